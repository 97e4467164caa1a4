// Stand-in for the ad SDK's obfuscated global: the application context (TTAdSdk.init sets it).
package m;

import android.content.Context;

public final class e {
    public static Context a;
}
