/*
 * Checks the settings hub and the pages it opens, each page built fresh through Robolectric after
 * the app's singletons are cleared. A click is judged by the intent it starts, popped from the
 * activity's shadow queue, or by finish() having been called. The data settings tests share
 * ConfigHolder's fields between the page, the home totals and the assertions, so a save must
 * happen before home is opened for home to show it.
 */
package com.britedex.xiangyan.yanset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import app.config.*;
import app.prefs.KeyboardHideTouchListener;
import com.britedex.myutil.common.wode_xieyiactivity;
import com.britedex.xiangyan.*;
import com.britedex.xiangyan.tongji.yantongjipage;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit fixes no test order, so without the reset the 15 stored by the save test could replace
     * the price of 1 that the refusal test expects.
     */
    @Before
    public void setUp() { AppState.reset(); }

    /**
     * setup() takes the page through create, start, resume and visible, so its views can be found
     * and clicked at once.
     */
    static <T extends Activity> T open(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Joins every TextView's text depth-first with no separator, whether visible or not: a group
     * holding "ab" and "c" gives "abc".
     */
    static String all(View v) {
        String s = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += all(((ViewGroup) v).getChildAt(i));
        return s;
    }

    static void backCloses(Activity p, int id) {
        p.findViewById(id).performClick();
        assertTrue(p.isFinishing());
    }

    // Each row/icon opens its page, back opens home, set_head_setup nothing.
    @Test
    public void hubOpensEachPage() {
        yansetpage hub = open(yansetpage.class);
        int[] ids = {R.id.set_head_tongji, R.id.set_lin_aboutus, R.id.set_lin_yinsi, R.id.set_lin_xieyi,
                R.id.set_lin_fankui, R.id.set_lin_datasetting, R.id.head_back};
        Class<?>[] pages = {yantongjipage.class, yanaboutpage.class, yanyinsipage.class, wode_xieyiactivity.class,
                yanfankuipage.class, yandatasetpage.class, MainActivity.class};
        for (int i = 0; i < ids.length; i++) {
            hub.findViewById(ids[i]).performClick();
            // Each click's intent is popped here, so the queue is empty again before the next
            // click and before set_head_setup below.
            assertEquals(pages[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        hub.findViewById(R.id.set_head_setup).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    // Fields show price, nicotine, tar, co; a full save stores them, closes,
    // reopens with them, and home totals use them.
    @Test
    public void dataSettingsSaveFeedsHomeTotals() {
        ConfigHolder c = ConfigHolder.getInstance();
        // These are set before the page opens so its fields start from them; the loop expects i +
        // 2, which runs from 2 for price at i = 0 to 5 for co at i = 3.
        c.price = 2; c.nicotine = 3; c.tar = 4; c.co = 5;
        yandatasetpage p = open(yandatasetpage.class);
        int[] f = {R.id.dataset_first_data, R.id.dataset_second_data, R.id.dataset_third_data, R.id.dataset_fourth_data};
        String[] put = {"15", "6", "7", "8"};
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(i + 2), text(p, f[i]));
            ((EditText) p.findViewById(f[i])).setText(put[i]);
        }
        backCloses(p, R.id.dataset_set_btn);
        assertEquals("15 6 7 8", c.price + " " + c.nicotine + " " + c.tar + " " + c.co);
        p = open(yandatasetpage.class);
        for (int i = 0; i < 4; i++) assertEquals(put[i], text(p, f[i]));

        // one cigarette, recorded now
        ((List<String>) ActionHandler.getInstance().payload).add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Home is opened after the single record is added, and with one record each total equals
        // its stored value: 1 × 15 gives 15元.
        MainActivity home = open(MainActivity.class);
        assertEquals("15元 6毫克 7毫克 8毫克", text(home, R.id.priceText) + " " + text(home, R.id.nicotineText)
                + " " + text(home, R.id.tarText) + " " + text(home, R.id.coText));
    }

    // Empty or not a whole number: toast, page stays open, nothing stored.
    @Test
    public void dataSettingsEmptyFieldRefused() {
        yandatasetpage p = open(yandatasetpage.class);
        // A valid price beside a bad field is still not stored, since price keeps its 1 below.
        p.firstprice.setText("99");
        // An empty text and a lone minus sign each fail with one toast per click, which is why two
        // toasts are counted at the end.
        for (String bad : new String[] {"", "-"}) {
            p.thirdprice.setText(bad);
            p.findViewById(R.id.dataset_set_btn).performClick();
            assertEquals("APP配置未完成！", ShadowToast.getTextOfLatestToast());
            assertFalse(p.isFinishing());
            assertEquals(1, ConfigHolder.getInstance().price);
        }
        assertEquals(2, ShadowToast.shownToastCount());
    }

    // Strings in bright_yellow, back button 50x23 dp, back closes.
    @Test
    public void aboutPage() {
        yanaboutpage p = open(yanaboutpage.class);
        int yellow = p.getColor(R.color.bright_yellow);
        assertEquals(p.getString(R.string.yan_version) + p.getString(R.string.yan_dev), all(p.versionText) + all(p.itemText));
        assertEquals(yellow, p.versionText.getCurrentTextColor());
        assertEquals(yellow, p.itemText.getCurrentTextColor());
        // Layout params are in pixels, so the expected dp are scaled and rounded: at density 1.5,
        // 23 dp gives 34.5, which rounds to 35.
        float d = p.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = p.backButton.getLayoutParams();
        assertEquals(Math.round(50 * d) + "x" + Math.round(23 * d), lp.width + "x" + lp.height);
        backCloses(p, R.id.backButton);
    }

    // Submit toasts, empties input; a touch outside it hides the keyboard through
    // KeyboardHideTouchListener and returns false; back closes.
    @Test
    public void feedbackPage() {
        yanfankuipage p = open(yanfankuipage.class);
        p.feedbackInput.setText("好用");
        p.findViewById(R.id.feekbackSubmitButton).performClick();
        assertEquals("您的反馈已经发送！", ShadowToast.getTextOfLatestToast());
        assertEquals("", p.feedbackInput.getText().toString());

        InputMethodManager imm = p.getSystemService(InputMethodManager.class);
        // Focus and a shown keyboard are set up first, so the visibility check after the touch
        // proves the listener hid the keyboard.
        shadowOf(p).setCurrentFocus(p.feedbackInput);
        imm.showSoftInput(p.feedbackInput, 0);
        View outside = p.findViewById(R.id.delegate_fragment);
        View.OnTouchListener l = shadowOf(outside).getOnTouchListener();
        assertTrue(l instanceof KeyboardHideTouchListener);
        // False means the touch is not consumed, so other handlers on the view still receive it.
        assertFalse(l.onTouch(outside, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        backCloses(p, R.id.backButton);
    }

    // WebView loads the bundled privacy asset, JavaScript on; back closes.
    @Test
    public void privacyPage() throws Exception {
        yanyinsipage p = open(yanyinsipage.class);
        // The android_asset URL reads from the app's assets, so the asset is opened directly to
        // check that it exists and holds the policy title.
        assertEquals("file:///android_asset/yanyinsi.html", shadowOf(p.webView).getLastLoadedUrl());
        assertTrue(p.webView.getSettings().getJavaScriptEnabled());
        try (InputStream in = p.getAssets().open("yanyinsi.html")) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("隐私政策"));
        }
        backCloses(p, R.id.wode_yinsi_back_button);
    }

    // Agreement text shown; back closes.
    @Test
    public void agreementPage() {
        wode_xieyiactivity p = open(wode_xieyiactivity.class);
        // Searching the whole window's text keeps the check independent of which view holds the
        // agreement.
        assertTrue(all(p.getWindow().getDecorView()).contains("用户协议"));
        backCloses(p, R.id.wode_xieyi_back_button);
    }
}
