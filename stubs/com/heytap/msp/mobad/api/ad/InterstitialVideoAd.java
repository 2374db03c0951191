/*
 * Stand-in for the ad SDK's video interstitial (see MobAdManager): shown over the activity, it
 * plays for StandInAd.PLAY_MS and then completes.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd extends StandInAd {
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(activity, posId, 0xFF283593);
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad();
    }

    public void showAd() {
        showOverActivity();
        listener.onAdShow();
        play(listener::onVideoPlayComplete);
    }

    @Override
    void ready() {
        listener.onAdReady();
    }

    @Override
    void failed(int code, String msg) {
        listener.onAdFailed(code, msg);
    }

    @Override
    void closeClicked() {
        stopPlay();
        removePlaceholder();
        listener.onAdClose();
    }
}
