// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
