/*
 * run resolves each job name to a public OtherSdk method taking one Activity and calls it on the
 * singleton. launcherActivity picks the class from the launch intent, and print walks the view
 * tree depth first. Everything goes to System.out, so the run only fails if a step throws.
 */
package com.rennolia.xxjysq.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: does the Unity side's part. Robolectric starts the app from its manifest, the launcher
 * activity comes up, and the OtherSdk jobs named in -Djobs are called with it; then the main looper
 * runs on for 30 s and what the app did is printed. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(launcherActivity(), null).setup().get();
        System.out.println("== app started: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", activity " + activity.getClass().getName());
        // An unset property yields one empty string and blanks are skipped, so no job runs. Names
        // are trimmed, so "Login, Exit" calls Login then Exit.
        for (String job : System.getProperty("jobs", "").split(",")) {
            if (job.isBlank()) continue;
            System.out.println("== OtherSdk." + job.trim());
            // getMethod throws NoSuchMethodException for anything but a public method with exactly
            // one Activity parameter. Exceptions inside the job arrive wrapped in
            // InvocationTargetException.
            OtherSdk.class.getMethod(job.trim(), Activity.class).invoke(OtherSdk.getInstance(), activity);
            // Runs each job's posted work before the next job starts, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Thirty seconds of clock lets delayed tasks, such as a video's end or a banner's return,
        // run before the report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        System.out.println("== toasts shown: " + ShadowToast.shownToastCount()
                + (ShadowToast.shownToastCount() > 0 ? ", the latest: " + ShadowToast.getTextOfLatestToast() : ""));
        System.out.println("== dialogs");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("  " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() : dialog)
                    + (dialog.isShowing() ? " (showing)" : " (closed)"));
        }
        System.out.println("== views on the screen");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A package without a launcher activity gives a null intent and a NullPointerException
        // here.
        return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String description = view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + description);
        if (view instanceof ViewGroup) {
            // Each level adds two spaces, so the printout shows the nesting.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
