// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network and the unit id. */
public class MaxAdView extends TextView {

    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        setText("AppLovin MAX banner " + adUnitId);
    }
}
