/*
 * Part of the ad SDK stand-in (see MobAdManager), shared by its ad classes: the answer to a load,
 * the placeholder (a solid colour, the word 广告 and a close button) and the timed video play.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;

abstract class StandInAd {
    static final int ERROR_NOT_INIT = 10001;
    static final int ERROR_NO_POS_ID = 10002;
    /** How long a placeholder video plays. */
    static final long PLAY_MS = 5000;

    final Activity activity;
    final String posId;
    private final int color;
    private final Handler main = new Handler(Looper.getMainLooper());
    private View placeholder;
    private Runnable playEnd;
    private long playStart;

    StandInAd(Activity activity, String posId, int color) {
        this.activity = activity;
        this.posId = posId;
        this.color = color;
    }

    abstract void ready();

    abstract void failed(int code, String msg);

    abstract void closeClicked();

    /** Answers a load on the main looper: failed without init or pos id, else ready. */
    void answerLoad() {
        main.post(() -> {
            if (MobAdManager.getInstance().getAppId() == null) {
                failed(ERROR_NOT_INIT, "MobAdManager.init was not called");
            } else if (TextUtils.isEmpty(posId)) {
                failed(ERROR_NO_POS_ID, "posId is empty");
            } else {
                ready();
            }
        });
    }

    /** The ad's one placeholder view, made on first use. */
    View placeholder() {
        if (placeholder == null) {
            FrameLayout frame = new FrameLayout(activity);
            frame.setBackgroundColor(color);
            TextView word = new TextView(activity);
            word.setText("广告");
            word.setTextColor(Color.WHITE);
            word.setTextSize(24);
            frame.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            Button close = new Button(activity);
            close.setText("关闭");
            close.setOnClickListener(v -> closeClicked());
            frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            placeholder = frame;
        }
        return placeholder;
    }

    /** Shows the placeholder over the whole activity. */
    void showOverActivity() {
        Log.i(MobAdManager.TAG, getClass().getSimpleName() + " shows posId " + posId);
        activity.addContentView(placeholder(), new ViewGroup.LayoutParams(-1, -1));
    }

    void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }

    /** Plays the video for PLAY_MS on the main looper, then runs end. */
    void play(Runnable end) {
        playEnd = end;
        playStart = SystemClock.uptimeMillis();
        main.postDelayed(end, PLAY_MS);
    }

    /** Stops the play if it has not ended, and gives the position it reached in ms. */
    long stopPlay() {
        main.removeCallbacks(playEnd);
        return Math.min(SystemClock.uptimeMillis() - playStart, PLAY_MS);
    }
}
