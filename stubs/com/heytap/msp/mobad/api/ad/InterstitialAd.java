/* Stand-in for the ad SDK's interstitial: shown over the activity (see MobAdManager). */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd extends StandInAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        super(activity, posId, 0xFF6A1B9A);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad();
    }

    public void showAd() {
        showOverActivity();
        listener.onAdShow();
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
        removePlaceholder();
        listener.onAdClose();
    }
}
