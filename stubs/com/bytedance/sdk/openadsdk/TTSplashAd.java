// Stand-in for the ad SDK's splash ad: once shown in a container it reports that it has ended.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public final class TTSplashAd {

    public final View view;
    private final TTAdNative.SplashListener listener;

    public TTSplashAd(View view, TTAdNative.SplashListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void showIn(ViewGroup container) {
        container.addView(view);
        listener.onSplashEnded(this);
    }
}
