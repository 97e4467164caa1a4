// Stand-in for the download library's obfuscated completion callback.
package Z;

public interface a_2 {
    void z();
}
