// Stand-in for AdMob's LoadAdError (Google Mobile Ads SDK); there is no ad network here.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load.
 */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
