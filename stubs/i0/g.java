// Stand-in for the download library's obfuscated dialog answer callback.
package i0;

public interface g {
    void z(boolean answer);
}
