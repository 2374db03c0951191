/*
 * Makes a UnityPlayer the whole content view, hands the activity to OtherSdk's static fields and
 * builds a main-looper handler. Any thread can post a Message with what MSG_TO_UNITY and a command
 * String in obj; handleMessage then runs on the main thread and forwards it through sendToUnity.
 */
package com.rennolia.xxjysq.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unity3d.player.UnityPlayer;

/**
 * 启动页: shows the Unity view and hands commands from the SDK callbacks back to Unity.
 */
public class UnityPlayerActivity extends Activity implements ExActivityListener {
    /** The Unity game object and method that receive the commands. */
    public static final String UNITY_GAME_OBJECT = "SdkManager";
    public static final String UNITY_METHOD = "OnAndroidMessage";
    /** A message with what = 777 carries a command string for Unity in obj. */
    public static final int MSG_TO_UNITY = 777;

    /**
     * Static and reassigned by every onCreate, so it is null until the first activity is created
     * and afterwards belongs to the newest instance.
     */
    public static Handler mMainHandler;
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        OtherSdk.mActivity = this;
        OtherSdk.mact = this;
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_TO_UNITY) {
                    // The cast means a non-String obj throws ClassCastException on the main
                    // thread.
                    sendToUnity((String) msg.obj);
                }
            }
        };
    }

    @Override
    public void sendToUnity(String unityCommand) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_METHOD, unityCommand);
    }
}
