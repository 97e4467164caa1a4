package support;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.britedex.xiangyan.yanchanshan.yanstartpage;

/**
 * "同意" in the first-start dialog: the dialog is not shown again, and the start page hands off.
 */
public final class AgreeListener implements DialogInterface.OnClickListener {

    public final yanstartpage page;
    public final SharedPreferences prefs;

    public AgreeListener(yanstartpage page, SharedPreferences prefs) {
        this.page = page;
        this.prefs = prefs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prefs.edit().putBoolean("FIRST_START", false).apply();
        page.routeToNextPage();
        page.finish();
    }
}
