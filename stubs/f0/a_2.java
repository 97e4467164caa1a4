// Stand-in for the download library's obfuscated download config type.
package f0;

public class a_2 {
}
