package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Shared full-screen ad state: the page that loads and the loader bound to it.
 */
public final class FullScreenAdHelper {

    public static FullScreenAdHelper instance;
    public boolean enabled;
    public Context context;
    public TTAdNative adNative;
}
