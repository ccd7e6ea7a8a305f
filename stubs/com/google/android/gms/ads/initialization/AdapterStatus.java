// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    public String getDescription() {
        return "Ready (stand-in)";
    }

    public int getLatency() {
        return 0;
    }
}
