// Stand-in for the download library's stored download model: adds the app link and package.
package admodel;

public class NativeDownloadModel extends AdDownloadModel {
    public String openUrl;
    public String packageName;
}
