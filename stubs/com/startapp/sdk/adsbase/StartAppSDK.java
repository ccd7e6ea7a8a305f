// Stand-in for the StartApp SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
