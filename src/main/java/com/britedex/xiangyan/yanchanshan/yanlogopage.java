/*
 * Shows the logo screen inherited from applogopage with this app's background and logo image. It
 * starts Umeng analytics with the device maker as channel name and automatic page collection. It
 * then posts LogoDelayTask for this page to run after 4000 ms.
 */
package com.britedex.xiangyan.yanchanshan;

import support.LogoDelayTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.britedex.myutil.chuanshanjia.applogopage;
import com.britedex.xiangyan.R;

public class yanlogopage extends applogopage {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The maker string becomes the analytics channel, so devices are grouped by manufacturer
        // rather than by a store channel.
        String manufactor = Build.MANUFACTURER;
        /**
         * @param context 当前宿主进程的ApplicationContext上下文对象
         * @param appkey  友盟Appkey
         * @param channel 应用的标识渠道名称
         * @param deviceType  设备类型
         */
        UMConfigure.init(getApplicationContext(),
                /* app key*/ "YOUR_UMENG_APP_KEY",
                /*渠道标志，使用设备厂商名*/manufactor,
                UMConfigure.DEVICE_TYPE_PHONE,
                /*push secret*/null);
        /*页面采集模式设为自动采集*/
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        ((RelativeLayout) findViewById(R.id.delegate_fragment)).setBackgroundResource(R.drawable.yanbackground);
        //设置广告进入图片
        logoImage.setImageResource(R.drawable.logo540400);

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so LogoDelayTask runs on the UI thread about four seconds after creation.
        Handler jump = new Handler();
        jump.postDelayed(new LogoDelayTask(this),4000);
    }

}
