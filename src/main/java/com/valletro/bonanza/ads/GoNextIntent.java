package com.valletro.bonanza.ads;

import android.app.Activity;
import android.content.Intent;

public class GoNextIntent {


    /**
     * App-wide Intent holder. Null until some code assigns it.
     */
    public static Intent NextIntent;

    /**
     * Opens NextIntent where one is set. The ad wrappers call it when an interstitial closes or
     * can't be shown.
     */
    public static void start(Activity activity) {
        if (NextIntent != null) {
            activity.startActivity(NextIntent);
        }
    }
}
