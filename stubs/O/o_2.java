// Stand-in for the download library's obfuscated dispatcher: a main-looper handler and downloads by key.
package O;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private static final o_2 instance = new o_2();
    public final Handler a = new Handler(Looper.getMainLooper());
    public final Map<String, R.o_2> downloads = new HashMap<>();

    public static o_2 d() {
        return instance;
    }

    public R.o_2 e(String key) {
        return downloads.get(key);
    }
}
