// Stand-in for the security SDK's obfuscated register of primary reports.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public final class pbly {
    public static final SparseArray a = new SparseArray();
}
