// Stand-in for the download library's obfuscated settings with two flags.
package g0;

public class c_2 {
    public boolean j;
    public boolean k;
}
