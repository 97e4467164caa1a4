// Stand-in for the download library's obfuscated settings with five flags and an extra.
package g0;

public class d_2 {
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public Object n;
}
