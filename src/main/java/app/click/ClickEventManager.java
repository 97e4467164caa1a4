/*
 * One class with a single untyped store field whose type depends on how the instance was built,
 * and each method casts store to the type it needs. The getInstance singleton holds a writable
 * SQLiteDatabase for the click_event table, which hasClickRecord queries. printLine expects a
 * PrintWriter. The download-listener callbacks and onIdle expect a B0.f_2 and raise or clear its
 * b.d active flag. z, g and dl expect a J.f_2 holding the positive, negative and cancel listeners.
 * The no-argument constructor stores g0.c_2 settings.
 */
package app.click;

import B0.g;

import O.f_2;

import P.b_2;

import R.z_2;

import S0.s_2;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.utils.wp;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.io.PrintWriter;

import org.json.JSONObject;

import t0.c_2;

public final class ClickEventManager implements TTAppDownloadListener, c_2 {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    public static volatile ClickEventManager instance = null;
    public Object store;

    /**
     * Double-checked locking: the field is assigned only after store has been set, so other
     * threads never see the manager half built.
     */
    public static ClickEventManager getInstance() {
        if (instance == null) {
            synchronized (ClickEventManager.class) {
                if (instance == null) {
                    ClickEventManager clickManager = new ClickEventManager(0);
                    b_2 clickSQLiteHandler = new b_2(z_2.getContext(), "click_event", null, 1);
                    try {
                        clickManager.store = clickSQLiteHandler.getWritableDatabase();
                    } catch (Throwable th) {
                        // If the database cannot be opened, the error is reported and the instance
                        // is still published with a null store, so hasClickRecord then returns
                        // false.
                        f_2.r(true, th, "ClickEventHelper");
                    }
                    instance = clickManager;
                }
            }
        }
        return instance;
    }

    public ClickEventManager(Object store) {
        this.store = store;
    }

    /**
     * Returns true only when the database is open, adId is positive and extra is JSON with a
     * non-empty req_id, and a row with that ad_id and req_id is newer than the cutoff. The cutoff
     * is 14 × 86,400,000 = 1,209,600,000 ms before now.
     */
    public boolean hasClickRecord(long adId, String extra) {
        SQLiteDatabase database = (SQLiteDatabase) this.store;
        if (database == null || !database.isOpen()) {
            return false;
        }
        if (adId <= 0 || TextUtils.isEmpty(extra)) {
            return false;
        }
        Cursor cursor = null;
        boolean found;
        try {
            try {
                // Malformed JSON throws here and falls to the catch below, which returns false.
                String requestId = new JSONObject(extra).optString("req_id");
                if (TextUtils.isEmpty(requestId)) {
                    return false;
                }
                // Only clicks from the last 14 days count.
                cursor = database.query("click_event", b_2.a,
                        "time > ? AND ad_id = ? AND req_id = ?",
                        new String[]{String.valueOf(System.currentTimeMillis() - 1209600000), String.valueOf(adId), requestId}, null, null,
                        null, null);
                found = cursor.getCount() > 0;
            } catch (Exception e) {
                wp.z(e);
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        // On the normal path the cursor is closed only after its count has been read.
        cursor.close();
        return found;
    }

    public void printLine(Object obj) {
        ((PrintWriter) this.store).println(obj);
    }

    /**
     * Clears the active flag that onDownloadActive sets.
     */
    @Override
    public void onIdle() {
        ((B0.f_2) store).b.d = false;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        Log.d("DML", s_2.p(totalBytes, "onDownloadActive==totalBytes=", ",currBytes=").append(currentBytes)
                .append(",fileName=").append(fileName).append(",appName=").append(appName).toString());
        // The flag is set on the first progress report, and later reports leave it true.
        g downloadState = ((B0.f_2) store).b;
        if (!downloadState.d) {
            downloadState.d = true;
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        Log.d("DML", s_2.p(totalBytes, "onDownloadPaused===totalBytes=", ",currBytes=").append(currentBytes)
                .append(",fileName=").append(fileName).append(",appName=").append(appName).toString());
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        Log.d("DML", s_2.p(totalBytes, "onDownloadFailed==totalBytes=", ",currBytes=").append(currentBytes)
                .append(",fileName=").append(fileName).append(",appName=").append(appName).toString());
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
    }

    /**
     * Forwards to the positive listener stored in J.f_2.b as BUTTON_POSITIVE; a missing listener
     * makes this a no-op.
     */
    @Override
    public void z(DialogInterface dialogInterface) {
        DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) ((J.f_2) this.store).b;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * Forwards to the negative listener in J.f_2.c as BUTTON_NEGATIVE.
     */
    @Override
    public void g(DialogInterface dialogInterface) {
        DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) ((J.f_2) this.store).c;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /**
     * The cancel listener in J.f_2.d is skipped when the dialog is null, unlike the two click
     * paths.
     */
    @Override
    public void dl(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) ((J.f_2) this.store).d;
        if (onCancelListener != null && dialogInterface != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    public ClickEventManager() {
        g0.c_2 settings = new g0.c_2();
        settings.j = true;
        settings.k = false;
        this.store = settings;
    }

    /**
     * The int is ignored and store stays null until getInstance fills it.
     */
    public ClickEventManager(int ignored) {
    }
}
