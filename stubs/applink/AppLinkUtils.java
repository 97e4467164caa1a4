// Stand-in for the download library's app-link helpers: JSON filling and real Intent opening.
package applink;

import admodel.NativeDownloadModel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import downloader.DownloaderGlobal;
import model.AdModelInfo;
import model.OpenResult;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppLinkUtils {

    public static void putSafe(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.w("AppLinkUtils", e);
        }
    }

    public static void putModelInfo(JSONObject json, NativeDownloadModel model) {
        putSafe(json, "ad_id", model.getAdId());
        putSafe(json, "extra_value", model.getExtraValue());
        putSafe(json, "log_extra", model.getLogExtra());
        putSafe(json, "open_url", model.openUrl);
        putSafe(json, "package_name", model.packageName);
    }

    // 1: the url was opened, 2: empty url or nothing handles it.
    public static OpenResult openByUrl(String url, NativeDownloadModel model) {
        if (TextUtils.isEmpty(url)) {
            return new OpenResult(2);
        }
        return openUri(DownloaderGlobal.getContext(), Uri.parse(url));
    }

    // 3: the package's launch intent was started, 4: none or it failed.
    public static OpenResult openByPackage(Context context, String packageName, NativeDownloadModel model) {
        Intent intent = TextUtils.isEmpty(packageName) ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return new OpenResult(4);
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return new OpenResult(3);
        } catch (ActivityNotFoundException e) {
            return new OpenResult(4);
        }
    }

    // 1: an activity was started for the uri, 2: nothing handles it.
    public static OpenResult openUri(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return new OpenResult(1);
        } catch (ActivityNotFoundException e) {
            return new OpenResult(2);
        }
    }

    public static void reportMarketOpen(AdModelInfo modelInfo, JSONObject extra, int code, int type, String url) {
        Log.d("AppLinkUtils", "market_open ad_id=" + modelInfo.adId + " code=" + code + " type=" + type + " url=" + url + " extra=" + extra);
    }
}
