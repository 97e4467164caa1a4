package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Shared banner state: the page that loads, its container, and the loader bound to it.
 */
public final class BannerAdHelper {

    public static BannerAdHelper instance;
    public boolean enabled;
    public Context context;
    public FrameLayout container;
    public TTAdNative adNative;
}
