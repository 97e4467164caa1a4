// Stand-in for the download library's obfuscated download item: a state and its id.
package g0;

public class b_2 implements q0.b_2 {
    public int L;
    public long a;
}
