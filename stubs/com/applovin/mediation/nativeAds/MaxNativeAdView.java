// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** A native ad: a plain view that shows the network and the unit id. */
public class MaxNativeAdView extends TextView {

    MaxNativeAdView(String adUnitId, Context context) {
        super(context);
        setText("AppLovin MAX native " + adUnitId);
    }
}
