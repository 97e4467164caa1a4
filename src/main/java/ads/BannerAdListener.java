package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * Puts a loaded banner in the helper's container, in place of what was there.
 */
public final class BannerAdListener implements TTAdNative.BannerListener {

    public final BannerAdHelper helper;

    public BannerAdListener(BannerAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("log BannerActivity", "load error: " + code + " " + message);
    }

    @Override
    public void onBannerLoaded(TTBannerAd ad) {
        helper.container.removeAllViews();
        helper.container.addView(ad.getView());
    }
}
