/*
 * Plays one Dailymotion video in a PlayerWebView, taking the video id from the data extra and the
 * heading from the title extra. onCreate adds a banner ad when a network is reachable. Pause and
 * resume are forwarded to the player so its web content follows the activity's lifecycle. Back,
 * from the system key or the on-screen arrow, goes through onBackPressed: with the admob ad type
 * an interstitial loads and the activity finishes after that ad is dismissed or fails to load; any
 * other ad type finishes at once.
 */
package downloader.videodownload.moviedownloader.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Read from the title and data extras in onCreate; each is null when its extra is absent.
     */
    String title, videoId;


    public static Activity currentActivity;
    LinearLayout linearAdsBanner;
    AdView mAdView;
    private InterstitialAd interstitialAd;
    AdRequest interstitial_adRequest;
    PlayerWebView dailyMotionPlayer;
    ProgressDialog ad_dialog;

    /**
     * Any exception while querying connectivity counts as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private void AdMobConsent() {
        addBannerAds();
    }

    /**
     * Checks the network again and adds a banner only while the container is still empty, so a
     * repeated call does not stack a second AdView.
     */
    void addBannerAds() {
        LinearLayout linearAdsBanner = findViewById(R.id.linearAds);

        if (isOnline()) {
            if (linearAdsBanner.getChildCount() <= 0) {
                mAdView = new AdView(this);

                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(MyApplication.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                linearAdsBanner.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_player);
        currentActivity = this;

        // Without a network no banner is attempted, and errors while adding it are printed and
        // ignored.
        if (isOnline()) {

            try {
                AdMobConsent();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Intent intent = getIntent();
        // The data extra holds the video id that is passed straight to the player's load.
        videoId = intent.getStringExtra("data");
        title = intent.getStringExtra("title");
        dailyMotionPlayer = findViewById(R.id.dailymotionPlayer);
        Map<String, String> vars = new HashMap<>();
        vars.put("key", "value");
        dailyMotionPlayer.load(videoId);

        TextView textView = findViewById(R.id.title);
        textView.setText(title);
        ImageView backButton = findViewById(R.id.ib_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player's onPause and onResume come from WebView, which has them from API 11
        // (Honeycomb) on; this check guards that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dailyMotionPlayer.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dailyMotionPlayer.onResume();
        }
    }


    /**
     * Shows a progress dialog while an interstitial loads. Finishing is deferred to the
     * load-failure path or the dismissal callback.
     */
    private void showAdmobFullAd() {
        ad_dialog = new ProgressDialog(this);
        ad_dialog.setMessage("Ads Loading..please wait..");
        ad_dialog.show();

        interstitial_adRequest = new AdRequest.Builder()
                .build();


        InterstitialAd.load(this, MyApplication.ADS_ADMOB_FULLSCREEN_ID, interstitial_adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitial_ad) {
                        Log.d("TAG1", "The ad was loaded.");
                        // Stored so that the dismissal callback can clear it.
                        interstitialAd = interstitial_ad;
                        ad_dialog.dismiss();

                        if (interstitialAd != null) {

                            interstitialAd.show(VideoPlayerActivity.this);
                        }


                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A load failure closes the dialog and leaves without showing an ad.
                        Log.d("TAG1", "The ad was faild.");
                        interstitialAd = null;
                        ad_dialog.dismiss();
                        backScreen();
                    }
                }

        );
    }

    @Override
    public void onBackPressed() {
        // The ad type is compared to the exact string admob; anything else skips the interstitial.
        if (MyApplication.adType.equals("admob")) {
            showAdmobFullAd();
        } else {
            backScreen();

        }
    }

    private void backScreen() {


        finish();
    }

    /**
     * On dismissal the ad is dropped and the activity finishes; on show only the loading dialog is
     * closed.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            ad_dialog.dismiss();
            interstitialAd = null;
            Log.d("TAG1", "The ad was dismissed.");
            backScreen();
        }


        @Override
        public void onAdShowedFullScreenContent() {
            ad_dialog.dismiss();
            Log.d("TAG12", "The ad was shown.");
        }
    };
}
