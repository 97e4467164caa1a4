/*
 * Shows a full-screen ad on the activity passed at construction once the SDK finishes loading it;
 * a load error is only logged, so nothing is shown and nothing is retried.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenAd;

/**
 * Shows a loaded full-screen ad on the activity that asked for it.
 */
public final class FullScreenAdListener implements TTAdNative.FullScreenListener {

    public final FullScreenAdHelper helper;
    public final Activity activity;

    public FullScreenAdListener(FullScreenAdHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("log FullScreenAd", "load error: " + code + " " + message);
    }

    @Override
    public void onFullScreenLoaded(TTFullScreenAd ad) {
        // Showing happens as soon as the load answers, on the activity given to the constructor.
        ad.show(activity);
    }
}
