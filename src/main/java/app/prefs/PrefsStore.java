/*
 * Keeps one SharedPreferences file, "MyPrefs", opened in private mode as a lazily created
 * singleton. It offers int and string writes and a device id lookup that falls back to the stored
 * value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import tracker.AppLogHolder;
import tracker.DeviceInfoProvider;

/**
 * 类的介绍: sp持久化存储类，并负责读取设备id
 */
public final class PrefsStore {
    public static PrefsStore instance;
    public SharedPreferences prefs;

    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the singleton holds no activity; later calls
            // ignore their context argument.
            Context appCtx = context.getApplicationContext();
            PrefsStore store = new PrefsStore();
            store.prefs = appCtx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            instance = store;
        }
        return instance;
    }

    /**
     * Argument order differs from putString, with the value first here. apply commits
     * asynchronously, so reads see the change at once but the disk write may still be pending.
     */
    public void putInt(int value, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public String getDeviceId() {
        // 优先使用已获取到的设备id，否则读取本地保存的值
        String obtainedId = ((DeviceInfoProvider) AppLogHolder.instance.deviceInfo).getDeviceId();
        // An empty id or the literal "0" counts as not obtained. The stored "device_id" is then
        // returned, or "0" when nothing was saved.
        if (!TextUtils.isEmpty(obtainedId) && !"0".equals(obtainedId)) {
            return obtainedId;
        }
        return prefs.getString("device_id", "0");
    }

}
