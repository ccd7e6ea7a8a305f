/*
 * Robolectric tests of the screens with ads off. They cover the full path from Details through
 * Age, Gender and the dashboard into the game WebView, plus reviews, back handling, the
 * dashboard's music and dialogs, and the game's link routing. Each test builds screens directly or
 * from the intent the previous screen started, taps views by id, and checks toasts, started
 * intents, dialogs and MediaPlayer state. waitFor polls the main looper for work that finishes
 * later, and resolvable registers a fake handler so an intent counts as openable.
 */
package com.valletro.bonanza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valletro.bonanza.activities.Age;
import com.valletro.bonanza.activities.DashboardUi;
import com.valletro.bonanza.activities.Details;
import com.valletro.bonanza.activities.Gender;
import com.valletro.bonanza.activities.PlayGame;
import com.valletro.bonanza.ads.VarriabelsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The store path that the share text, the market link and the web store link all contain.
     */
    private static final String STORE = "details?id=com.valletro.bonanza";

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
        // With status off, taps start the next screen directly rather than storing it for an
        // interstitial, as Age's listener shows.
        VarriabelsData.status = "off";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times at 100 ms, about 30 seconds, running queued main-looper work after
        // each sleep. On timeout it returns quietly, so the caller's next assertion reports the
        // failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Builds the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity activity, Class<T> expected) {
        // The started intent is removed as it is read, so each screen's start can be consumed only
        // once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void resolvable(Intent intent) {
        // The fake handler is registered for exactly this intent, so the package manager reports a
        // match for it. It only matters once checkActivities(true) makes starts without a match
        // fail.
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = "viewer";
        resolveInfo.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
    }

    @Test
    public void screensLeadFromDetailsToTheGameAtTheStoredUrl() throws Exception {
        // Set before Details is built so the stored URL is what PlayGame's WebView loads at the
        // end of the path.
        VarriabelsData.gameUrl_ = "https://game.example/";
        Details details = Robolectric.buildActivity(Details.class).setup().get();
        TextView enter = details.findViewById(R.id.btn_enter);
        // Enter starts disabled; waitFor polls until the screen enables it, then the label must
        // read Continue and the progress dialog must be gone.
        assertFalse(enter.isEnabled());
        waitFor(enter::isEnabled);
        assertEquals("Continue", enter.getText().toString());
        assertFalse(details.progressDialog.isShowing());
        enter.performClick();

        // Each next call checks the started class and builds that screen from the same intent, so
        // any extras travel with it.
        Age age = next(details, Age.class);
        age.findViewById(R.id.btn_over_18).performClick();
        Gender gender = next(age, Gender.class);
        gender.findViewById(R.id.btn_male).performClick();
        DashboardUi dashboard = next(gender, DashboardUi.class);
        TextView play = dashboard.findViewById(R.id.btn_play);
        // Play starts disabled like Enter, and once it is enabled the dashboard music must already
        // be playing.
        assertFalse(play.isEnabled());
        waitFor(play::isEnabled);
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        play.performClick();
        // Tapping Play stops the music before the game screen opens.
        assertFalse(dashboard.mMediaPlayer.isPlaying());

        WebView webView = next(dashboard, PlayGame.class).findViewById(R.id.webview);
        // The WebView must load the stored URL with JavaScript and DOM storage turned on.
        assertEquals("https://game.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void reviewsThankTheUserAndBackLeavesTheChoiceScreens() {
        Details details = Robolectric.buildActivity(Details.class).setup().get();
        details.findViewById(R.id.btn_like).performClick();
        assertEquals("Thank you, your review has been successfully added", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.btn_dlike).performClick();
        // Like and dislike each show one toast, two in total, and neither starts a screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(started(details));
        // Back on Details and on Age finishes the screen rather than leading elsewhere.
        details.onBackPressed();
        assertTrue(details.isFinishing());

        Age age = Robolectric.buildActivity(Age.class).setup().get();
        age.onBackPressed();
        assertTrue(age.isFinishing());
    }

    @Test
    public void dashboardMusicFollowsTheSoundButtonAndTheExitDialog() {
        DashboardUi dashboard = Robolectric.buildActivity(DashboardUi.class).setup().get();
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        View sound = dashboard.findViewById(R.id.bnt_sound);
        // The sound button toggles playback: one tap pauses, the next resumes, and the player
        // stays set to loop.
        sound.performClick();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        sound.performClick();
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        assertTrue(dashboard.mMediaPlayer.isLooping());

        // Back opens an exit dialog and pauses the music instead of finishing; closing that dialog
        // resumes the looping music.
        dashboard.onBackPressed();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(dashboard.isFinishing());
        exit.findViewById(R.id.btn_exit_clos).performClick();
        assertFalse(exit.isShowing());
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        assertTrue(dashboard.mMediaPlayer.isLooping());

        // Muting first and then going back and closing the dialog must not restart music the user
        // turned off, while the sound button can still turn it on again.
        sound.performClick();
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_clos).performClick();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        sound.performClick();
        assertTrue(dashboard.mMediaPlayer.isPlaying());
    }

    @Test
    public void infoDialogSharesLinksAndCloses() {
        DashboardUi dashboard = Robolectric.buildActivity(DashboardUi.class).setup().get();
        dashboard.findViewById(R.id.btn_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();

        // Share wraps a send intent in a chooser whose text contains the store path.
        info.findViewById(R.id.tv_share_app).performClick();
        Intent share = started(dashboard);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        info.findViewById(R.id.tv_feedback).performClick();
        // Feedback also goes through a chooser; the inner send intent is addressed to the
        // feedback_email string.
        Intent email = started(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{dashboard.getString(R.string.feedback_email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        info.findViewById(R.id.tv_privacy_app).performClick();
        // Privacy opens the privacy string as the intent's data.
        assertEquals(dashboard.getString(R.string.privacy), started(dashboard).getDataString());

        info.findViewById(R.id.tv_more_app).performClick();
        // With activity checks off, the market link starts as is. With checks on and a handler
        // registered only for the https store URL, the second tap ends on that URL, so the code
        // falls back when the market link cannot open.
        assertEquals("market://" + STORE, started(dashboard).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + STORE)));
        info.findViewById(R.id.tv_more_app).performClick();
        assertEquals("https://play.google.com/store/apps/" + STORE, started(dashboard).getDataString());

        // The close button dismisses the info dialog.
        info.findViewById(R.id.btn_close).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void gameRoutesLinksAndShowsTheErrorPage() {
        PlayGame game = Robolectric.buildActivity(PlayGame.class).setup().get();
        WebView webView = game.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // With activity checks on, starting an intent that has no registered handler fails, and
        // the routing below shows different results with and without a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // A tel link with no dialer is consumed and answered with the not-supported toast; once a
        // dial handler exists, the same link starts ACTION_DIAL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        assertEquals(game.getString(R.string.txt_this_function_is_not_support_here), ShadowToast.getTextOfLatestToast());
        resolvable(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")));
        client.shouldOverrideUrlLoading(webView, "tel:123");
        assertEquals(Intent.ACTION_DIAL, started(game).getAction());

        String instagram = "https://instagram.com/bonanza";
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse(instagram)));
        client.shouldOverrideUrlLoading(webView, instagram);
        // The instagram link starts a view intent with no package set, so any registered viewer
        // can take it.
        Intent viewer = started(game);
        assertEquals(instagram, viewer.getDataString());
        assertNull(viewer.getPackage());

        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example/")));
        // The external: prefix is dropped and the remaining URL is opened outside the WebView.
        client.shouldOverrideUrlLoading(webView, "external:http://site.example/");
        assertEquals("http://site.example/", started(game).getDataString());

        // An ordinary https link stays in the WebView, and a load error for it then swaps in the
        // bundled error page.
        client.shouldOverrideUrlLoading(webView, "https://game.example/level2");
        assertEquals("https://game.example/level2", shadowOf(webView).getLastLoadedUrl());
        client.onReceivedError(webView, -2, "offline", "https://game.example/level2");
        assertEquals("file:///android_asset/error.html", shadowOf(webView).getLastLoadedUrl());

        game.onBackPressed();
        // Back finishes the game screen.
        assertTrue(game.isFinishing());
    }
}
