// Stand-in for AdMob's FullScreenContentCallback (Google Mobile Ads SDK); there is no ad network here.
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown and when the user dismisses it.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
