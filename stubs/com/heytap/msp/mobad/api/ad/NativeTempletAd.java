/*
 * Stand-in for the ad SDK's native template ad (see MobAdManager). A load gives a list of one
 * template view, this ad itself: its placeholder is sized by NativeAdSize, and its close button
 * leaves the removal to the app.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd extends StandInAd implements INativeTempletAdView {
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Activity activity, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        super(activity, posId, 0xFF00695C);
        this.listener = listener;
        float density = activity.getResources().getDisplayMetrics().density;
        placeholder().setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(size.widthInDp * density), Math.round(size.heightInDp * density)));
    }

    public void loadAd() {
        answerLoad();
    }

    @Override
    public View getAdView() {
        return placeholder();
    }

    @Override
    public void render() {
        listener.onRenderSuccess(this);
        listener.onAdShow(this);
    }

    @Override
    public void destroy() {
        removePlaceholder();
    }

    @Override
    void ready() {
        listener.onAdSuccess(Collections.singletonList(this));
    }

    @Override
    void failed(int code, String msg) {
        listener.onAdFailed(new NativeAdError(code, msg));
    }

    @Override
    void closeClicked() {
        listener.onAdClose(this);
    }
}
