/*
 * Walks the app from its launcher page as a user who accepts consent would, one page per loop
 * round. Each round builds the page from the intent that opened it and prints its visible texts.
 * It accepts a dialog that is still showing, advances the main looper five seconds, then takes the
 * next intent the app started. The run ends in the first round that starts nothing.
 */
package com.britedex.xiangyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Not a test: the README's start command. It starts the manifest's launcher activity under
 * Robolectric as a first start, answers the consent dialog with 同意, lets timers run and prints
 * each page reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Limiting the query to this package keeps only the app's own launcher, and get(0) throws
        // if the manifest declares none.
        String launcher = app.getPackageManager().queryIntentActivities(next, 0).get(0).activityInfo.name;
        next.setClassName(app, launcher);
        while (next != null) {
            Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("== " + page.getClass().getSimpleName() + ": " + texts(page.getWindow().getDecorView()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The latest dialog is still returned after it closes, so the isShowing check keeps
            // later pages from clicking an old one.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog: " + texts(dialog.getWindow().getDecorView()));
                System.out.println("-> 同意");
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // Five seconds outlasts the 2000 ms and 4000 ms hand-on delays that the launch tests
            // wait for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, because the recursion stops here;
        // buttons are TextViews, so their labels print too.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
