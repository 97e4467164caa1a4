/*
 * Holds one payload whose meaning depends on kind: a list of handler-bound runnables (kind 4,
 * built by forHandler), a Dialog, a read-only RandomAccessFile (kind 1) or a g0.d_2 settings
 * object (kind 3). z shows the dialog when kind is 2; any other kind treats the payload as a list
 * of v.a_2 runnables and posts each one to its own handler. g reports whether the payload dialog
 * is showing.
 */
package R;

import R.z_2;

import android.app.Dialog;
import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DialogTask implements i0.h {

    public static volatile DialogTask instance;
    /**
     * Chooses the branch z takes and fixes the payload's type; it is never changed after
     * construction.
     */
    public final int kind;
    public Object payload;

    public DialogTask(int kind) {
        this.kind = kind;
    }

    public static DialogTask forHandler(Handler handler) {
        // Kind 4 falls into z's default branch, so the handler-bound runnable in this list is
        // posted there.
        DialogTask task = new DialogTask(4);
        ArrayList list = new ArrayList<>(3);
        task.payload = list;
        list.add(new v.a_2(handler));
        return task;
    }

    public static void recordEvent(long id, boolean success, int type) {
        // D0.k.R always receives the event, and z_2.f() runs only on success.
        D0.k.R(id, success, type);
        if (success) {
            z_2.f();
        }
    }

    @Override
    public boolean g() {
        // A null payload counts as not showing.
        Dialog dialog = (Dialog) this.payload;
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void z() {
        switch (this.kind) {
            case 2: {
                Dialog dialog = (Dialog) this.payload;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            default: {
                ArrayList list = (ArrayList) this.payload;
                for (v.a_2 runnable : (ArrayList<v.a_2>) list) {
                    // A failing post is swallowed so the remaining runnables in the list are still
                    // posted.
                    try {
                        runnable.a.post(runnable);
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
        }
    }

    public DialogTask(File file) throws FileNotFoundException {
        this.kind = 1;
        this.payload = new RandomAccessFile(file, "r");
    }

    public DialogTask() {
        this.kind = 3;
        g0.d_2 settings = new g0.d_2();
        settings.h = true;
        settings.j = true;
        settings.k = true;
        settings.l = true;
        settings.m = true;
        settings.n = null;
        this.payload = settings;
    }
}
