/*
 * Loads and shows Unity Ads interstitials on one fixed placement. load_UnityAds asks the SDK to
 * load and logs success. show_UnityAds asks the SDK to show and opens the next screen through
 * GoNextIntent once the ad completes or the show fails.
 */
package com.valletro.bonanza.ads.unity;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valletro.bonanza.ads.GoNextIntent;

/**
 * Unity Ads interstitial on the game's default interstitial placement.
 */
public class UnityInterstital_ad {

    static final String PLACEMENT = "Interstitial_Android";

    public static void load_UnityAds(Activity activity) {
        // The lambda handles only the loaded callback and just logs the placement, so nothing
        // records readiness and show_UnityAds cannot check it beforehand.
        UnityAds.load(PLACEMENT, placementId -> Log.d("UnityAds", "loaded " + placementId));
    }

    /**
     * The next screen opens when the ad completes or can't be shown.
     */
    public static void show_UnityAds(Activity activity) {
        // Any completion state, skipped or finished, opens the next screen, since the state
        // argument is not inspected.
        UnityAds.show(activity, PLACEMENT, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                GoNextIntent.start(activity);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                GoNextIntent.start(activity);
            }
        });
    }
}
