// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdHidden(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
