/*
 * Each getInstance call opens the same private preferences file through the application context,
 * so separate instances share one store.
 */
package downloader.videodownload.moviedownloader.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the app's own SharedPreferences file.
 */
public class SharedPref {

    private static final String PREF_NAME = "video_downloader_pref";

    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        // Using the application context keeps the wrapper from holding an Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public int getSpInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setSpInt(String key, int value) {
        // apply() writes to disk in the background, yet a following getSpInt already sees the new
        // value.
        preferences.edit().putInt(key, value).apply();
    }
}
