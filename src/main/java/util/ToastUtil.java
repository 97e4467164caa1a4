package util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    /**
     * Shows text as a Toast: long when seconds is above 2, short otherwise.
     */
    public static void showToast(Context context, String text, int seconds) {
        Toast.makeText(context, text, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
