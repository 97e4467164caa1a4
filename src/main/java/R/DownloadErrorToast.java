/*
 * Runs on a thread as a user-facing toast. Mode 0 shows a fixed download-failure message with type
 * 3. It then looks up the download named by text and, if it has listeners, calls z() on each one
 * and passes -4 to the download's handler. Mode 1 shows text, here the fixed poor-network message,
 * with type 6.
 */
package R;

import R.o_2;
import R.r_2;
import R.z_2;

import com.ss.android.socialbase.downloader.e.dl;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadErrorToast implements Runnable {
    public final int mode;
    public final String text;

    public DownloadErrorToast(String text) {
        this.mode = 0;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                z_2.a().z(3, z_2.getContext(), null, "下载失败，请重试！", null, 0);
                // In mode 0 text is the download key, not the shown message.
                o_2 download = O.o_2.d().e(this.text);
                if (download != null) {
                    ConcurrentHashMap listeners = download.e_3;
                    // Both the listener calls and the -4 handler call are skipped when no listener
                    // is registered.
                    if (listeners.size() != 0) {
                        for (q0.a_2 listener : (ArrayList<q0.a_2>) r_2.b(listeners)) {
                            listener.z();
                        }
                        dl handler = download.g_3;
                        if (handler != null) {
                            handler.a(-4);
                        }
                    }
                }
                break;
            default:
                z_2.a().z(6, z_2.getContext(), null, this.text, null, 0);
                break;
        }
    }

    public DownloadErrorToast() {
        this.mode = 1;
        this.text = "当前网络不佳，请稍后再试";
    }
}
