/*
 * Walks the app from its launcher screen. show builds each screen from an intent and prints its
 * visible texts. launch advances the main looper one second at a time and follows every activity
 * the current screen starts, resetting the quiet counter each time, until QUIET_SECONDS pass with
 * no new screen. The last screen and any dialog still showing are then printed as the place where
 * the app stops.
 */
package com.valletro.bonanza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;

/**
 * Starts the app as Android would: the launcher activity first, then each screen that it opens,
 * until the app waits for a tap. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** How long the app may stay on one screen before it counts as waiting for a tap. */
    private static final int QUIET_SECONDS = 15;

    @Test
    public void launch() throws Exception {
        // Gives every media source a 1000 ms length so screens that create a MediaPlayer can start
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the walk starts at whichever
        // activity the manifest marks as launcher.
        Activity activity = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (int quiet = 0; quiet < QUIET_SECONDS; quiet++) {
            // The real sleep lets work on other threads progress, and idleFor then runs
            // main-looper tasks due within one simulated second.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = show(next);
                // Resetting gives the new screen its own full quiet period; for example, a screen
                // that starts another after 3 quiet seconds makes the run last at least 3 + 15
                // seconds.
                quiet = 0;
            }
        }
        System.out.println("Waiting for a tap on:");
        print(activity);
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component, so only explicit intents can be
        // followed.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        // Only the most recent dialog is considered, and it is printed only while still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // Hidden views and empty texts are skipped, so only what a user could read is printed;
        // Button extends TextView, so button labels print too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
