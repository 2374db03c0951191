/*
 * Stand-in for the phone maker's game-center SDK (a sign-in service, not rebuilt here). init keeps
 * the application and tracks the resumed activity; login succeeds once initialised; the real-name
 * check and the exit confirmation are plain dialogs; the jump to the game store is only logged.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    public static final String TAG = "GameCenterSDK";
    public static final int CODE_NOT_INIT = 1010;
    public static final int CODE_CANCELLED = 1012;
    public static final int CODE_NO_AGE = 1013;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private static Application application;
    private static Activity resumedActivity;

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public static void init(String appSecret, Context context) {
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        Log.i(TAG, "init with app secret " + appSecret);
    }

    public void doLogin(Context context, final ApiCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (application != null) {
                callback.onSuccess("login ok");
            } else {
                callback.onFailure("GameCenterSDK.init was not called", CODE_NOT_INIT);
            }
        });
    }

    /** Asks the player's age on the resumed activity. */
    public void doGetVerifiedInfo(final ApiCallback callback) {
        final EditText age = new EditText(resumedActivity);
        age.setInputType(InputType.TYPE_CLASS_NUMBER);
        age.setHint("年龄");
        new AlertDialog.Builder(resumedActivity)
                .setTitle("实名认证")
                .setView(age)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = age.getText().toString().trim();
                    if (text.isEmpty()) {
                        callback.onFailure("no age entered", CODE_NO_AGE);
                    } else {
                        callback.onSuccess(text);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onFailure("cancelled", CODE_CANCELLED))
                .show();
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.exitGame())
                .setNegativeButton("取消", null)
                .show();
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jumpLeisureSubject: would open the game store");
    }
}
