// Stand-in for the ad SDK's obfuscated log utility: z logs a caught error.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class wp {
    public static void z(Throwable throwable) {
        Log.w("wp", throwable);
    }
}
