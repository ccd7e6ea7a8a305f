// Stand-in for the StartApp SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.widget.Toast;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Showing it puts up a toast with the app id, then hides it as a user would. */
public class StartAppAd {

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdEventListener listener) {
        listener.onReceiveAd(new Ad());
    }

    public void showAd(AdDisplayListener listener) {
        Toast.makeText(context, "StartApp interstitial " + StartAppSDK.appId, Toast.LENGTH_SHORT).show();
        listener.adHidden(new Ad());
    }
}
