// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

/** Showing a loaded placement puts up a toast with the game id, then completes it. */
public class UnityAds {

    private static String gameId;
    private static boolean testMode;
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsShowCompletionState { COMPLETED }

    public enum UnityAdsShowError { NOT_READY }

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded");
            return;
        }
        Toast.makeText(activity, "Unity Ads " + placementId + " " + gameId + (testMode ? " test" : ""),
                Toast.LENGTH_SHORT).show();
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
