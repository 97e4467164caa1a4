/*
 * Hides the soft keyboard on any touch of the view this listener is attached to, using the window
 * token of the activity's currently focused view.
 */
package app.prefs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.britedex.myutil.common.yinghuobaseactivity;

public final class KeyboardHideTouchListener implements View.OnTouchListener {

    public final yinghuobaseactivity activity;
    public KeyboardHideTouchListener(yinghuobaseactivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        InputMethodManager inputMethodManager=(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }

}
