// Stand-in for the downloader's obfuscated download info: a status and a map of extras.
package com.ss.android.socialbase.downloader.e;

import java.util.HashMap;
import java.util.Map;

public class dl {
    public int status;
    private final Map<String, Object> extras = new HashMap<>();

    public void a(int status) {
        this.status = status;
    }

    public Map<String, Object> rg() {
        return extras;
    }
}
