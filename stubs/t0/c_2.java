// Stand-in for the SDK's obfuscated dialog callbacks: positive, negative and cancel.
package t0;

import android.content.DialogInterface;

public interface c_2 {
    void z(DialogInterface dialogInterface);

    void g(DialogInterface dialogInterface);

    void dl(DialogInterface dialogInterface);
}
