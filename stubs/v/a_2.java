// Stand-in for the download library's obfuscated handler-bound task: logs when it runs.
package v;

import android.os.Handler;
import android.util.Log;

public class a_2 implements Runnable {
    public final Handler a;

    public a_2(Handler a) {
        this.a = a;
    }

    @Override
    public void run() {
        Log.d("a_2", "run");
    }
}
