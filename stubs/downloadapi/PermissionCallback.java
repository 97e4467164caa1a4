// Stand-in for the download library's permission request callback.
package downloadapi;

public interface PermissionCallback {
    void onAccepted();

    void onResponse(String response);
}
