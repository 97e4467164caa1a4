package support;

import android.content.DialogInterface;

import com.britedex.xiangyan.yanchanshan.yanstartpage;

/**
 * "不同意" in the first-start dialog: closes the start page, and with it the app.
 */
public final class DisagreeListener implements DialogInterface.OnClickListener {

    public final yanstartpage page;

    public DisagreeListener(yanstartpage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.finish();
    }
}
