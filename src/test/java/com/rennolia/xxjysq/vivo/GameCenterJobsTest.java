package com.rennolia.xxjysq.vivo;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.nearme.game.sdk.GameCenterSDK;
import com.rennolia.xxjysq.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCenterJobsTest extends JobsTestBase {

    /** Types the age into the real-name dialog, clicks a button, and gives the toast shown. */
    private static String answerRealName(String age, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(age);
        dialog.getButton(button).performClick();
        // Runs what the click posted, so the resulting toast exists before it is read.
        runLooperFor(0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void realNameCheckToastsByAgeAndAsksAgainWithoutOne() {
        OtherSdk.getInstance().ShiMing(activity);
        assertEquals("已实名且已成年，尽情玩游戏吧", answerRealName("18", BUTTON_POSITIVE));
        OtherSdk.getInstance().ShiMing(activity);
        assertEquals("已实名但未成年", answerRealName("17", BUTTON_POSITIVE));
        OtherSdk.getInstance().ShiMing(activity);
        assertEquals("实名认证失败，但还可以继续玩游戏", answerRealName("", BUTTON_NEGATIVE));

        OtherSdk.getInstance().ShiMing(activity);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("实名认证失败，请重新认证", answerRealName("", BUTTON_POSITIVE));
        // A new, showing dialog proves the retry is a fresh real-name request, not the old dialog
        // kept open.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("已实名且已成年，尽情玩游戏吧", answerRealName("30", BUTTON_POSITIVE));
    }

    @Test
    public void loginSuccessIsLogged() {
        OtherSdk.getInstance().Login(activity);
        // doLogin answers through a main-looper post, so nothing is logged until the looper runs.
        runLooperFor(0);
        assertTrue(logged(TAG, "登录成功"));
    }

    @Test
    public void exitDialogCancelKeepsTheGameRunning() {
        OtherSdk.getInstance().Exit(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        runLooperFor(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreGamesButtonSitsTopLeftAndJumpsToTheStore() {
        OtherSdk.getInstance().MoreGame(activity);
        // No looper run comes first, so MoreGame must add the button synchronously for it to be
        // the last child here.
        View moreGame = lastAdded();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) moreGame.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);
        assertEquals(300, params.topMargin);

        moreGame.findViewById(R.id.moreGames).performClick();
        assertTrue(logged(GameCenterSDK.TAG, "jumpLeisureSubject"));
    }
}
