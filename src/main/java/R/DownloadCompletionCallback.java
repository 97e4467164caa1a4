/*
 * Serves two roles, chosen by constructor. With a c0.a_2 owner, z() calls owner.b with the same
 * target and payload and code + 1. With a DialogTask owner, z(boolean) records a user's accept or
 * decline for the item's id. Code 4 records type 2, and codes 5 and 7 record type 1. Codes 4 and 5
 * also call the download on decline, and code 7 hands back a pending runnable.
 */
package R;

import R.o_2;

import com.ss.android.socialbase.downloader.e.dl;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadCompletionCallback implements Z.a_2, i0.g {

    public final Object owner;
    public final Object target;
    public final int code;
    public final Object payload;

    public DownloadCompletionCallback(c0.a_2 owner, int code, dl target, i0.g payload) {
        this.owner = owner;
        this.code = code;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void z() {
        ((c0.a_2) this.owner).b((dl) this.target, this.code + 1, (i0.g) this.payload);
    }

    public DownloadCompletionCallback(DialogTask dialogTask, o_2 target, int code, q0.b_2 payload) {
        this.owner = dialogTask;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Example: code 5 with accepted false records (id, false, 1) and then calls download.b(false).
     */
    @Override
    public void z(boolean accepted) {
        DialogTask dialogTask = (DialogTask) this.owner;
        q0.b_2 item = (q0.b_2) this.payload;
        // The item is marked with L = 3 before the code is checked, so codes that return early are
        // marked too.
        if (item instanceof g0.b_2) {
            ((g0.b_2) item).L = 3;
        }
        long id = ((g0.b_2) item).a;
        o_2 download = (o_2) this.target;
        int code = this.code;
        if (code != 4) {
            if (code != 5) {
                if (code != 7) {
                    return;
                }
                // The pending runnable is removed from the owner's map on both answers, so it
                // cannot be taken from there again. It is posted only on decline.
                Runnable runnable = (Runnable) ((ConcurrentHashMap) dialogTask.payload).remove(id);
                if (accepted) {
                    // On accept the runnable is dropped and D0.k.P(id, 1) runs before the success
                    // event.
                    D0.k.P(id, 1);
                    DialogTask.recordEvent(id, true, 1);
                    return;
                }
                if (runnable != null) {
                    // The runnable runs on the handler that O.o_2.d() exposes as a.
                    O.o_2.d().a.post(runnable);
                }
                DialogTask.recordEvent(id, false, 1);
                return;
            }
            if (!accepted) {
                DialogTask.recordEvent(id, false, 1);
                download.b(false);
                return;
            }
            DialogTask.recordEvent(id, true, 1);
            return;
        }
        if (!accepted) {
            DialogTask.recordEvent(id, false, 2);
            download.g(false);
            return;
        }
        DialogTask.recordEvent(id, true, 2);
    }
}
