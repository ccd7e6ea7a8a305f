// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
