// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network and the unit id. */
public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setText("AdMob banner " + adUnitId);
    }
}
