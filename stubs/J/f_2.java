// Stand-in for the SDK's obfuscated dialog listeners: positive, negative and cancel.
package J;

import android.content.DialogInterface;

public class f_2 {
    public DialogInterface.OnClickListener b;
    public DialogInterface.OnClickListener c;
    public DialogInterface.OnCancelListener d;
}
