package support;

import com.bytedance.sdk.openadsdk.TTAdConfig;

/**
 * Shared ad SDK state: whether init has run in this process, and the config it runs with.
 */
public final class AdManagerHolder {

    public static AdManagerHolder instance;
    public static boolean initialized;

    public static TTAdConfig buildConfig() {
        return new TTAdConfig("APP_ID");
    }
}
