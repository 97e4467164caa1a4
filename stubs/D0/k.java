// Stand-in for the download library's obfuscated event recorder: logs each record.
package D0;

import android.util.Log;

public final class k {
    public static void R(long id, boolean success, int type) {
        Log.d("D0.k", "R id=" + id + " success=" + success + " type=" + type);
    }

    public static void P(long id, int type) {
        Log.d("D0.k", "P id=" + id + " type=" + type);
    }
}
