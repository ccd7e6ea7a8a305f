// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): offline, every call
// answers at once.
package com.applovin.mediation;

public class MaxError {
}
