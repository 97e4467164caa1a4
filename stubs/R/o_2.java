// Stand-in for the download library's obfuscated download entry: its listeners and two flags.
package R;

import com.ss.android.socialbase.downloader.e.dl;
import java.util.concurrent.ConcurrentHashMap;

public final class o_2 {
    public final ConcurrentHashMap e_3 = new ConcurrentHashMap();
    public dl g_3;
    public boolean bFlag = true;
    public boolean gFlag = true;

    public void b(boolean value) {
        bFlag = value;
    }

    public void g(boolean value) {
        gFlag = value;
    }
}
