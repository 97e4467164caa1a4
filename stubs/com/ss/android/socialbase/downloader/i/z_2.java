// Stand-in for the downloader's obfuscated settings: int values by key, 0 when unset.
package com.ss.android.socialbase.downloader.i;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    private static final z_2 settings = new z_2();
    public final Map<String, Integer> values = new HashMap<>();

    public static z_2 dl() {
        return settings;
    }

    public int g(String key) {
        return values.getOrDefault(key, 0);
    }
}
