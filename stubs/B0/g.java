// Stand-in for the SDK's obfuscated download state: d is set once a download is active.
package B0;

public class g {
    public boolean d;
}
