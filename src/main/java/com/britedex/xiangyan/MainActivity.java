/*
 * Home screen: onCreate binds the stat views, routes icon and button clicks to other pages, runs a
 * refresh task once and asks for a throttled full-screen ad. onStart recomputes the totals each
 * time the page becomes visible, after the base class's banner check. Each total is the number of
 * recorded entries times a per-unit config value, and the last payload entry is shown as the
 * latest time.
 */
package com.britedex.xiangyan;

import ads.RefreshTask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.britedex.xiangyan.tongji.yantongjipage;
import com.britedex.xiangyan.yanset.yansetpage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.config.ConfigHolder;
import app.config.ActionHandler;

public class MainActivity extends yanbaseactivity {
    public TextView dateText;
    public TextView weekText;
    public TextView countText;
    public TextView priceText;
    public TextView nicotineText;
    public TextView tarText;
    public TextView coText;
    public TextView lastSmokeTime;
    /**
     * Created during construction on the main thread, so it is bound to that thread's looper;
     * onDestroy uses it to drop queued runs of refreshTask.
     */
    public final Handler handler = new Handler();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 EEEE", Locale.SIMPLIFIED_CHINESE);
    public final RefreshTask refreshTask = new RefreshTask(10, this);

    // 将指定范围的文字设为14dp
    public static void applySmallSpan(SpannableString string, int start, int end) {
        // Exclusive at both edges, so text typed at either edge stays unsized.
        // true makes 14 a dip value.
        string.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch starts a new activity on top of this one without finishing it, so Back
        // returns here.
        if (id == R.id.leftIcon) {
            // Left icon
            Intent intent = new Intent(MainActivity.this, yantongjipage.class);
            startActivity(intent);
        } else if (id == R.id.rightIcon) {
            // Right icon
            Intent intent = new Intent(MainActivity.this, yansetpage.class);
            startActivity(intent);
        }else if (id == R.id.draw_hold_smoke) {
            Intent intent = new Intent(MainActivity.this, chouyanpage.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yan_mainpage);

        dateText = findViewById(R.id.dateText);
        weekText = findViewById(R.id.weekText);
        countText = findViewById(R.id.countText);
        lastSmokeTime = findViewById(R.id.lastSmokeTime);
        priceText = findViewById(R.id.priceText);
        nicotineText = findViewById(R.id.nicotineText);
        tarText = findViewById(R.id.tarText);
        coText = findViewById(R.id.coText);

        ImageView cigaretteIcon = findViewById(R.id.cigaretteIcon);
        ImageView leftIcon = findViewById(R.id.leftIcon);
        ImageView rightIcon = findViewById(R.id.rightIcon);
        Button draw_hold_smoke = findViewById(R.id.draw_hold_smoke);
        cigaretteIcon.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        draw_hold_smoke.setOnClickListener(this);

        // This must be set before onStart, because the base onStart loads a banner only when the
        // container is non-null.
        adContainer = findViewById(R.id.bn_container);
        // Calling run() executes the task right away on this thread rather than posting it.
        refreshTask.run();

        loadFullScreenAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops any pending posts of refreshTask from this handler's queue, so
        // none fire after destruction.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onStart() {
        // Calling super first lets the base banner check run before the stats are filled in.
        super.onStart();
        int price = ConfigHolder.getInstance().price;

        int nicotine = ConfigHolder.getInstance().nicotine;

        int tar = ConfigHolder.getInstance().tar;

        int co = ConfigHolder.getInstance().co;

        int count = ActionHandler.getInstance().getDateList().size();

        countText.setText(count + "只");

        // Each total is integer multiplication of a unit value by the count; for example, price 20
        // with count 3 shows 60 followed by the unit suffix.
        priceText.setText(price * count + "元");

        nicotineText.setText(nicotine * count + "毫克");

        tarText.setText(tar * count + "毫克");

        coText.setText(co * count + "毫克");
        // The payload is cast to a list of strings and its last element is taken as the newest; an
        // empty list keeps the fallback text.
        ArrayList<String> pl = (ArrayList<String>) ActionHandler.getInstance().payload;
        String smokeTime = "很久了";
        if (!pl.isEmpty()) {
            smokeTime = pl.get(pl.size() - 1);
        }
        lastSmokeTime.setText(smokeTime);
    }

}
