// Stand-in for the download library's dialog button listener.
package dialog;

import android.content.DialogInterface;

public interface DialogActionListener {
    void onConfirm(DialogInterface dialogInterface);

    void onCancel(DialogInterface dialogInterface);

    void onDismiss(DialogInterface dialogInterface);
}
