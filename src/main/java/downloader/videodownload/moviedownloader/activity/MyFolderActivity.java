/*
 * Shows the .mp4 files in the MoreVideo folder under the public Downloads directory as a
 * two-column staggered grid, and opens a tapped video in PlayMyFolderVideoActivity. Each onResume
 * rescans the folder through getVideoList, which refills the one list object the adapter holds. It
 * then either builds a fresh adapter through setData or shows the empty-state layout. A banner ad
 * is added in onCreate when a network is reachable. Leaving goes through onBackPressed: with the
 * admob ad type an interstitial is loaded first, and the activity finishes only once that ad is
 * dismissed or fails to load; otherwise it finishes at once.
 */
package downloader.videodownload.moviedownloader.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.adapters.MyVideoList;
import downloader.videodownload.moviedownloader.databinding.PageMyVideosBinding;
import downloader.videodownload.moviedownloader.model.MyCreationVideoData;
import downloader.videodownload.moviedownloader.utils.CompareVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyFolderActivity extends AppCompatActivity implements MyVideoList.VideoSelectListener {

    /**
     * Static, so it outlives this instance; setData assigns a new adapter each time it runs.
     */
    public static MyVideoList videoListAdapter;
    MediaMetadataRetriever metadataRetriever;
    public static MyFolderActivity mActivity;
    public static Activity currentActivity;
    ProgressDialog ad_dialog;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public int mPosition = 0;

    /**
     * The single list that getVideoList refills and the adapter reads. It is cleared and refilled
     * in place rather than replaced, so the adapter sees each rescan.
     */
    ArrayList<MyCreationVideoData> myVideoList = new ArrayList<>();
    LinearLayout linearAdsBanner;
    AdView mAdView;
    PageMyVideosBinding mBinding;

    private InterstitialAd interstitialAd;
    AdRequest interstitial_adRequest;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only when an active network is connected or connecting. Any exception, such as a null
     * connectivity service, yields false instead of crashing.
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
     * Adds a fixed-size banner to the linearAds container and starts loading it. Each call adds
     * another AdView; onCreate calls it only when online.
     */
    void addBannerAds() {
        linearAdsBanner = findViewById(R.id.linearAds);
        mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(MyApplication.ADS_ADMOB_BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        linearAdsBanner.addView(mAdView);

        mAdView.loadAd(adRequest);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.page_my_videos);


        mActivity = this;
        currentActivity = this;

        // Ads are set up only with a network, and a failure while building the banner is printed
        // so the screen still opens.
        if (isOnline()) {

            try {
                AdMobConsent();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Pull-to-refresh stays off; the list is refreshed by onResume instead.
        mBinding.contentCategoryData.swipeVideoList.setEnabled(false);

        // The back arrow takes the same path as the system back key, including the interstitial.
        mBinding.ibBack.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Rescans the folder and returns myVideoList itself, refilled, not a copy.
     */
    public ArrayList<MyCreationVideoData> getVideoList() {
        // Clearing first makes files deleted since the last scan drop out of the list.
        myVideoList.clear();
        File file = new File(getFilePath(mActivity));
        // mkdirs also creates missing parent folders, which the mkdir in getFilePath does not.
        if (!file.exists()) {
            file.mkdirs();
        }
       // listFiles returns null when the path is not a readable directory. Both checks below then
       // skip the sort and the loop, which leaves the list empty.
       File[] listFile = file.listFiles();

        if (listFile != null) {
            // Sorted with CompareVideo.compareVideo before filtering, so the grid keeps that
            // order.
            Arrays.sort(listFile, CompareVideo.compareVideo);
        }

        if (listFile != null && listFile.length > 0) {
            for (File singleFile : listFile) {

                if (singleFile != null && singleFile.getAbsolutePath() != null && !singleFile.getAbsolutePath().isEmpty()) {

                  try {
                      // Matching is case-sensitive: clip.mp4 is listed, but clip.MP4 or clip.mkv
                      // are not.
                      if (singleFile.getName().endsWith(".mp4")) {
                          // A new retriever is made for each file and released in the finally
                          // block below.
                          metadataRetriever = new MediaMetadataRetriever();
                          try {
                              metadataRetriever.setDataSource(singleFile.getAbsolutePath());

                        // Height is passed before width. If either metadata value is missing or
                        // not a number, Integer.valueOf throws, and the catch below skips that
                        // file, so unreadable videos are left out silently.
                        myVideoList.add(new MyCreationVideoData(singleFile.getName(),
                                          singleFile.getAbsolutePath()
                                          , Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                                  )).intValue()
                                  , Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                                  )).intValue()));
                          } finally {
                              // Each file's retriever is freed; release() declares IOException
                              // from API 29 on, which the catch below takes.
                              metadataRetriever.release();
                          }
                      }
                  }catch (Exception ignored){}
                }
            }
        }

        return myVideoList;
    }


    /**
     * Builds a fresh two-column vertical staggered layout manager and a new adapter over
     * myVideoList on every call, and hides the empty-state view.
     */
    public void setData(){
        mBinding.contentCategoryData.layoutNoCreation.layoutStartCreating.setVisibility(View.GONE);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);

        // The adapter gets the same list object, and this activity as its VideoSelectListener for
        // taps.
        videoListAdapter = new MyVideoList(myVideoList, mActivity,this);
        mBinding.contentCategoryData.rvVideoList.setAdapter(videoListAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs on first show and on each return to this screen, so videos added or removed in the
     * meantime appear. For example, three .mp4 files lead to setData building a new adapter over
     * those three rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        myVideoList = getVideoList();
        if (myVideoList.size() > 0) {
            setData();
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
        } else {
            // The list shared with the adapter was emptied: the grid must drop its rows too.
            if (mBinding.contentCategoryData.rvVideoList.getAdapter() != null)
                mBinding.contentCategoryData.rvVideoList.getAdapter().notifyDataSetChanged();
            mBinding.contentCategoryData.layoutNoCreation.layoutStartCreating.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the path Downloads/VideoDownloaderPlayer/MoreVideo in public storage. mkdir makes
     * only the last folder, so it fails when VideoDownloaderPlayer is absent; the mkdirs in
     * getVideoList then creates both.
     */
    public final String getFilePath(Activity activity) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "VideoDownloaderPlayer/MoreVideo" + File.separator);
        if (!file.exists()) {
            file.mkdir();
        }
        return "" + file.getAbsolutePath();
    }


    @Override
    public void onVideoSelectListener(int position, MyCreationVideoData file) {
        startActivity(new Intent(this,PlayMyFolderVideoActivity.class).putExtra("videoFilePath",file.getFilePath()));

    }

    /**
     * Shows a progress dialog and loads an interstitial. The activity stays open until the
     * load-failure path or the ad's dismissal calls backScreen.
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
                        // Kept in a field so that fullScreenContentCallback can clear it after
                        // dismissal.
                        interstitialAd = interstitial_ad;
                        ad_dialog.dismiss();

                        if (interstitialAd != null) {

                            interstitialAd.show(MyFolderActivity.this);
                        }


                        if (interstitialAd != null) {
                            // Attaches the callback that finishes the activity when the ad is
                            // dismissed.
                            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On load failure the dialog closes and the screen finishes without an ad.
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
        // Only the exact string admob triggers the interstitial; any other ad type finishes right
        // away.
        if (MyApplication.adType.equals("admob")) {
            showAdmobFullAd();
        } else {
            backScreen();

        }
    }

    /**
     * Every back path ends here.
     */
    private void backScreen(){


        finish();
    }
    /**
     * Used by each interstitial shown from this screen. Dismissal clears the ad and finishes the
     * activity; showing only closes the loading dialog.
     */
    FullScreenContentCallback fullScreenContentCallback=new FullScreenContentCallback() {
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
