/* Stand-in for the ad SDK's video interstitial listener (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener extends IInterstitialAdListener {
    void onVideoPlayComplete();
}
