/*
 * Gives each job test a freshly built UnityPlayerActivity. Tests drive the main looper by hand and
 * read results from the content view and ShadowLog.
 */
package com.rennolia.xxjysq.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the launcher activity, as Unity's jobs find it, and reads what the app did. */
abstract class JobsTestBase {
    /** OtherSdk's log tag. */
    static final String TAG = "aaaaaaaa";
    UnityPlayerActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** Runs what is due now, then the main looper's clock on by millis. */
    static void runLooperFor(long millis) {
        // idle() runs what is already due, so runLooperFor(0) runs posts without moving the clock;
        // idleFor then runs tasks as they fall due.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** The view that a job added last to the activity's content. */
    ViewGroup lastAdded() {
        // An empty content view gives null from getChildAt(-1); a last child that is not a
        // ViewGroup throws ClassCastException.
        return (ViewGroup) content().getChildAt(content().getChildCount() - 1);
    }

    static boolean logged(String tag, String part) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(part));
    }
}
