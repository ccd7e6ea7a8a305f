// Stand-in for the StartApp SDK (an ad service, not rebuilt here): offline, every call answers
// at once.
package com.startapp.sdk.adsbase;

public class Ad {
}
