package com.britedex.xiangyan.yanchanshan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;
import com.britedex.myutil.common.wode_xieyiactivity;
import com.britedex.xiangyan.*;
import com.britedex.xiangyan.yanset.yanyinsipage;
import com.umeng.commonsdk.UMConfigure;
import java.time.*;
import java.time.format.DateTimeFormatter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import support.AdManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    static final String KAI = yankaipage.class.getName(), LOGO = yanlogopage.class.getName();
    Application app;

    @Before
    public void setUp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    // Starts the MAIN/LAUNCHER activity the package manager resolves.
    yanstartpage launch() {
        var i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(i, 0).get(0).activityInfo.name;
        assertEquals(yanstartpage.class.getName(), name);
        return Robolectric.buildActivity(yanstartpage.class, i.setClassName(app, name)).setup().get();
    }

    String next() {
        var n = shadowOf(app).getNextStartedActivity();
        return n == null ? null : n.getComponent().getClassName();
    }

    long now() {
        return SystemClock.uptimeMillis();
    }

    // Runs the main looper up to time t (setup moves the clock a few ms).
    void idleTo(long t) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t - now()));
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("MyPrefs", 0);
    }

    // A first start shows the consent dialog; Back leaves neither it nor the page.
    @Test
    public void firstStartDialogHoldsAgainstBack() {
        var page = launch();
        var d = dialog();
        assertEquals("用户协议和隐私政策", ((TextView) shadowOf(d).getCustomTitleView()).getText().toString());
        d.onBackPressed();
        assertTrue(d.isShowing());
        for (int k : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) page.dispatchKeyEvent(new KeyEvent(k, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
    }

    // The message's links open the agreement and privacy pages.
    @Test
    public void consentLinksOpenAgreementAndPrivacy() {
        launch();
        var msg = (TextView) shadowOf(dialog()).getView();
        var t = (Spanned) msg.getText();
        var spans = t.getSpans(0, t.length(), ClickableSpan.class);
        String[] want = {"《用户协议》", wode_xieyiactivity.class.getName(), "《隐私政策》", yanyinsipage.class.getName()};
        for (int k = 0; k < 2; k++) {
            assertEquals(want[2 * k], "" + t.subSequence(t.getSpanStart(spans[k]), t.getSpanEnd(spans[k])));
            spans[k].onClick(msg);
            assertEquals(want[2 * k + 1], next());
        }
    }

    // 不同意 closes the page; 同意 stores FIRST_START=false, routes on at once and closes it.
    // Then the splash page loads its ad and each page hands on up to home.
    @Test
    public void consentAnswersThenStartReachesHome() {
        Activity a = launch();
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idleTo(now());
        assertTrue(a.isFinishing());
        assertNull(next());
        a = launch();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleTo(now());
        assertFalse(app.getSharedPreferences("NB_FIRST_START", 0).getBoolean("FIRST_START", true));
        for (Class<? extends Activity> c : new Class[] {yankaipage.class, yanlogopage.class, MainActivity.class}) {
            assertTrue(a.isFinishing());
            var n = shadowOf(app).getNextStartedActivity();
            assertEquals(c.getName(), n.getComponent().getClassName());
            a = Robolectric.buildActivity(c, n).setup().get();
            idleTo(now() + 4000);
        }
        assertEquals("splash SPLASH_AD_CODE_ID", ShadowLog.getLogsForTag("TTAdNative").get(0).msg);
    }

    // A later start shows no dialog, routes on only after 2000 ms, then closes.
    @Test
    public void laterStartRoutesOnAfterTwoSeconds() {
        app.getSharedPreferences("NB_FIRST_START", 0).edit().putBoolean("FIRST_START", false).commit();
        long t0 = now();
        var page = launch();
        assertNull(dialog());
        idleTo(t0 + 1999);
        assertNull(next());
        assertFalse(page.isFinishing());
        idleTo(t0 + 2000);
        assertNotNull(next());
        assertTrue(page.isFinishing());
    }

    String route(yanstartpage page, String day, int count, LocalDateTime last) {
        prefs().edit().putString("splashadday", day).putInt("splashadcout", count)
                .putString("splashadtime", last.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).commit();
        page.routeToNextPage();
        return next();
    }

    // Splash pacing per day (count within 10, over 3 s apart), "guan", one SDK start.
    @Test
    public void routingPacesSplashAdPerDay() throws Exception {
        while (LocalTime.now().isAfter(LocalTime.of(23, 59, 40))) Thread.sleep(1000); // one day
        var page = launch();
        var now = LocalDateTime.now();
        String today = now.toLocalDate().toString(), yesterday = now.minusDays(1).toLocalDate().toString();
        assertEquals(KAI, route(page, yesterday, 7, now.minusDays(1))); // new day
        assertEquals(0, prefs().getInt("splashadcout", -1));
        assertEquals(today, prefs().getString("splashadday", null));
        assertEquals(KAI, route(page, today, 10, now.minusSeconds(5))); // within limit, 5 s on
        assertEquals(11, prefs().getInt("splashadcout", -1));
        assertFalse(AdManagerHolder.initialized); // left to the splash page
        assertEquals(LOGO, route(page, today, 0, LocalDateTime.now())); // too soon
        assertEquals(LOGO, route(page, today, 11, now.minusHours(1))); // past the limit
        prefs().edit().putBoolean("guan", true).commit();
        assertEquals(LOGO, route(page, yesterday, 0, now.minusDays(1)));
        assertTrue(AdManagerHolder.initialized);
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
    }

    // Left (onStop) before its ad ended, the splash page goes on when back.
    @Test
    public void splashPageLeftAndBackGoesOn() {
        var c = Robolectric.buildActivity(yankaipage.class).create().start().resume();
        c.pause().stop();
        assertNull(next());
        c.restart().start().resume();
        assertEquals(LOGO, next());
        assertTrue(c.get().isFinishing());
    }

    // With the SDK already started in the process, the splash page still goes on.
    @Test
    public void splashPageGoesOnWhenSdkAlreadyStarted() {
        AdManagerHolder.initialized = true;
        var page = Robolectric.buildActivity(yankaipage.class).setup().get();
        idleTo(now() + 30000);
        assertEquals(LOGO, next());
        assertTrue(page.isFinishing());
    }

    // Analytics with the maker as channel, logo on the background, home after 4000 ms.
    @Test
    public void logoPageOpensHomeAfterFourSeconds() {
        ShadowBuild.setManufacturer("Maker");
        long t0 = now();
        var page = Robolectric.buildActivity(yanlogopage.class).setup().get();
        assertEquals("Maker", UMConfigure.channel);
        assertEquals(R.drawable.logo540400, shadowOf(page.logoImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.yanbackground, shadowOf(page.findViewById(R.id.delegate_fragment).getBackground()).getCreatedFromResId());
        idleTo(t0 + 3999);
        assertNull(next());
        idleTo(t0 + 4000);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(page.isFinishing());
    }
}
