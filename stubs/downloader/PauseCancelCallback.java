// Stand-in for the download library's callback told that a pause was cancelled.
package downloader;

import admodel.NativeDownloadModel;

public interface PauseCancelCallback {
    void onCancelled(NativeDownloadModel model);
}
