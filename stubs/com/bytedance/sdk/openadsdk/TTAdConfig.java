// Stand-in for the ad SDK's init config: only the app id.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public final String appId;

    public TTAdConfig(String appId) {
        this.appId = appId;
    }
}
