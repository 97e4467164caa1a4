// Stand-in for the download library's download awaiting a permission: its request and id.
package downloader;

public final class PendingDownload {
    public final R.DownloadRequest request;
    public final long downloadId;

    public PendingDownload(R.DownloadRequest request, long downloadId) {
        this.request = request;
        this.downloadId = downloadId;
    }
}
