package com.britedex.xiangyan;

import ads.BannerAdHelper;
import ads.FullScreenAdHelper;
import app.click.ClickEventManager;
import app.config.ActionHandler;
import app.config.ConfigHolder;
import app.prefs.PrefsStore;
import support.AdManagerHolder;

/**
 * Robolectric keeps static fields from one test to the next, while each test gets a new
 * application: tests call reset() first so the app's singletons start as in a new process.
 */
public final class AppState {
    public static void reset() {
        PrefsStore.instance = null;
        ActionHandler.instance = null;
        ConfigHolder.instance = null;
        ClickEventManager.instance = null;
        AdManagerHolder.instance = null;
        AdManagerHolder.initialized = false;
        BannerAdHelper.instance = null;
        FullScreenAdHelper.instance = null;
        m.e.a = null;
        tracker.AppLogHolder.instance = new tracker.AppLogHolder();
    }
}
