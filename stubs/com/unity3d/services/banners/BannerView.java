// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

/** A banner or MREC: a plain view that shows the network, the placement and the size. */
public class BannerView extends TextView {

    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void load() {
        setText("Unity Ads " + placementId + " " + size.width + "x" + size.height);
    }
}
