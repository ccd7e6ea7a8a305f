/*
 * Adds AppLovin MAX banners to a screen: each public method picks a container and a unit id from
 * VarriabelsData and hands them to one helper. These are instance methods, so a caller needs an
 * ApplovinBanner object.
 */
package com.valletro.bonanza.ads.max;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * AppLovin MAX banners, with the ids from VarriabelsData.
 */
public class ApplovinBanner {

    public void Banner1(Activity activity) {
        banner(activity, R.id.banner_container, VarriabelsData.applovin_bannerId_1);
    }

    public void Banner2(Activity activity) {
        banner(activity, R.id.banner_container2, VarriabelsData.applovin_bannerId_2);
    }

    /**
     * The view goes into the container first and is then told to load, so it fills in place once
     * an ad arrives.
     */
    private void banner(Activity activity, int containerId, String adUnitId) {
        MaxAdView adView = new MaxAdView(adUnitId, activity);
        ((ViewGroup) activity.findViewById(containerId)).addView(adView);
        adView.loadAd();
    }
}
