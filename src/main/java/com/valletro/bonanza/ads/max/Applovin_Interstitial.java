/*
 * Loads a MAX interstitial into a shared static field and shows it later. The listener attached at
 * load time opens the next screen through GoNextIntent when the ad is hidden or fails to display.
 * The show method does the same directly when no ready ad exists.
 */
package com.valletro.bonanza.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * AppLovin MAX interstitial, with the id from VarriabelsData.
 */
public class Applovin_Interstitial {

    /**
     * Replaced on every load, so only the newest ad and its listener are kept.
     */
    public static MaxInterstitialAd interstitialAd;

    public static void loadInterstitialAd(Activity activity) {
        interstitialAd = new MaxInterstitialAd(VarriabelsData.applovin_interId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd ad) {
                GoNextIntent.start(activity);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                GoNextIntent.start(activity);
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * The next screen opens when the ad is hidden, fails to show, or none is ready.
     */
    public static void showInterstitialAd(Activity activity) {
        // The null check covers a show before any load. isReady covers a load still in progress or
        // one that failed, and in both cases the flow moves on without an ad.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            GoNextIntent.start(activity);
        }
    }
}
