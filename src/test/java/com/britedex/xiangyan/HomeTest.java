package com.britedex.xiangyan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import app.config.ActionHandler;
import com.britedex.xiangyan.tongji.yantongjipage;
import com.britedex.xiangyan.yanset.yansetpage;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

// Home page, hold-smoke page, statistics page, ActionHandler's date list.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void reset() {
        AppState.reset();
        ShadowChoreographer.setPaused(true); // frames (animations) follow the looper clock
    }

    static void idle(int ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @SuppressWarnings("unchecked")
    static List<String> records() { return (List<String>) ActionHandler.getInstance().payload; }

    // count, price, nicotine, tar, CO and last time, as the home page shows them
    static String totals(Activity a) {
        return String.join(" ", text(a, R.id.countText), text(a, R.id.priceText), text(a, R.id.nicotineText),
                text(a, R.id.tarText), text(a, R.id.coText), text(a, R.id.lastSmokeTime));
    }

    // Date (月/日 at 14 dip) and weekday, re-posted every 10 s until onDestroy; totals with no record.
    @Test
    public void homeShowsDateRefreshedAndEmptyTotals() {
        SimpleDateFormat f = new SimpleDateFormat("MM月dd日 EEEE", Locale.SIMPLIFIED_CHINESE);
        String before = f.format(new Date());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        String shown = a.dateText.getText() + " " + a.weekText.getText();
        assertTrue(shown, shown.equals(before) || shown.equals(f.format(new Date())));
        Spanned date = (Spanned) a.dateText.getText();
        String small = "";
        for (AbsoluteSizeSpan s : date.getSpans(0, date.length(), AbsoluteSizeSpan.class)) {
            assertEquals(14, s.getSize());
            assertTrue(s.getDip());
            small += date.subSequence(date.getSpanStart(s), date.getSpanEnd(s));
        }
        assertEquals("月日", small);
        assertEquals("0只 0元 0毫克 0毫克 0毫克 很久了", totals(a));

        a.dateText.setText("x");
        idle(9900);
        assertEquals("x", text(a, R.id.dateText));
        idle(200);
        assertTrue(text(a, R.id.dateText).matches("\\d\\d月\\d\\d日"));
        a.dateText.setText("x");
        idle(10000);
        assertNotEquals("x", text(a, R.id.dateText));
        c.pause().stop().destroy();
        a.dateText.setText("x");
        idle(30000);
        assertEquals("x", text(a, R.id.dateText));
    }

    // Left icon → statistics, right icon → settings, draw_hold_smoke → hold-smoke page.
    @Test
    public void homeButtonsOpenPages() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.leftIcon, R.id.rightIcon, R.id.draw_hold_smoke};
        Class<?>[] pages = {yantongjipage.class, yansetpage.class, chouyanpage.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Start records the time, stays disabled until the animation ends, plays a sound when a
    // player can be made; back closes; home recomputes on restart, each total from its own value.
    @Test
    public void holdSmokeRecordsAndHomeTotals() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop();
        chouyanpage p = Robolectric.buildActivity(chouyanpage.class).setup().get();
        long t0 = System.currentTimeMillis() / 1000 * 1000;
        p.startButton.performClick();
        assertNull(p.player); // no media info registered: create answers null, no sound
        String t = records().get(0);
        assertTrue(t, t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        long when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        assertTrue(t, when >= t0 && when <= System.currentTimeMillis());
        assertFalse(p.startButton.isEnabled());
        int ms = 0; // off while the cover is lifted and back, on again once the animation ends
        float top = 0;
        for (; !p.startButton.isEnabled() && ms < 5000; ms += 100) {
            idle(100);
            top = Math.min(top, p.coverImage.getTranslationY());
        }
        assertTrue(ms + "ms " + top, ms >= 1500 && ms < 5000 && top < 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + p.getPackageName()
                + "/" + R.raw.yan_sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        p.startButton.performClick();
        assertTrue(p.player.isPlaying());
        assertEquals(2, records().size());
        p.findViewById(R.id.cigarette_hold_back_button).performClick();
        assertTrue(p.isFinishing());
        home.restart().resume();
        assertEquals("2只 2元 2毫克 24毫克 28毫克 " + records().get(1), totals(home.get()));
    }

    // Statistics page counts today's records, lists every record; back closes it.
    @Test
    public void statisticsCountsTodayListsAll() {
        LocalDate d = LocalDate.now();
        records().addAll(List.of(d + " 08:00:00", d.minusDays(1) + " 22:00:00", d + " 09:30:00"));
        yantongjipage s = Robolectric.buildActivity(yantongjipage.class).setup().get();
        assertEquals("2只", text(s, R.id.tongji_count_text));
        assertEquals(String.join("\n", records()), text(s, R.id.tongji_list_text));
        s.findViewById(R.id.tongji_back_button).performClick();
        assertTrue(s.isFinishing());
    }

    // getDateList: today's bounds kept, neighbours' dropped, unparsable entries skipped.
    @Test
    public void dateListKeepsTodayOnly() {
        LocalDate d = LocalDate.now();
        records().addAll(List.of(d.minusDays(1) + " 23:59:59", d + " 00:00:00", "not a date",
                d + " 23:59:59", d.plusDays(1) + " 00:00:00"));
        assertEquals(List.of(d + " 00:00:00", d + " 23:59:59"), ActionHandler.getInstance().getDateList());
    }
}
