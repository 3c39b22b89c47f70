// Stand-in for AdMob's InterstitialAdLoadCallback (Google Mobile Ads SDK); there is no ad network here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Gets the loaded ad or the reason none loaded, on the main thread.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
