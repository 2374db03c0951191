/* Stand-in for the ad SDK's loaded native template ad (see MobAdManager). */
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    void destroy();
}
