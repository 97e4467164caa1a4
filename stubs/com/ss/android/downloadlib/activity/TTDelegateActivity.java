// Stand-in for the download library's delegate activity: g logs the market-open hand-off.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.util.Log;
import org.json.JSONObject;

public class TTDelegateActivity extends Activity {
    public static void g(String packageName, long adId, String info, JSONObject extra) {
        Log.d("TTDelegateActivity", "market package=" + packageName + " ad_id=" + adId + " info=" + info + " extra=" + extra);
    }
}
