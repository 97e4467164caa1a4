package support;

import android.content.DialogInterface;

import com.britedex.xiangyan.yanchanshan.yanstartpage;

/**
 * "不同意" in the first-start dialog: closes the start page, and with it the app.
 */
public final class DisagreeListener implements DialogInterface.OnClickListener {

    public final yanstartpage page;
    public final int kind;

    public DisagreeListener(yanstartpage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.finish();
    }
}
