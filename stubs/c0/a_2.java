// Stand-in for the download library's obfuscated download step owner.
package c0;

import com.ss.android.socialbase.downloader.e.dl;

public interface a_2 {
    void b(dl download, int code, i0.g callback);
}
