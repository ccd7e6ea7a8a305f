/*
 * Creates Unity Ads banner views on one fixed placement and adds them to a screen. It places
 * 320x50 banners in the two banner containers and 300x250 MRECs in native_container. Every public
 * method differs only in container and size and uses one helper that creates, adds and loads the
 * view. banner_unityMrec, banner_unityMrec2 and banner_unityMrec3 each add another 300x250 view to
 * the same container, so calling all three stacks three MRECs.
 */
package com.valletro.bonanza.ads.unity;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.valletro.bonanza.R;

/**
 * Unity Ads banners in the banner containers and MRECs in native_container, on the game's default
 * banner placement.
 */
public class UnityBannerAd {

    /**
     * Every banner and MREC uses this single placement; only the size changes between calls.
     */
    static final String PLACEMENT = "Banner_Android";

    public static void banner_unity1(Activity activity) {
        banner(activity, R.id.banner_container, new UnityBannerSize(320, 50));
    }

    public static void banner_unity2(Activity activity) {
        banner(activity, R.id.banner_container2, new UnityBannerSize(320, 50));
    }

    public static void banner_unityMrec(Activity activity) {
        banner(activity, R.id.native_container, new UnityBannerSize(300, 250));
    }

    public static void banner_unityMrec2(Activity activity) {
        banner(activity, R.id.native_container, new UnityBannerSize(300, 250));
    }

    public static void banner_unityMrec3(Activity activity) {
        banner(activity, R.id.native_container, new UnityBannerSize(300, 250));
    }

    /**
     * The view joins the layout before load is called, so it sits in place while the ad arrives.
     */
    private static void banner(Activity activity, int containerId, UnityBannerSize size) {
        BannerView bannerView = new BannerView(activity, PLACEMENT, size);
        ((ViewGroup) activity.findViewById(containerId)).addView(bannerView);
        bannerView.load();
    }
}
