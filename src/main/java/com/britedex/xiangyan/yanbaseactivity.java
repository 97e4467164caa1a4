/*
 * Base activity that throttles two ad types with counters kept in PrefsStore. loadFullScreenAd,
 * called by subclasses, and onStart, run on every start, each compare a stored day, count and last
 * time with now before asking the TTAdSdk ad manager for an ad. A new day resets the count and
 * allows a load; on the same day a load needs the count within the limit and a gap larger than the
 * interval. The ad helpers are static singletons re-pointed at the calling activity each time.
 */
package com.britedex.xiangyan;

import ads.BannerAdHelper;
import ads.BannerAdListener;
import ads.FullScreenAdHelper;
import ads.FullScreenAdListener;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.myutil.common.yinghuobaseactivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.prefs.PrefsStore;

public class yanbaseactivity extends yinghuobaseactivity {



    /**
     * With fullAdLimit 1 and interval 3, the day's first call resets the count to 0 and loads.
     * Later calls more than 3 seconds apart load while the stored count is 0 or 1, so the count
     * reaches 2 and no further loads happen that day.
     */
    public final void loadFullScreenAd() {
        //全屏广告
        String savedDate = PrefsStore.getInstance(this).prefs.getString(fullAdDay, "2024/11/02");
        int savedCount = PrefsStore.getInstance(this).prefs.getInt(fullAdCount, 0);
        String savedTime = PrefsStore.getInstance(this).prefs.getString(fullAdTime, "2024-11-02 00:00:00");

        // The day is formatted with slashes here, so it is stored and compared as yyyy/MM/dd under
        // the full-screen key, apart from the dashed form the banner check writes under its own
        // key.
        DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        String formattedDate = LocalDateTime.now().format(formatterDate);
        DateTimeFormatter formatterDateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String currentTime = LocalDateTime.now().format(formatterDateTime);
        boolean result = false;
        //判断日期
        if (savedDate.equals(formattedDate)) {
            // isTimeExpired throws DateTimeParseException if the stored time does not fit
            // yyyy-MM-dd HH:mm:ss.
            boolean okTime = isTimeExpired(fullAdInterval, savedTime, currentTime);
            if (savedCount <= fullAdLimit) {
                if (okTime) {
                    // Only a granted load raises the count and records the time, so refused checks
                    // do not push the next allowed time back.
                    PrefsStore.getInstance(this).putInt(savedCount + 1, fullAdCount);
                    PrefsStore.getInstance(this).putString(fullAdTime, currentTime);
                    result = true;
                }
            }
        } else {
            // A new day restarts the count at 0 and records the day and time, and the load is
            // granted with no interval check.
            PrefsStore.getInstance(this).putInt(0, fullAdCount);
            PrefsStore.getInstance(this).putString(fullAdDay, formattedDate);
            PrefsStore.getInstance(this).putString(fullAdTime, currentTime);
            result = true;
        }
        Log.d("log yinghuobaseactivity", "bannerstatus resu: " + result);
        // Even a granted slot is skipped while the stored "guan" flag is true, though the count
        // and time were already written above.
        boolean adsOff = PrefsStore.getInstance(this).prefs.getBoolean("guan", false);
        if (result && !adsOff) {
            // The singleton is created once with enabled false; later calls reuse it but replace
            // its context and ad native with this activity's.
            if (FullScreenAdHelper.instance == null) {
                FullScreenAdHelper.instance = new FullScreenAdHelper();
                FullScreenAdHelper.instance.enabled = false;
            }
            FullScreenAdHelper helper = FullScreenAdHelper.instance;
            helper.context = this;
            helper.adNative = TTAdSdk.getAdManager().createAdNative(helper.context);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("FULLSCREEN_AD_CODE_ID")
                    .setSupportDeepLink(true)

                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();


            helper.adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(helper, this));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yanbase_activity);
        ViewGroup rootView = findViewById(android.R.id.content);
        setupUI(rootView.getChildAt(0));
    }

    @Override
    public void onStart() {
        super.onStart();

        //banner广告
        String savedDate = PrefsStore.getInstance(this).prefs.getString(bannerAdDay, "2024-11-01");
        int savedCount = PrefsStore.getInstance(this).prefs.getInt(bannerAdCount, 0);
        String savedTime = PrefsStore.getInstance(this).prefs.getString(bannerAdTime, "2024-11-01 00:00:00");

        DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String formattedDate = LocalDateTime.now().format(formatterDate);
        DateTimeFormatter formatterDateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String currentTime = LocalDateTime.now().format(formatterDateTime);
        boolean result = false;
        //判断日期
        if (savedDate.equals(formattedDate)) {
            boolean okTime = isTimeExpired(bannerAdInterval, savedTime, currentTime);
            if (savedCount <= bannerAdLimit) {
                if (okTime) {
                    PrefsStore.getInstance(this).putInt(savedCount + 1, bannerAdCount);
                    PrefsStore.getInstance(this).putString(bannerAdTime, currentTime);
                    result = true;
                }
            }
        } else {
            PrefsStore.getInstance(this).putInt(0, bannerAdCount);
            PrefsStore.getInstance(this).putString(bannerAdDay, formattedDate);
            PrefsStore.getInstance(this).putString(bannerAdTime, currentTime);
            result = true;
        }
        // Only activities that assigned adContainer before onStart, such as MainActivity in
        // onCreate, get a banner; for others the count and time are still updated.
        if (this.adContainer != null && result) {
            if (BannerAdHelper.instance == null) {
                BannerAdHelper.instance = new BannerAdHelper();
                BannerAdHelper.instance.enabled = false;
            }
            BannerAdHelper helper = BannerAdHelper.instance;
            Log.d("log BannerActivity", "Init");
            helper.context = this;
            helper.container = this.adContainer;
            helper.adNative = TTAdSdk.getAdManager().createAdNative(this);

            float density = helper.context.getResources().getDisplayMetrics().density;
            // Falls back to 1 so that the division below cannot divide by zero or flip the sign.
            if (density <= 0.0F) {
                density = 1.0F;
            }
            // Converts the screen width to dp with rounding; for example, 1080 px at density 3.0
            // gives 360, and integer 45 * 360 / 300 then gives a height of 54.
            int adWidth = (int) (helper.context.getResources().getDisplayMetrics().widthPixels / density + 0.5F);
            // 高度按 300:45 的宽高比计算
            int adHeight = 45 * adWidth / 300;

            // Requests one express banner of the computed dp size; BannerAdListener receives the
            // helper that holds the container.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("BANNER_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdCount(1)

                    .setExpressViewAcceptedSize(adWidth, adHeight)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();

            helper.adNative.loadBannerExpressAd(adSlot, new BannerAdListener(helper));
        }

    }


}
