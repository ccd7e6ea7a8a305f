// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);
}
