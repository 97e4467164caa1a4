package ads;

import android.text.SpannableString;

import com.britedex.xiangyan.MainActivity;

import java.util.Date;

/**
 * Shows today's date and weekday on the home page, then posts itself again after the given number
 * of seconds. MainActivity removes it from its handler in onDestroy.
 */
public final class RefreshTask implements Runnable {
    public final int seconds;
    public final MainActivity activity;

    public RefreshTask(int seconds, MainActivity activity) {
        this.seconds = seconds;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // dateFormat gives "MM月dd日 EEEE": the date part, then the weekday.
        String[] parts = activity.dateFormat.format(new Date()).split(" ");
        SpannableString date = new SpannableString(parts[0]);
        int month = parts[0].indexOf('月');
        int day = parts[0].indexOf('日');
        MainActivity.applySmallSpan(date, month, month + 1);
        MainActivity.applySmallSpan(date, day, day + 1);
        activity.dateText.setText(date);
        activity.weekText.setText(parts[1]);
        activity.handler.postDelayed(this, seconds * 1000L);
    }
}
