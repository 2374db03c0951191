package com.rennolia.xxjysq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends JobsTestBase {
    private static final String REWARD = "{\"cmd\":8,\"flag\":\"1\"}";

    /**
     * Searches the whole ad view for the button text; get(0) throws IndexOutOfBoundsException when
     * no view carries it.
     */
    private static void clickClose(View ad) {
        ArrayList<View> found = new ArrayList<>();
        ad.findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Runs the looper until just before the delay, then past it: only then does a new banner take
     * the old one's place.
     */
    private void assertBannerComesBackAfter(long delay, ViewGroup oldBanner) {
        int views = content().getChildCount();
        // With a delay of 10000: at 9999 ms the old container is still attached. At 10000 it is
        // gone, yet the child count is unchanged because a new container took its place, holding
        // one placeholder.
        runLooperFor(delay - 1);
        assertSame(content(), oldBanner.getParent());
        runLooperFor(1);
        assertNull(oldBanner.getParent());
        assertEquals(views, content().getChildCount());
        assertEquals(1, lastAdded().getChildCount());
    }

    private ViewGroup showBanner() {
        OtherSdk.getInstance().ShowBanner(activity);
        runLooperFor(0);
        return lastAdded();
    }

    @Test
    public void bannerSitsTopCentreAndComesBackTenSecondsAfterClose() {
        ViewGroup banner = showBanner();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());

        clickClose(banner.getChildAt(0));
        // Closing removes only the placeholder; the empty container stays attached until the
        // delayed replacement.
        assertEquals(0, banner.getChildCount());
        assertBannerComesBackAfter(10_000, banner);
    }

    @Test
    public void interstitialReplacesBannerUntilFiveSecondsAfterClose() {
        ViewGroup banner = showBanner();
        OtherSdk.getInstance().ShowChaping(activity);
        runLooperFor(0);
        View interstitial = lastAdded();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, interstitial.getLayoutParams().height);
        assertEquals(0, banner.getChildCount());

        clickClose(interstitial);
        assertNull(interstitial.getParent());
        assertBannerComesBackAfter(5_000, banner);
    }

    @Test
    public void videoInterstitialShowsItselfOnceLoaded() {
        OtherSdk.getInstance().ShowVedioChaping(activity);
        runLooperFor(0);
        assertTrue(logged(TAG, "onAdShow视频插屏"));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lastAdded().getLayoutParams().height);
    }

    @Test
    public void rewardVideoRewardsUnityOnlyWhenPlayedToTheEnd() {
        OtherSdk.getInstance().ShowVedio(activity);
        runLooperFor(5_000);
        assertEquals(1, ShadowLog.getLogsForTag(UnityPlayer.TAG).stream().filter(log -> log.msg.contains(REWARD)).count());
        clickClose(lastAdded());

        OtherSdk.getInstance().ShowVedio(activity);
        runLooperFor(1_000);
        // Closed at 1000 of 5000 ms, the play is cancelled. The next 10000 ms must add nothing
        // under UnityPlayer.TAG, so the total stays at the one entry from the first play.
        clickClose(lastAdded());
        runLooperFor(10_000);
        assertEquals(1, ShadowLog.getLogsForTag(UnityPlayer.TAG).size());
    }

    @Test
    public void nativeAdReplacesBannerUntilNineSecondsAfterClose() {
        ViewGroup banner = showBanner();
        OtherSdk.getInstance().ShowYuansheng(activity);
        runLooperFor(0);
        ViewGroup centred = lastAdded();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) centred.getLayoutParams()).gravity);
        ViewGroup container = (ViewGroup) centred.getChildAt(0);
        View ad = container.getChildAt(0);
        assertEquals(Math.round(320 * activity.getResources().getDisplayMetrics().density), ad.getLayoutParams().width);
        assertEquals(0, banner.getChildCount());

        clickClose(ad);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertBannerComesBackAfter(9_000, banner);
    }

    @Test
    public void nativeAdWithoutPosIdFailsAndAddsNoView() {
        String posId = OtherSdk.getInstance().mPosId;
        // mPosId sits on the singleton shared by all tests, hence the finally that restores it
        // even if the show throws.
        OtherSdk.getInstance().mPosId = "";
        try {
            OtherSdk.getInstance().ShowYuansheng(activity);
            runLooperFor(0);
        } finally {
            OtherSdk.getInstance().mPosId = posId;
        }
        assertTrue(logged(TAG, "原生onAdFailed"));
        assertEquals(0, ((ViewGroup) lastAdded().getChildAt(0)).getChildCount());
    }
}
