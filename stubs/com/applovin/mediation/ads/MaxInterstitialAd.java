// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Showing it puts up a toast with the unit id, then hides it as a user would. */
public class MaxInterstitialAd {

    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Toast.makeText(activity, "AppLovin MAX interstitial " + adUnitId, Toast.LENGTH_SHORT).show();
        listener.onAdHidden(new MaxAd());
    }
}
