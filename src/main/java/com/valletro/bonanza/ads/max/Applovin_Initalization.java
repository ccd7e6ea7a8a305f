/*
 * Initializes the shared AppLovin SDK instance for the given activity's context, which the MAX ad
 * loads depend on.
 */
package com.valletro.bonanza.ads.max;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * Starts the AppLovin MAX SDK.
 */
public class Applovin_Initalization {

    public static void Init(Activity activity) {
        AppLovinSdk.getInstance(activity).initializeSdk();
    }
}
