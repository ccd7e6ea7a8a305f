package com.valletro.bonanza.ads.unity;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.valletro.bonanza.ads.VarriabelsData;

/**
 * Starts Unity Ads with the game id, in test mode when _test_mode_ is "yes".
 */
public class Initial_UnityAds {

    public static void init_UnityAds(Activity activity) {
        UnityAds.initialize(activity, VarriabelsData._unityGameID_, "yes".equals(VarriabelsData._test_mode_));
    }
}
