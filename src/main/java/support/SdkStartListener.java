/*
 * Handles both the SDK start callback and the splash load callbacks for the splash page. On start
 * success it builds a preload splash slot and loads it with itself as listener, and a loaded ad is
 * shown in the page's container. Start failure, load error and ad end each call jumpMain. Every
 * path reaches the page through the static yankaipage.instance, which must be set before the SDK
 * answers.
 */
package support;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.britedex.xiangyan.yanchanshan.yankaipage;

/**
 * Ad SDK start on the splash page: loads the splash ad into the page's container. The page moves
 * on when the ad ends or anything fails.
 */
public final class SdkStartListener implements TTAdSdk.Callback, TTAdNative.SplashListener {

    @Override
    public void success() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("SPLASH_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Passing this makes the same object receive the splash callbacks below.
        yankaipage.instance.adNative.loadSplashAd(adSlot, this);
    }

    @Override
    public void fail(int code, String message) {
        Log.d("log TTAdManagerHolder", "start fail: " + code + " " + message);
        yankaipage.instance.jumpMain();
    }

    @Override
    public void onError(int code, String message) {
        Log.d("log yankaipage", "splash error: " + code + " " + message);
        yankaipage.instance.jumpMain();
    }

    @Override
    public void onSplashLoaded(TTSplashAd ad) {
        ad.showIn(yankaipage.instance.container);
    }

    @Override
    public void onSplashEnded(TTSplashAd ad) {
        yankaipage.instance.jumpMain();
    }
}
