// Stand-in for the download library's deep-link result callback.
package downloadapi;

public interface ResultCallback {
    void onResult(boolean success);
}
