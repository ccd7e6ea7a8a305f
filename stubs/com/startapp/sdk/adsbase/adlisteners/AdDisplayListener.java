// Stand-in for the StartApp SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {

    void adHidden(Ad ad);

    void adNotDisplayed(Ad ad);
}
