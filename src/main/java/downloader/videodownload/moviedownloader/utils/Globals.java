package downloader.videodownload.moviedownloader.utils;

import android.content.res.Resources;

public class Globals {

    /**
     * Converts dp to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int getDensity(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
