// Stand-in for the StartApp SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.TextView;

/** A plain view that shows the network. */
public class Banner extends TextView {

    public Banner(Activity activity) {
        super(activity);
        setText("StartApp banner");
    }
}
