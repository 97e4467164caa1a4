// Stand-in for the ad SDK's loader: each load answers at once with one blank ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Unlike the real SDK, which requests each ad over the network and can report failure through
 * onError, no load here fails or uses the network.
 */
public final class TTAdNative {

    public interface BannerListener {
        void onError(int code, String message);

        void onBannerLoaded(TTBannerAd ad);
    }

    public interface FullScreenListener {
        void onError(int code, String message);

        void onFullScreenLoaded(TTFullScreenAd ad);
    }

    public interface SplashListener {
        void onError(int code, String message);

        void onSplashLoaded(TTSplashAd ad);

        void onSplashEnded(TTSplashAd ad);
    }

    public final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, BannerListener listener) {
        Log.d("TTAdNative", "banner " + slot.codeId);
        listener.onBannerLoaded(new TTBannerAd(new View(context)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenListener listener) {
        Log.d("TTAdNative", "full screen " + slot.codeId);
        listener.onFullScreenLoaded(new TTFullScreenAd(new View(context)));
    }

    public void loadSplashAd(AdSlot slot, SplashListener listener) {
        Log.d("TTAdNative", "splash " + slot.codeId);
        listener.onSplashLoaded(new TTSplashAd(new View(context), listener));
    }
}
