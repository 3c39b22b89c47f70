// Stand-in for AdMob's AdSize (Google Mobile Ads SDK); there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner's size in dp.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The full given width at the standard banner height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER.height);
    }
}
