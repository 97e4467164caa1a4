// Stand-in for the download library's compliance event reporter: logs the code.
package compliance;

import android.util.Log;

public final class ComplianceEvents {
    public static void report(int code, long extraId) {
        Log.d("ComplianceEvents", "compliance code=" + code + " extra_id=" + extraId);
    }
}
