/* Stand-in for the ad SDK's failure callbacks, shared by its listeners (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IBaseAdListener {
    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
