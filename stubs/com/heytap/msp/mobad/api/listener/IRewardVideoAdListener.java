/* Stand-in for the ad SDK's reward video listener (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener extends IBaseAdListener {
    void onAdSuccess();

    void onAdClick(long currentPos);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long currentPos);

    void onReward(Object... data);

    void onLandingPageOpen();

    void onLandingPageClose();
}
