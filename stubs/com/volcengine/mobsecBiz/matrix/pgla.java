// Stand-in for the security SDK's obfuscated reporter: logs each report.
package com.volcengine.mobsecBiz.matrix;

import android.util.Log;

public final class pgla {
    public static void a(int code, int flag, long serialNumber, String method, Object extra) {
        Log.d("pgla", "report code=" + code + " flag=" + flag + " serial=" + serialNumber + " method=" + method + " extra=" + extra);
    }
}
