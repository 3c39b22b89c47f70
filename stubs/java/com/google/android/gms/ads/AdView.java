// Stand-in for AdMob's banner AdView (Google Mobile Ads SDK); there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner slot. No ad network answers a request, so the banner stays empty and takes no room.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing is filled: the empty banner is hidden.
        setVisibility(View.GONE);
    }
}
