// Stand-in for the download library's obfuscated download listener.
package q0;

public interface a_2 {
    void z();
}
