// Stand-in for the download library's globals: app context, app-link listener, UI factory.
package downloader;

import android.content.Context;
import downloadapi.DownloadUiFactory;

public final class DownloaderGlobal {
    public static Object appLinkListener;
    public static DownloadUiFactory uiFactory = new DownloadUiFactory();

    public static Context getContext() {
        return m.e.a;
    }

    public static Object getAppLinkListener() {
        return appLinkListener;
    }

    public static DownloadUiFactory getUiFactory() {
        return uiFactory;
    }
}
