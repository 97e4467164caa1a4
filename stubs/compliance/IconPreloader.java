// Stand-in for the download library's icon preloader: logs each request (no network).
package compliance;

import android.util.Log;

public class IconPreloader {
    public void preload(long key, long extraId, String url) {
        Log.d("IconPreloader", "preload key=" + key + " extra_id=" + extraId + " url=" + url);
    }
}
