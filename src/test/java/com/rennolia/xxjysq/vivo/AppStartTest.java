/*
 * Starts the app as the launcher would, from the manifest's launch intent, and checks that the
 * application class, both SDK inits and the Unity activity are wired together.
 */
package com.rennolia.xxjysq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestStartsBothSdksAndTheUnityActivity() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so OtherSdk's fields and the UnityPlayer content
        // are in place before the asserts.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), OtherSdk.Myapp);
        assertTrue(JobsTestBase.logged(GameCenterSDK.TAG, Const.oppo_App_secreat));
        assertTrue(JobsTestBase.logged(MobAdManager.TAG, Const.oppo_App_Id));

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, OtherSdk.mact);
        assertSame(activity, OtherSdk.mActivity);
    }
}
