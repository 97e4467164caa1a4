// Stand-in for the download library's obfuscated download model type.
package O;

public class l_2 {
}
