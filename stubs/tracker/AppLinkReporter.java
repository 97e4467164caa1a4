// Stand-in for the download library's app-link reporter: logs each outcome.
package tracker;

import admodel.NativeDownloadModel;
import android.util.Log;
import model.AdModelInfo;
import model.OpenResult;
import org.json.JSONObject;

public final class AppLinkReporter {
    private static final String TAG = "AppLinkReporter";

    public static void onUrlOpened(String source, JSONObject extra, NativeDownloadModel model) {
        Log.d(TAG, "url_opened source=" + source + " ad_id=" + model.getAdId() + " extra=" + extra);
    }

    public static void onUrlOpenFailed(String source, OpenResult result, JSONObject extra, NativeDownloadModel model) {
        Log.d(TAG, "url_open_failed source=" + source + " type=" + result.getType() + " ad_id=" + model.getAdId() + " extra=" + extra);
    }

    public static void onPackageOpened(String source, JSONObject extra, NativeDownloadModel model) {
        Log.d(TAG, "package_opened source=" + source + " package=" + model.packageName + " extra=" + extra);
    }

    public static void onPackageOpenFailed(String source, OpenResult result, JSONObject extra, NativeDownloadModel model) {
        Log.d(TAG, "package_open_failed source=" + source + " type=" + result.getType() + " package=" + model.packageName + " extra=" + extra);
    }

    public static void handleMarketResult(OpenResult result, AdModelInfo modelInfo, boolean fromMarket) {
        Log.d(TAG, "market_result type=" + result.getType() + " ad_id=" + modelInfo.adId + " market=" + fromMarket);
    }
}
