/*
 * Loads one AppLovin MAX native ad for a given screen and appends the view the SDK builds for it
 * to that screen's native_container. Instances come only from the mxNative factory, which binds
 * the activity, and createNativeAd then starts the load.
 */
package com.valletro.bonanza.ads.max;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * AppLovin MAX native ad in the screen's native_container.
 */
public class Native_ApplovinMax {

    private final Activity activity;

    private Native_ApplovinMax(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new object, so two screens never share a bound activity.
     */
    public static Native_ApplovinMax mxNative(Activity activity) {
        return new Native_ApplovinMax(activity);
    }

    public void createNativeAd() {
        // A new loader per call, using the native unit id read from VarriabelsData at that moment.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(VarriabelsData.maxNative_id, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            // Only the loaded case is overridden, so a failed load adds nothing and the container
            // stays as it was.
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                ((ViewGroup) activity.findViewById(R.id.native_container)).addView(nativeAdView);
            }
        });
        nativeAdLoader.loadAd();
    }
}
