/*
 * Decides the first screen after launch. On a first start onCreate shows an agreement dialog whose
 * two links go through AgreementLinkSpan (0 for the user agreement, 1 for the privacy policy),
 * with AgreeListener given the preferences and DisagreeListener handling refusal. Otherwise it
 * posts DelayedRouteTask for 2000 ms. routeToNextPage applies a daily splash-ad cap stored in
 * PrefsStore. It then opens either the splash-ad page yankaipage or, after starting the ad SDK
 * itself, the logo page yanlogopage. The back key is swallowed for the whole page.
 */
package com.britedex.xiangyan.yanchanshan;

import support.AgreeListener;
import support.AgreementLinkSpan;
import support.AdManagerHolder;
import support.DelayedRouteTask;
import support.DisagreeListener;
import support.SdkStartListenerAlt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.prefs.PrefsStore;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.myutil.common.yinghuobaseactivity;
import com.britedex.xiangyan.R;
import com.britedex.xiangyan.yanbaseactivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class yanstartpage extends yanbaseactivity {

    public static final int NO_FLAG = 0x00;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐私政策问题
        SharedPreferences sp = getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
        // The default true means a fresh install or cleared app data counts as a first start and
        // shows the dialog again.
        boolean isFirstStart = sp.getBoolean("FIRST_START", true);
        if (isFirstStart) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            TextView tv_title = new TextView(this);

            String txt_title = "<font color='#FFBD49F2'>用户协议和隐私政策</font>";
            tv_title.setText(Html.fromHtml(txt_title));
            tv_title.setPadding(0,30,0,15);
            tv_title.setGravity(Gravity.CENTER);
            tv_title.setTextSize(18);
            tv_title.setTextColor(Color.BLACK);

            // GradientDrawable radii are in pixels, so the 30 rounds the corners by 30 px whatever
            // the screen density; it is applied to the dialog window after create.
            GradientDrawable dialogBackground = new GradientDrawable();
            dialogBackground.setShape(GradientDrawable.RECTANGLE);
            dialogBackground.setCornerRadius(30);
            dialogBackground.setColor(Color.WHITE);

            SpannableStringBuilder message = new SpannableStringBuilder();
            message.append("欢迎您下载使用APP，根据个人信息安全规范的要求，尊重并保护用户的个人隐私安全，请您在使用前仔细阅读");

            SpannableString usePro = new SpannableString("《用户协议》");
            // The second argument selects which document the link opens: 0 here, 1 for the privacy
            // link below.
            ClickableSpan clickableSpan = new AgreementLinkSpan(this, 0);
            // The span covers the whole bracketed title, 0 to length, and being exclusive at both
            // ends the text appended right after it takes no link or colour.
            usePro.setSpan(clickableSpan, 0, usePro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int colorBlueDark = Color.parseColor("#008b8b");
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(colorBlueDark);
            usePro.setSpan(foregroundColorSpan1,
                    0,
                    usePro.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.append(usePro);
            message.append("与");

            SpannableString prvPro = new SpannableString("《隐私政策》");
            ClickableSpan clickableSpan2 = new AgreementLinkSpan(this, 1);
            prvPro.setSpan(clickableSpan2, 0, prvPro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(colorBlueDark);
            prvPro.setSpan(foregroundColorSpan2,
                    0,
                    prvPro.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.append(prvPro);

            message.append("条款，同意后开启我们的服务。");

            TextView tv_message = new TextView(this);
            // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would
            // do nothing.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            tv_message.setText(message);
            // The highlight colour is what a link shows while it is being pressed.
            tv_message.setHighlightColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.bright_yellow));
            tv_message.setPadding(40,0,40,0);
            tv_message.setTextSize(16);
            tv_message.setLineSpacing(8, 1);
            tv_message.setTextColor(Color.parseColor("#5C5C5C"));

            // Not cancelable, so back and outside taps cannot dismiss the dialog; the user must
            // pick agree or disagree to leave it.
            Dialog alertDialog = builder.setCustomTitle(tv_title)
                    .setView(tv_message)
                    .setCancelable(false)
                    .setPositiveButton("同意", new AgreeListener(yanstartpage.this,sp))
                    .setNeutralButton("不同意", new DisagreeListener(yanstartpage.this))
                    .create();
            // getWindow is available only after create(), and the background must be set before
            // show to replace the default frame.
            alertDialog.getWindow().setBackgroundDrawable(dialogBackground);
            alertDialog.show();

        }else{
            sp.edit().putBoolean("FIRST_START",false).apply();
            Handler handler = new Handler();
            // The 2000 ms delay keeps this page on screen before DelayedRouteTask runs on the main
            // thread.
            handler.postDelayed(new DelayedRouteTask(this),2000);
        }
    }
    //路由进入下一页面判断与传输
    public final void routeToNextPage() {
        //处理日期
        String currDay= LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // The day string keys the daily count, while the full timestamp is what isTimeExpired
        // compares with the stored time of the last ad.
        String currDateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        boolean showSplash = false;
        PrefsStore prefs = PrefsStore.getInstance(this);
        // These defaults apply when nothing is stored yet; the default day is a fixed date that
        // normally differs from today, so a first run takes the new-day branch.
        String splashDay  = prefs.prefs.getString(splashAdDay, "2024-10-26");
        int splashCount    = prefs.prefs.getInt(splashAdCount,0);
        String splashTime = prefs.prefs.getString(splashAdTime, "2024-10-26 00:00:00");

        // Same day: the ad is skipped if the count is above splashAdLimit or no more than
        // splashAdInterval seconds have passed since the last ad. Otherwise the count goes up by one
        // and the time is stored.
        if(splashDay.equals(currDay)){//当天显示次数未超过上限且满足时间条件则显示广告
            // Worked case with splashAdLimit 3: after the new-day ad stores 0, later ads on the
            // same day pass at stored counts 0 to 3 (when enough time has passed) and store 1 to
            // 4. At 4 the check 4 > 3 skips, so that day shows five ads. A skip writes nothing, so
            // the stored time stays that of the last ad shown.
            if(((splashCount > splashAdLimit) || !yinghuobaseactivity.isTimeExpired(splashAdInterval, splashTime, currDateTime))){
            showSplash = false; } else{ showSplash = true;//更新spfs中时间和次数信息
            // Storing the time of this ad means the next same-day call measures the interval from
            // now.
            prefs.putInt(splashCount+1,splashAdCount);
            prefs.putString(splashAdTime,currDateTime); }
        }else{
            // A new day always shows the ad, resets the count to 0 and stores the time, so counting
            // starts fresh each day.
            showSplash = true;//更新spfs中时间和次数信息
            prefs.putInt(0,splashAdCount);
            prefs.putString(splashAdTime,currDateTime);
            prefs.putString(splashAdDay,currDay); } //spfs纪录最近交互天数

        // The "guan" flag, false by default, stops the splash ad even when showSplash is true, but
        // the counters above have already been updated by then.
        boolean adsOff = PrefsStore.getInstance(this).prefs.getBoolean("guan",false);
        if(showSplash && !adsOff){//启动页面广告有效且更新启动频率,
            Intent jumpkai = new Intent(this, yankaipage.class);
            startActivity(jumpkai);

        }else{

            // 异步初始化：传入回调，在sdk初始化完成后执行回调的方法
            if (AdManagerHolder.instance == null) {
                // With the splash page skipped, the SDK is started here with SdkStartListenerAlt
                // instead, under the same shared flag that yankaipage checks.
                AdManagerHolder.instance = new AdManagerHolder();
            }
            if (!AdManagerHolder.initialized){//是否已经初始化
                TTAdSdk.init(this, AdManagerHolder.buildConfig());
                Log.d("log TTAdManagerHolder", "initwioutkai TTAdSdk:" + TTAdSdk.isSdkReady());
                TTAdSdk.start(new SdkStartListenerAlt());
                AdManagerHolder.initialized = true;
            }

            //直接进入logo页面
            Intent logo = new Intent(this, yanlogopage.class);
            startActivity(logo);
        }
    }

    //开屏广告返回键处理,开屏广告返回键失效
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back presses, so the user cannot leave during the dialog or the
        // delay; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }
}
