/*
 * Wraps the StartApp SDK. It covers initialization with the app id from VarriabelsData, an
 * interstitial that loads and shows in one call, and banner and MREC views placed in a screen's
 * containers. Each interstitial outcome reached through these listeners ends in
 * GoNextIntent.start: hidden, not displayed, or never received. Banners go into the two banner
 * containers and the MREC into native_container through one shared helper.
 */
package com.valletro.bonanza.ads.startapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * StartApp with the app id from VarriabelsData: its interstitial, banners and MREC.
 */
public class StartAppADS {

    public static void initialStartApp(Activity activity) {
        StartAppSDK.init(activity, VarriabelsData.startApp_ID, false);
    }

    /**
     * Loads an ad and shows it. The next screen opens when it is hidden or can't be had or shown.
     */
    public static void startAppInterstitial(Activity activity) {
        // A fresh StartAppAd per call, so nothing is cached between taps and each show waits for
        // its own load.
        StartAppAd startAppAd = new StartAppAd(activity);
        // Built before the load starts so the receive callback can pass it straight to showAd.
        AdDisplayListener displayListener = new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                GoNextIntent.start(activity);
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                GoNextIntent.start(activity);
            }
        };
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The ad is shown as soon as it is received, so no separate show step is needed.
                startAppAd.showAd(displayListener);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // A failed load still opens the next screen, so the user is not held on the
                // current one.
                GoNextIntent.start(activity);
            }
        });
    }

    public static void startAppBanner1(Activity activity) {
        add(activity, R.id.banner_container, new Banner(activity));
    }

    public static void startAppBanner2(Activity activity) {
        add(activity, R.id.banner_container2, new Banner(activity));
    }

    public static void startAppBanner_mrec(Activity activity) {
        add(activity, R.id.native_container, new Mrec(activity));
    }

    /**
     * addView without layout params applies the container's default params.
     */
    private static void add(Activity activity, int containerId, View adView) {
        ((ViewGroup) activity.findViewById(containerId)).addView(adView);
    }
}
