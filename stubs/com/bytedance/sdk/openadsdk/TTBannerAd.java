// Stand-in for the ad SDK's banner ad: a blank view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTBannerAd {

    private final View view;

    public TTBannerAd(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
