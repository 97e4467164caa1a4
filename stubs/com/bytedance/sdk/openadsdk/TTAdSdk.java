// Stand-in for the ad SDK's entry point: init keeps the app context, start reports on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static boolean ready;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        m.e.a = context.getApplicationContext();
        ready = true;
        Log.d("TTAdSdk", "init app id " + config.appId);
    }

    // Answers after the caller's current work, like a real asynchronous start.
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(-1, "init was not called");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
