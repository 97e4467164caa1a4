// Stand-in for the security SDK's obfuscated base type and its nested adapter base.
package ms.bz.bd.c.Pgl;

public class pblu {
    public static class pgla {
    }
}
