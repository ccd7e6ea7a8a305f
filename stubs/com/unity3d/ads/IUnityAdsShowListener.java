// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.unity3d.ads;

public interface IUnityAdsShowListener {

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
}
