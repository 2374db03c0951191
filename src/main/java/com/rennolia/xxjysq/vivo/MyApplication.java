/*
 * Application subclass that, when the process starts, sets up the game-center SDK first and the ad
 * SDK second through the shared OtherSdk instance.
 */
package com.rennolia.xxjysq.vivo;

import android.app.Application;

/**
 * Application初始化
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OtherSdk.getInstance().Init(this);
        OtherSdk.getInstance().InitAD(this);
    }

}
