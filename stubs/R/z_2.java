// Stand-in for the download library's obfuscated globals: a toast UI and the app context.
package R;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class z_2 {
    private static final z_2 ui = new z_2();

    public static z_2 a() {
        return ui;
    }

    public void z(int type, Context context, Object model, String text, Object icon, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static Context getContext() {
        return m.e.a;
    }

    public static void f() {
        Log.d("z_2", "f");
    }
}
