package downloader.videodownload.moviedownloader;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Holds the app-wide settings. The two API addresses are plain fields so that a run can point the
 * app at another server.
 */
public class MyApplication extends Application {

    /**
     * AdMob's published test unit ids.
     */
    public static final String ADS_ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String ADS_ADMOB_FULLSCREEN_ID = "ca-app-pub-3940256099942544/1033173712";

    public static String adType = "admob";

    /**
     * The store page of an app is this prefix followed by its package name.
     */
    public static String rate_url = "https://play.google.com/store/apps/details?id=";
    public static String more_url = "https://play.google.com/store/apps";

    /**
     * Base of the Dailymotion REST API.
     */
    public static String dm_api_url = "https://api.dailymotion.com/";

    /**
     * Base of the info server that resolves a page link into its formats.
     */
    public static String api_url = "http://127.0.0.1:8090/";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FastSave.init(this);
    }
}
