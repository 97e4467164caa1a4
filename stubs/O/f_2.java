// Stand-in for the download library's obfuscated error logger.
package O;

import android.util.Log;

public final class f_2 {
    public static void r(boolean report, Throwable throwable, String where) {
        Log.e("f_2", where, throwable);
    }
}
