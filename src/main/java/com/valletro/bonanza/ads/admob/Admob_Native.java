/*
 * Loads one AdMob native ad with the unit id from VarriabelsData. When it arrives, it wraps the ad
 * in a view that shows only its headline and appends that view to the calling screen's
 * native_container.
 */
package com.valletro.bonanza.ads.admob;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * AdMob native ad in the screen's native_container.
 */
public class Admob_Native {

    public static void loadNativeAd(Activity activity) {
        new AdLoader.Builder(activity, VarriabelsData.admob_Native)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    adView.addView(headline);
                    // setNativeAd ties the loaded ad to the wrapping view; without it the headline
                    // TextView would be plain text with no ad behind it.
                    adView.setNativeAd(nativeAd);
                    ((ViewGroup) activity.findViewById(R.id.native_container)).addView(adView);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
