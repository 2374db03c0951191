/*
 * Stand-in for the ad SDK's reward video (see MobAdManager): ready from load until shown; shown
 * over the activity, it plays for StandInAd.PLAY_MS, then completes and rewards. Closed before
 * the end, it gives no reward.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd extends StandInAd {
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, String posId, IRewardVideoAdListener listener) {
        super(activity, posId, 0xFF2E7D32);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        answerLoad();
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        showOverActivity();
        listener.onVideoPlayStart();
        play(() -> {
            listener.onVideoPlayComplete();
            listener.onReward();
        });
    }

    @Override
    void ready() {
        ready = true;
        listener.onAdSuccess();
    }

    @Override
    void failed(int code, String msg) {
        listener.onAdFailed(code, msg);
    }

    @Override
    void closeClicked() {
        long position = stopPlay();
        removePlaceholder();
        listener.onVideoPlayClose(position);
    }
}
