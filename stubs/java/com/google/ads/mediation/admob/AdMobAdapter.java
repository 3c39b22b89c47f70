// Stand-in for AdMob's mediation adapter class; only its class object keys network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
