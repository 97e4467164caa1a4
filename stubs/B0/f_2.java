// Stand-in for the SDK's obfuscated holder of a download state.
package B0;

public class f_2 {
    public g b = new g();
}
