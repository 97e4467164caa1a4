// Stand-in for the download library's network response callback.
package net;

public interface ResponseCallback {
    void onResponse(String response);

    void onError(Throwable throwable);
}
