/*
 * Stand-in for the ad SDK's banner (see MobAdManager): getAdView gives the placeholder, whose close
 * button takes it off its parent.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd extends StandInAd {
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        super(activity, posId, 0xFFE65100);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return placeholder();
    }

    public void loadAd() {
        answerLoad();
    }

    public void destroyAd() {
        removePlaceholder();
    }

    @Override
    void ready() {
        listener.onAdReady();
        listener.onAdShow();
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
