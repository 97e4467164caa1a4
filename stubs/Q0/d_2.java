// Stand-in for the SDK's bundled derived sequence: the source sequence and the function applied.
package Q0;

public class d_2 {
    public interface Function {
        Object invoke(Object item);
    }

    public final f_2 b;
    public final Function c;

    public d_2(f_2 b, Function c) {
        this.b = b;
        this.c = c;
    }
}
