/*
 * Sends ad work to one of four networks according to VarriabelsData.status: initializing, loading
 * an interstitial, showing an interstitial and showing a screen's banners. Each method switches on
 * the same four values, max, admob, unity and startapp. Any other value, including the default
 * "off", matches no case and does nothing. Splash calls initialize_interstitial once before
 * opening Details.
 */
package com.valletro.bonanza.ads;

import android.app.Activity;
import android.util.Log;

import com.valletro.bonanza.ads.admob.Admob_Native;
import com.valletro.bonanza.ads.admob.Admob_ads;
import com.valletro.bonanza.ads.max.ApplovinBanner;
import com.valletro.bonanza.ads.max.Applovin_Initalization;
import com.valletro.bonanza.ads.max.Applovin_Interstitial;
import com.valletro.bonanza.ads.max.Native_ApplovinMax;
import com.valletro.bonanza.ads.startapp.StartAppADS;
import com.valletro.bonanza.ads.unity.Initial_UnityAds;
import com.valletro.bonanza.ads.unity.UnityBannerAd;
import com.valletro.bonanza.ads.unity.UnityInterstital_ad;

public class _Controller {

    /**
     * Only max, unity and startapp run an initializer; admob just logs the status under the xdxd_
     * tag. status must not be null, since a switch on a null String throws NullPointerException.
     */
    public static void initialize_interstitial(Activity activity) {// initial Ads type


        switch (VarriabelsData.status) {
            case "max":

                Applovin_Initalization.Init(activity);

                break;

            case "admob":
                Log.e("xdxd_", VarriabelsData.status); // just this for Admob

                break;

            case "unity":
                Initial_UnityAds.init_UnityAds(activity);

                break;

            case "startapp":
                StartAppADS.initialStartApp(activity);

                break;




        }
    }



    /**
     * For startapp nothing is loaded here, only a debug log.
     */
    public static void loadInterstitialAds(Activity activity) {// load interstitial ad

        switch (VarriabelsData.status ) {
            case "max":
                Applovin_Interstitial.loadInterstitialAd(activity);

                break;

            case "admob":
                Admob_ads.load_Interstitial(activity);

                break;

            case "unity":

                UnityInterstital_ad.load_UnityAds(activity);
                break;

            case "startapp":
                Log.d("ContentValues", "Name Found: " + VarriabelsData.status );
                break;


        }
    }


    /**
     * Unlike loading and initializing, all four networks have a call here.
     */
    public static void Show_statusInterstitialAd(Activity activity) {// Show interstitial ad

        switch (VarriabelsData.status) {
            case "max":
                Applovin_Interstitial.showInterstitialAd(activity);


                break;

            case "admob":
                Admob_ads.show_Interstitial(activity);
                break;

            case "unity":
                UnityInterstital_ad.show_UnityAds(activity);


                break;

            case "startapp":
                StartAppADS.startAppInterstitial(activity);

                break;

        }

    }


    /**
     * Requests every ad slot of a screen at once. max and admob get two banners plus a native ad,
     * unity two banners plus the three Mrec calls, and startapp two banners plus one mrec.
     */
    public static void Show_BannerAd(Activity activity) {// Show all banner ad
        switch (VarriabelsData.status) {
            case "max":

                new ApplovinBanner().Banner1(activity);
                new ApplovinBanner().Banner2(activity);

                Native_ApplovinMax.mxNative(activity).createNativeAd ();


                break;

            case "admob":
                Admob_ads.banner_admob1(activity);
                Admob_ads.banner_admob2(activity);
                Admob_Native.loadNativeAd(activity);
                break;

            case "unity":
                UnityBannerAd.banner_unity1(activity);
                UnityBannerAd.banner_unity2(activity);

                UnityBannerAd.banner_unityMrec(activity);
                UnityBannerAd.banner_unityMrec2(activity);
                UnityBannerAd.banner_unityMrec3(activity);

                break;

            case "startapp":
                StartAppADS.startAppBanner1(activity);
                StartAppADS.startAppBanner2(activity);
                StartAppADS.startAppBanner_mrec(activity);

                break;

        }

    }

}
