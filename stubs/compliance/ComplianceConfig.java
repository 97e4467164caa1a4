// Stand-in for the download library's compliance setting: the display mode.
package compliance;

public final class ComplianceConfig {
    public static int mode;
}
