// Stand-in for the download library's obfuscated download task type.
package R;

public class n_2 {
}
