/*
 * Loads and shows AdMob interstitials and adds AdMob banners to a screen's containers.
 * load_Interstitial stores a loaded ad in the shared static field, and show_Interstitial takes it
 * from there. A load must therefore complete before a show can display anything; otherwise the
 * show opens the next screen at once through GoNextIntent. Both banner methods go through one
 * helper and differ only in the container and the unit id.
 */
package com.valletro.bonanza.ads.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * AdMob interstitial and banners, with the ids from VarriabelsData.
 */
public class Admob_ads {

    /**
     * Set only by a successful load and cleared by show_Interstitial before it shows, so null
     * means no ad is ready to show.
     */
    public static InterstitialAd mInterstitialAd;

    public static void load_Interstitial(Activity activity) {
        InterstitialAd.load(activity, VarriabelsData.admob_interstitial, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Only onAdLoaded is overridden, so a failed load leaves the field as it
                        // was.
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * The next screen opens when the ad closes, fails to show, or none is loaded. An ad shows once.
     */
    public static void show_Interstitial(Activity activity) {
        if (mInterstitialAd == null) {
            GoNextIntent.start(activity);
            return;
        }
        // Copying to a local and clearing the field before showing means a second call before the
        // next load finds null and goes straight to the next screen instead of reusing the same
        // ad.
        InterstitialAd interstitialAd = mInterstitialAd;
        mInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                GoNextIntent.start(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                GoNextIntent.start(activity);
            }
        });
        // Navigation happens in the callback, not here, so the next screen waits until the ad is
        // dismissed or has failed to show.
        interstitialAd.show(activity);
    }

    public static void banner_admob1(Activity activity) {
        banner(activity, R.id.banner_container, VarriabelsData.admob_banner_1);
    }

    public static void banner_admob2(Activity activity) {
        banner(activity, R.id.banner_container2, VarriabelsData.admob_banner_2);
    }

    /**
     * AdSize.BANNER is the fixed 320x50 size; the view is placed in its container before loadAd,
     * so it fills in place when the ad arrives.
     */
    private static void banner(Activity activity, int containerId, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        ((ViewGroup) activity.findViewById(containerId)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
