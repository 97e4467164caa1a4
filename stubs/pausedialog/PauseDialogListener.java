// Stand-in for the download library's pause dialog listener.
package pausedialog;

public interface PauseDialogListener {
    void onAccepted();

    void onDeclined();
}
