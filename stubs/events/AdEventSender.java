// Stand-in for the download library's event sender: logs events, finishes and starts activities.
package events;

import admodel.AdDownloadModel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import org.json.JSONObject;

public final class AdEventSender {
    private static final String TAG = "AdEventSender";

    public static void sendEvent(String event, JSONObject extra, AdDownloadModel model) {
        Log.d(TAG, "event=" + event + " ad_id=" + (model == null ? 0 : model.getAdId()) + " extra=" + extra);
    }

    public static void sendTaggedEvent(String tag, String label, JSONObject extra, AdDownloadModel model) {
        Log.d(TAG, "tag=" + tag + " label=" + label + " ad_id=" + (model == null ? 0 : model.getAdId()) + " extra=" + extra);
    }

    public static void reportPermissionDenied(long downloadId, int code, JSONObject extra) {
        Log.d(TAG, "permission_denied download_id=" + downloadId + " code=" + code + " extra=" + extra);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
