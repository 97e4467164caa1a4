// Stand-in for the download library's model manager: native models by their download.
package model;

import admodel.NativeDownloadModel;
import com.ss.android.socialbase.downloader.e.dl;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();
    public final ConcurrentHashMap<dl, NativeDownloadModel> nativeModels = new ConcurrentHashMap<>();

    public NativeDownloadModel findNativeModel(dl download) {
        return nativeModels.get(download);
    }
}
