/*
 * Base activity for the app's pages: it makes the window full-screen with no title and gives a
 * no-op click handler. It can recursively add keyboard-hiding touch listeners and offers a
 * dp-to-pixel helper and a time-gap check. It also holds the preference keys, daily limits and
 * second intervals that yanbaseactivity uses to throttle ad loads.
 */
package com.britedex.myutil.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.britedex.xiangyan.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.prefs.KeyboardHideTouchListener;

public class yinghuobaseactivity extends AppCompatActivity implements View.OnClickListener {

    public FrameLayout adContainer;

    /**
     * Scales by the screen density and rounds to the nearest pixel; for example, 10 dp at density
     * 1.5 gives 15 px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Walks the tree depth-first, and every view except an EditText gets its own listener
     * instance, containers included; text fields are skipped, so their normal touch handling is
     * left in place.
     */
    public void setupUI(View view) {
        // 非输入框的视图点击时收起键盘
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new KeyboardHideTouchListener(yinghuobaseactivity.this));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Default implementation (can be overridden by subclasses)
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set. Subclasses call setContentView
        // again after super.onCreate, which replaces the layout set below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
    }

    /**
     * Both strings must match the pattern, or parse throws DateTimeParseException. The gap must be
     * strictly greater: with 3 seconds, 10:00:00 against 10:00:03 gives false and against 10:00:04
     * gives true.
     */
    public static boolean isTimeExpired(int seconds, String time1, String time2) {
        // 定义时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析时间字符串为LocalDateTime对象
        LocalDateTime dateTime1 = LocalDateTime.parse(time1, formatter);
        LocalDateTime dateTime2 = LocalDateTime.parse(time2, formatter);

        // 计算两个时间之间的时间差
        Duration duration = Duration.between(dateTime1, dateTime2);

        // 取绝对值以防time1可能大于time2
        duration = duration.abs();

        // 检查时间差是否大于给定的秒数
        return duration.getSeconds() > seconds;
    }

    //开屏
    public final String splashAdDay = "splashadday";
    public final String splashAdCount = "splashadcout";
    public final String splashAdTime = "splashadtime";
    /**
     * Intervals are seconds passed to isTimeExpired, and limits are compared with the count stored
     * for the current day.
     */
    public final int splashAdInterval = 3;
    public final int splashAdLimit = 10;
    //banner
    public final String bannerAdDay = "banneradday";
    public final String bannerAdCount = "banneradcount";
    public final String bannerAdTime = "banneradtime";
    public final int bannerAdLimit = 25;
    public final int bannerAdInterval = 1;
    //全屏
    public final String fullAdDay = "fulladday";
    public final String fullAdCount = "fulladcount";
    public final String fullAdTime = "fulladtime";
    public final int fullAdLimit = 1;
    public final int fullAdInterval = 3;
}
