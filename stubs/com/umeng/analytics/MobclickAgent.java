// Stand-in for the analytics SDK's page tracking switch: keeps the mode and logs it.
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "page collection " + mode);
    }
}
