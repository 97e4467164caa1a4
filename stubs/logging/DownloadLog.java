// Stand-in for the download library's logger.
package logging;

import android.util.Log;

public final class DownloadLog {
    private static final String TAG = "DownloadLog";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(boolean report, Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
