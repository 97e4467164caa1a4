package support;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad SDK start when no splash ad is shown: only logs the result.
 */
public final class SdkStartListenerAlt implements TTAdSdk.Callback {

    @Override
    public void success() {
        Log.d("log TTAdManagerHolder", "start success: " + TTAdSdk.isSdkReady());
    }

    @Override
    public void fail(int code, String message) {
        Log.d("log TTAdManagerHolder", "start fail: " + code + " " + message);
    }
}
