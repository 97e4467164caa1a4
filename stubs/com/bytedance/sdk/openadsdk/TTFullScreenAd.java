// Stand-in for the ad SDK's full-screen ad: show only marks it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public final class TTFullScreenAd {

    public final View view;
    public boolean shown;

    public TTFullScreenAd(View view) {
        this.view = view;
    }

    public void show(Activity activity) {
        shown = true;
        Log.d("TTFullScreenAd", "shown on " + activity.getClass().getSimpleName());
    }
}
