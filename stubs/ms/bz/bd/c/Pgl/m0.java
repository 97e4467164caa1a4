// Stand-in for the security SDK's obfuscated report info: a serial number and an extra.
package ms.bz.bd.c.Pgl;

public class m0 {
    public long a;
    public Object b;
}
