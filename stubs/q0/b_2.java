// Stand-in for the download library's obfuscated download item type.
package q0;

public interface b_2 {
}
