/*
 * Stand-in for the phone maker's ad SDK (an ad service, not rebuilt here): init remembers the app
 * id; the ad classes in ad/ answer loads on the main looper and show plain placeholders.
 */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    public static final String TAG = "MobAdManager";
    private static final MobAdManager INSTANCE = new MobAdManager();
    private String appId;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params) {
        this.appId = appId;
        if (params.debug) {
            Log.d(TAG, "init with app id " + appId);
        }
    }

    /** The app id given to init, or null before init. */
    public String getAppId() {
        return appId;
    }
}
