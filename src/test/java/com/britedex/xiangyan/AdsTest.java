package com.britedex.xiangyan;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import ads.FullScreenAdHelper;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import com.britedex.xiangyan.yanset.yandatasetpage;
import com.britedex.xiangyan.yanset.yansetpage;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static final String B = "yyyy-MM-dd", F = "yyyy/MM/dd", T = "yyyy-MM-dd HH:mm:ss";
    SharedPreferences p;
    yanbaseactivity k; // only for the limits and intervals

    @Before
    public void setUp() {
        AppState.reset();
        p = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);
        k = Robolectric.buildActivity(yansetpage.class).get();
    }

    static String now(String f, int ago) {
        return LocalDateTime.now().minusSeconds(ago).format(DateTimeFormatter.ofPattern(f));
    }

    // loads the ad SDK stand-in has answered so far
    static int served(String kind) {
        return (int) ShadowLog.getLogsForTag("TTAdNative").stream().filter(l -> l.msg.startsWith(kind)).count();
    }

    void assertToday(String f, String key) {
        String v = p.getString(key, "");
        assertTrue(v, v.equals(now(f, 0)) || v.equals(now(f, 60)));
    }

    // Seeds the same day for kind (banner/full), opens page; true if the stand-in served a load
    boolean paced(Class<? extends Activity> page, String kind, String f, int count, int ago) {
        String day = now(f, 0);
        p.edit().putString(kind + "adday", day).putInt(kind + "adcount", count)
                .putString(kind + "adtime", now(T, ago)).commit();
        int before = served(kind);
        Robolectric.buildActivity(page).setup();
        assumeTrue(day.equals(now(f, 0))); // not across midnight
        return served(kind) > before;
    }

    // The day's first home page and the settings page show the served banner;
    // a page without container loads nothing but still starts the new day in prefs
    @Test
    public void bannerOnPages() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bn = home.findViewById(R.id.bn_container);
        assertEquals(1, bn.getChildCount());
        assertSame(View.class, bn.getChildAt(0).getClass());
        assertToday(B, "banneradday");
        assertEquals(0, p.getInt("banneradcount", -1));

        p.edit().putString("banneradtime", now(T, k.bannerAdInterval + 5)).commit(); // settings opened later
        ViewGroup set = Robolectric.buildActivity(yansetpage.class).setup().get().findViewById(R.id.set_ad_container);
        assertEquals(1, set.getChildCount());
        assertSame(View.class, set.getChildAt(0).getClass());

        p.edit().putString("banneradday", "2000-01-01").putInt("banneradcount", 9).commit();
        int before = served("banner");
        Robolectric.buildActivity(yandatasetpage.class).setup();
        assertEquals(before, served("banner"));
        assertToday(B, "banneradday");
        assertEquals(0, p.getInt("banneradcount", -1));
    }

    // Banner pacing, same day: within limit and past interval loads and counts; too soon or past limit: none
    @Test
    public void bannerPacing() {
        int lim = k.bannerAdLimit, late = k.bannerAdInterval + 5;
        assertTrue(paced(yansetpage.class, "banner", B, lim - 1, late));
        assertEquals(lim, p.getInt("banneradcount", -1));
        assertFalse(paced(yansetpage.class, "banner", B, lim - 1, 0));
        assertFalse(paced(yansetpage.class, "banner", B, lim + 1, late));
    }

    // The day's first home page loads a full-screen ad and shows it on itself
    @Test
    public void fullScreenOnHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, served("full"));
        assertEquals(1, ShadowLog.getLogsForTag("TTFullScreenAd").size());
        assertEquals("shown on MainActivity", ShadowLog.getLogsForTag("TTFullScreenAd").get(0).msg);
        assertSame(home, FullScreenAdHelper.instance.context);
        assertToday(F, "fulladday");
    }

    // Full-screen pacing: within limit and past interval loads and raises fulladcount;
    // past limit, too soon, or guan=true even on a new day: none
    @Test
    public void fullScreenPacing() {
        int lim = k.fullAdLimit, late = k.fullAdInterval + 5;
        assertTrue(paced(MainActivity.class, "full", F, lim - 1, late));
        assertEquals(lim, p.getInt("fulladcount", -1));
        assertFalse(paced(MainActivity.class, "full", F, lim + 1, late));
        assertFalse(paced(MainActivity.class, "full", F, lim - 1, 0));
        p.edit().putBoolean("guan", true).putString("fulladday", "2000/01/01").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, served("full"));
    }
}
