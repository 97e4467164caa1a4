// Stand-in for the download library's obfuscated showable task.
package i0;

public interface h {
    boolean g();

    void z();
}
