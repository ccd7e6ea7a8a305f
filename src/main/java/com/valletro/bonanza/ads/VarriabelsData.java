package com.valletro.bonanza.ads;

public class VarriabelsData {


    /**
     * Ad settings shared app-wide. Until ServerBaseAds or FireBaseAds fills them, status is "off"
     * (no ads) and the rest are null.
     */
    public static String
            status = "off", admob_application_id, admob_interstitial,admob_banner_1,
            admob_banner_2, admob_Native, _test_mode_,_unityGameID_,  applovin_interId,
            applovin_bannerId_1, applovin_bannerId_2, maxNative_id, startApp_ID,gameUrl_;
}
