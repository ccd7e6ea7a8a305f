/*
 * Robolectric tests that build the Details screen for each ad network status. They check what each
 * network puts on screen and that Enter still leads to Age. setUp fixes every unit id in
 * VarriabelsData to a known label, so texts read back from the banner, native and toast views can
 * be compared with strings that embed those ids. showsAdsThenOpensAge checks the three containers,
 * taps Enter, then checks the latest toast and the started activity.
 */
package com.valletro.bonanza;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletro.bonanza.activities.Age;
import com.valletro.bonanza.activities.Details;
import com.valletro.bonanza.activities.PlayGame;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads._Controller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // Every MediaPlayer data source reports a 1000 ms length with no preparation delay, so
        // MediaPlayer.create in the screens succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
        // Static fields outlive a single test, so an intent left pending by an earlier test is
        // cleared here.
        GoNextIntent.NextIntent = null;
        // Each network's unit id gets a distinct label, so an expected text such as AdMob banner
        // admob-b1 shows which id reached which view.
        VarriabelsData.admob_interstitial = "admob-inter";
        VarriabelsData.admob_banner_1 = "admob-b1";
        VarriabelsData.admob_banner_2 = "admob-b2";
        VarriabelsData.admob_Native = "admob-native";
        VarriabelsData.applovin_interId = "max-inter";
        VarriabelsData.applovin_bannerId_1 = "max-b1";
        VarriabelsData.applovin_bannerId_2 = "max-b2";
        VarriabelsData.maxNative_id = "max-native";
        VarriabelsData._unityGameID_ = "unity-game";
        VarriabelsData._test_mode_ = "yes";
        VarriabelsData.startApp_ID = "startapp-app";
    }

    /**
     * Collects TextView texts depth-first in child order. For example, a container holding one
     * labeled ad view yields a one-element list, and an empty container yields an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Details with the network started the way Splash starts it before opening Details. */
    private static Details details(String status) {
        VarriabelsData.status = status;
        Details details = Robolectric.buildActivity(Details.class).setup().get();
        // Runs after the screen's full setup, so the network is started before any tap reaches the
        // interstitial path.
        _Controller.initialize_interstitial(details);
        return details;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the following
     * start, or null if there is none.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * natives is varargs because Unity adds three MRECs to native_container while the other
     * networks add one view.
     */
    private static void showsAdsThenOpensAge(String status, String interstitial, String banner1, String banner2,
                                             String... natives) {
        Details details = details(status);
        assertEquals(singletonList(banner1), texts(details.findViewById(R.id.banner_container)));
        assertEquals(singletonList(banner2), texts(details.findViewById(R.id.banner_container2)));
        assertEquals(asList(natives), texts(details.findViewById(R.id.native_container)));
        details.findViewById(R.id.btn_enter).performClick();
        // The latest toast names the interstitial, which shows that Enter went through the ad path
        // before Age opened.
        assertEquals(interstitial, ShadowToast.getTextOfLatestToast());
        assertEquals(Age.class.getName(), opened(details));
    }

    @Test
    public void admob() {
        showsAdsThenOpensAge("admob", "AdMob interstitial admob-inter",
                "AdMob banner admob-b1", "AdMob banner admob-b2", "AdMob native admob-native");
        // PlayGame is checked with the status still admob, and must show the first AdMob banner in
        // its own banner_container.
        PlayGame game = Robolectric.buildActivity(PlayGame.class).setup().get();
        assertEquals(singletonList("AdMob banner admob-b1"), texts(game.findViewById(R.id.banner_container)));
    }

    @Test
    public void max() {
        showsAdsThenOpensAge("max", "AppLovin MAX interstitial max-inter",
                "AppLovin MAX banner max-b1", "AppLovin MAX banner max-b2", "AppLovin MAX native max-native");
    }

    @Test
    public void unity() {
        String mrec = "Unity Ads Banner_Android 300x250";
        // The trailing test matches _test_mode_ being yes in setUp, which makes Initial_UnityAds
        // start the SDK in test mode.
        showsAdsThenOpensAge("unity", "Unity Ads Interstitial_Android unity-game test",
                "Unity Ads Banner_Android 320x50", "Unity Ads Banner_Android 320x50", mrec, mrec, mrec);
    }

    @Test
    public void startapp() {
        showsAdsThenOpensAge("startapp", "StartApp interstitial startapp-app",
                "StartApp banner", "StartApp banner", "StartApp MREC");
    }

    @Test
    public void offShowsNoAdAndOpensAgeAtOnce() {
        // With status off, no container receives an ad view.
        Details details = details("off");
        assertEquals(emptyList(), texts(details.findViewById(R.id.banner_container)));
        assertEquals(emptyList(), texts(details.findViewById(R.id.native_container)));
        details.findViewById(R.id.btn_enter).performClick();
        assertEquals(Age.class.getName(), opened(details));
        // A zero toast count shows that no interstitial path ran before Age opened.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void likeOpensNothingAndAnUsedInterstitialStillLetsEnterOpenAge() {
        Details details = details("admob");
        details.findViewById(R.id.btn_like).performClick();
        // The like tap shows its one thank-you toast and opens nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(details).getNextStartedActivity());
        details.findViewById(R.id.btn_enter).performClick();
        // The count stays at 1 after Enter, so no interstitial was shown, yet Age still opens; the
        // ad path must fall through to the next screen when there is no ad to show.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Age.class.getName(), opened(details));
    }
}
