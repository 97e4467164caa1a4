/*
 * Hosts the splash-ad screen. onCreate fills a full-screen layout, builds the ad client and starts
 * the ad SDK, or calls the start listener's success directly when the shared flag says the SDK was
 * already started. The static instance field and the public container give code outside the class
 * a handle on this page. onStop sets jumpNext, and the next onResume then calls jumpMain, which
 * opens yanlogopage, empties the container and finishes, so returning from anywhere leaves the
 * splash for the logo page.
 */
package com.britedex.xiangyan.yanchanshan;

import support.AdManagerHolder;
import support.SdkStartListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.xiangyan.R;
import com.britedex.xiangyan.yanbaseactivity;

public class yankaipage extends yanbaseactivity {
    public TTAdNative adNative;
    public FrameLayout container;
    public static yankaipage instance;

    public boolean jumpNext = false;//从开屏页离开标志

    //进入下一页面
    public final void jumpMain(){
        Intent jumpintent = new Intent(this, yanlogopage.class);
        startActivity(jumpintent);
        // Removing the views before finish drops whatever was placed into the container while this
        // page was shown.
        container.removeAllViews();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the static points at this page from the start of
        // creation; each newer splash page replaces it.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yanactivity_cskaipage);

        container = findViewById(R.id.cskaipage_layout_container);
        //创建TTAdNative对象,用于调用广告请求接口
        adNative = TTAdSdk.getAdManager().createAdNative(this);


        // 设置沉浸式全屏
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // 异步初始化：传入回调，在sdk初始化完成后执行回调的方法
        if (AdManagerHolder.instance == null) {
            // AdManagerHolder.initialized is a shared static flag also checked in yanstartpage, so
            // init and start run once per process, whichever page gets there first.
            AdManagerHolder.instance = new AdManagerHolder();
        }
        if (!AdManagerHolder.initialized) {//是否已经初始化
            TTAdSdk.init(this, AdManagerHolder.buildConfig());
            Log.d("log TTAdManagerHolder", "TTAdSdk: doInit" + TTAdSdk.isSdkReady());
            TTAdSdk.start(new SdkStartListener());
            AdManagerHolder.initialized = true;
        } else {
            new SdkStartListener().success();
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        jumpNext = true;
    }

    @Override
    public final void onResume() {
        // jumpMain runs before super.onResume, so a page coming back after onStop finishes at
        // once.
        if (jumpNext) {
            jumpMain();
        }
        super.onResume();
    }
}
