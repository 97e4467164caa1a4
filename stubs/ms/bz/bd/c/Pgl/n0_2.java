// Stand-in for the security SDK's obfuscated type holding the method-report callback.
package ms.bz.bd.c.Pgl;

public class n0_2 {
    public interface pgla {
        void a(String method);
    }
}
