/*
 * Runs the launcher activity under Robolectric against three settings sources picked by
 * BaseURL.json_or_firebase: JSON from a local HTTP server, the in-memory Firebase database, or
 * none. The results are read from static VarriabelsData fields, which can carry over between tests
 * in one sandbox, so setUp and serve reset some of them to "old" markers that a load is expected
 * to overwrite. JSON tests poll with waitFor, which sleeps and drains the main looper until a
 * value appears. They then advance the looper clock two seconds to see where the splash goes next.
 */
package com.valletro.bonanza;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;
import com.valletro.bonanza.activities.Details;
import com.valletro.bonanza.activities.Splash;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.tools.CustomDialogClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Every key the server sends under "ads"; serve can drop one of them to test a partial
     * response.
     */
    private static final String[] KEYS = {"_status_ads", "_admob_application_id", "_admob_interstitial",
            "_admob_banner_1", "_admob_banner_2", "_admob_Native", "_test_mode", "_unityGameID",
            "_applovin_inter_id", "_applovin_banner_id_1", "_applovin_banner_id_2", "_maxNative_id",
            "_startApp_ID", "_gameUrl"};

    /**
     * Set only by serve and stopped in tearDown; tests that never serve leave it null.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Each test starts from the JSON source, and a test that wants another source overrides
        // it.
        BaseURL.json_or_firebase = "json_file";
        VarriabelsData.admob_banner_1 = "old";
        VarriabelsData.gameUrl_ = "old";
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves {"ads": {...}} with "off" as the status and "v" + the key as every other value. */
    private void serve(String missingKey) throws Exception {
        // Reset here so that waiting for "off" waits for this load, not for a value left by an
        // earlier test.
        VarriabelsData.status = "old";
        StringBuilder ads = new StringBuilder();
        for (String key : KEYS) {
            if (!key.equals(missingKey)) {
                // Commas go between pairs only; with missingKey "_admob_banner_1" the body is
                // {"ads":{"_status_ads":"off","_admob_application_id":"v_admob_application_id",...}}
                // with that pair left out.
                ads.append(ads.length() == 0 ? "" : ",").append('"').append(key).append("\":\"")
                        .append(key.equals("_status_ads") ? "off" : "v" + key).append('"');
            }
        }
        byte[] body = ("{\"ads\":{" + ads + "}}").getBytes(UTF_8);
        // Port 0 lets the system pick a free port, which is read back into serverURL; a backlog of
        // 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads.json", exchange -> {
            // The length given is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        BaseURL.serverURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 100 tries of 100 ms, about ten seconds, without failing; the assertions
        // that follow report the timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Posts to the main looper do not run until it is idled, so each round drains them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Makes sure the manifest's launcher entry is Splash, so the tests start the activity the
        // way the home screen would.
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Splash.class, launcher).setup().get();
    }

    @Test
    public void launcherLoadsTheJsonSettingsAndOpensDetails() throws Exception {
        serve(null);
        Activity splash = launch();
        // Status can only become "off" from the served JSON, because serve set it to "old".
        waitFor(() -> "off".equals(VarriabelsData.status));
        assertEquals("v_admob_interstitial", VarriabelsData.admob_interstitial);
        assertEquals("v_gameUrl", VarriabelsData.gameUrl_);

        // The test expects Details to be started and the splash to be finishing once two seconds
        // have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Details.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aMissingKeyStopsTheCopyAndANetworkErrorChangesNothing() throws Exception {
        // Keys before the missing one, such as _admob_interstitial, are expected to change, while
        // it and later keys like _gameUrl keep "old".
        serve("_admob_banner_1");
        launch();
        waitFor(() -> "off".equals(VarriabelsData.status));
        assertEquals("v_admob_interstitial", VarriabelsData.admob_interstitial);
        assertEquals("old", VarriabelsData.admob_banner_1);
        assertEquals("old", VarriabelsData.gameUrl_);

        // With the server stopped the request fails; a fixed sleep replaces waitFor because no
        // value is expected to change.
        server.stop(0);
        VarriabelsData.status = "old";
        launch();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("old", VarriabelsData.status);
    }

    @Test
    public void firebaseWritesPlaceholdersIntoAnEmptyDatabaseThenFollowsItsValues() {
        BaseURL.json_or_firebase = "firebase";
        DatabaseReference myData = FirebaseDatabase.getInstance().getReference("myData");
        // The database is one shared instance, so it is cleared to give the launch an empty node
        // to fill with placeholders.
        myData.setValue(null);
        launch();
        // No waiting is needed: the in-memory database calls a listener at once when it is added.
        assertEquals("admob", VarriabelsData.status);
        assertEquals("YOUR_ADMOB_BANNER_ID", VarriabelsData.admob_banner_1);
        assertEquals("https://showcase.example/games/hurdles/", VarriabelsData.gameUrl_);

        // Each write calls listeners at or above its path at once, so the new values are in place
        // before the assertions.
        myData.child("myads").child("_status_ads").setValue("unity");
        myData.child("myads").child("_unityGameID").setValue("4242");
        assertEquals("unity", VarriabelsData.status);
        assertEquals("4242", VarriabelsData._unityGameID_);
    }

    @Test
    @Config(instrumentedPackages = "com.valletro.bonanza.ads") // a sandbox of its own: no settings yet
    public void withNoSettingsYetDetailsOpensWithoutAdsAndASplashLeftEarlyOpensNothing() {
        BaseURL.json_or_firebase = "none";
        // A splash destroyed before its delay runs is expected to start nothing, while the second
        // one starts Details.
        ActivityController<Splash> left = Robolectric.buildActivity(Splash.class).setup();
        left.pause().stop().destroy();
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent details = shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        // Details must set up from that intent even though this fresh sandbox has loaded no ad
        // settings.
        Robolectric.buildActivity(Details.class, details).setup();
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndStays() {
        VarriabelsData.status = "off";
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no Wi-Fi or mobile network info the device looks offline.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        BaseURL.json_or_firebase = "none";
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogClass);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
