/*
 * Shows a searchable list of Dailymotion videos and lets the user play, share or download one.
 * onCreate takes the query from the launching intent, and loadTrendings (also run by the search
 * button) appends matches to the shared trending list held by AVD, which setAdapter copies,
 * shuffles and binds to the RecyclerView. Tapping a row sends the video's page URL through
 * getVideosList to a second API, manageResponse keeps the formats whose ids name one of five HLS
 * heights, and showDM_DownloadSheet passes the chosen stream URL to DownloadService. A banner ad
 * is added when the device is online, and an interstitial flow opens ad_intent after the ad closes
 * or fails to load.
 */
package downloader.videodownload.moviedownloader.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import downloader.videodownload.moviedownloader.Interface.CustomItemClickListener;
import downloader.videodownload.moviedownloader.Interface.DailymotionApiInterface;
import downloader.videodownload.moviedownloader.Interface.VideoApiInterface;
import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.adapters.VideoDailymotion;
import downloader.videodownload.moviedownloader.app.AVD;
import downloader.videodownload.moviedownloader.database.SharedPref;
import downloader.videodownload.moviedownloader.download_hls.DownloadService;
import downloader.videodownload.moviedownloader.model.DmVideo;
import downloader.videodownload.moviedownloader.model.HLS.Format;
import downloader.videodownload.moviedownloader.model.HLS.VideoInfo;
import downloader.videodownload.moviedownloader.model.VideosList;
import downloader.videodownload.moviedownloader.network.RetrofitClientInstance;
import downloader.videodownload.moviedownloader.utils.BSUtils_D;
import downloader.videodownload.moviedownloader.utils.DialogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoSearchActivity extends AppCompatActivity {

    /**
     * Static references to the most recently created instance; onCreate sets both, so they point
     * at that instance even after it is destroyed.
     */
    public static VideoSearchActivity sInstance;
    public static final String TAG = "home";
    public RecyclerView recyclerView;
    public boolean isClosed;
    private ProgressDialog ad_dialog;

    ProgressBar downloadProgessBar;
    TextView percentageTextView;
    int progressCount;
    int downloadCount;
    Dialog mDialog;
    String searchQuery;
    boolean isCreateButtonClick;
    ProgressBar progressBar;
    VideoApiInterface apiInterface;
    DailymotionApiInterface apiService ;
    /**
     * Rotation targets cycled by checkIndex, which stores only an index into this array in shared
     * preferences.
     */
    private static final String[] DM_QUERY_LIST = new String[]{"getFeaturedVideos", "getTrendingVideos", "getVideos"};
    boolean isDownloading = false;
    Context mContext;
    VideoDailymotion mAdapter;
    boolean isRunning;
    ProgressBar mProgressBarLoadMore;


    LinearLayout linearAdsBanner;
    AdRequest interstitial_adRequest;
    AdView mAdView;
    ImageView search_btn;
    EditText editText_search;
    Intent ad_intent = null;
    public static Activity currentActivity;
    private InterstitialAd interstitialAd;



    /**
     * Shuffled copy of the trending list that the adapter displays; the click handlers read it by
     * the same position the adapter reports, so row and video stay matched.
     */
    LinkedList<DmVideo> mComboVideoDmVideo;
    /**
     * The latest search request; a reply to an earlier one is dropped.
     */
    private Call<VideosList> searchCall;
    /**
     * A connecting network counts as online; a missing service or any exception yields false
     * rather than crashing the caller.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    // for admob new ads

    private void AdMobConsent() {
        addBannerAds();
    }

    /**
     * Returns early when offline or when the container already has a child, so calling this again
     * does not stack a second banner; the fixed BANNER size is used, not the adaptive one from
     * getAdSize.
     */
    void addBannerAds() {
        LinearLayout bannerView = findViewById(R.id.linearAds);

        if (!isOnline() || bannerView.getChildCount() > 0) {
            return;
        }
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(MyApplication.ADS_ADMOB_BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.addView(mAdView);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner
     * size; for example 1080 px at density 2.75 gives 392 after the int cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds an extras bundle holding "npa" set to "1"; nothing in this class attaches it to an ad
     * request.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_search);
        sInstance = this;
        mContext = this;
        currentActivity = this;

        // Ads are only requested with a connection, and any exception from the ad setup is logged
        // so the screen still opens.
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Lifts all thread-policy checks on the main thread, so blocking disk or network calls
        // made there are not flagged for the rest of its life.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        progressCount = 0;
        isCreateButtonClick = false;
        isRunning = true;
        search_btn= findViewById(R.id.search);
        editText_search  = findViewById(R.id.editText_search) ;
        // The query comes from the "searchStr" intent extra and is also shown in the search box so
        // the user can edit it.
        searchQuery = getIntent().getStringExtra("searchStr");
        apiInterface = RetrofitClientInstance.getRetrofitInstance().create(VideoApiInterface.class);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);
        mProgressBarLoadMore = findViewById(R.id.progressLoadMoreHome);
        editText_search.setText(searchQuery);

        // The shared trending list is emptied before loading so results of an earlier search are
        // not shown with the new ones.
        AVD.getINSTANCE().getTrendingList().clear();
        try {
            if(AVD.getINSTANCE().getTrendingList() != null && AVD.getINSTANCE().getTrendingList().size() != 0 ) {
                setAdapter(AVD.getINSTANCE().getTrendingList());
                return;
            }else{
                loadTrendings("1", searchQuery);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        editText_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hiding the keyboard on focus loss needs the focused window's token, which
                // hideSoftKeyboard reads.
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnline()) {
                    String search_txt  = editText_search.getText().toString();

                    // An empty box is rejected with a toast, but whitespace-only text is sent as a
                    // query; the shared list is cleared first so the new results replace the old
                    // instead of being appended.
                    if(!search_txt.equals("")) {

                        AVD.getINSTANCE().getTrendingList().clear();
                        loadTrendings("1",search_txt);


                    } else {
                        showToast("Please enter query");
                    }

                } else {
                    showToast("Turn On Internet");
                }

            }
        });


        ImageView btn_back = findViewById(R.id.ib_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The token comes from the currently focused view, so nothing happens when no view has focus;
     * any exception is logged and swallowed.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

            if (getWindow().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * page is the page number as text, sent as the "page" parameter, and query is the search
     * query. A new Dailymotion Retrofit client is built on every call.
     */
    public void loadTrendings(String page, String query) {
        // The spinner stays visible until a reply arrives; it is hidden on an empty reply or
        // failure here, or by setAdapter on success.
        progressBar.setVisibility(View.VISIBLE);
        apiService =
                new Retrofit.Builder().baseUrl(MyApplication.dm_api_url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                        .create(DailymotionApiInterface.class);



        // Request parameters: the field list to return, trending sort, the given page, and up to
        // 100 results per page.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("fields","channel,country,created_time,duration,id,language,likes_total,thumbnail_480_url,title,views_total");
        queryMap.put("sort", "trending");
        queryMap.put("page",page);
        queryMap.put("limit", String.valueOf(100));
        searchCall = getCurrentCall(query,queryMap);
        searchCall.enqueue(new Callback<VideosList>() {



            @Override
            public void onResponse(Call<VideosList> call, Response<VideosList> response) {
                // Retrofit delivers these callbacks on the main thread, the same thread that
                // assigns searchCall, so the reference comparison sees the latest request.
                if (call != searchCall) return;
                // A null body, null list or empty list all count as no results; Retrofit gives a
                // null body for unsuccessful HTTP replies.
                if (response.body() == null || response.body().getVideosList() == null || response.body().getVideosList().size() <= 0) {
                    showToast("No Videos Found!");
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Results are appended to the shared list, then the whole list is rebound and
                    // the stored rotation index advances.
                    AVD.getINSTANCE().getTrendingList().addAll(new ArrayList(response.body().getVideosList()));
                    setAdapter(AVD.getINSTANCE().getTrendingList());
                    checkIndex();
                }
            }

            @Override
            public void onFailure( Call<VideosList> call, Throwable e) {
                if (call != searchCall) return;
                showToast("Failed! ");
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Does nothing when mContext is null; exceptions from building or showing the toast are
     * logged, not thrown.
     */
    public void showToast(String text) {
        try {
            if (mContext != null) {
                Toast.makeText(mContext,text,Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Advances the stored index by one and wraps at the array length: a stored 2 becomes 3, which
     * is not below 3, so 0 is saved; with nothing stored the default 0 becomes 1.
     */
    public void checkIndex() {
        int index = SharedPref.getInstance(mContext).getSpInt("key_dm_query_index", 0) + 1;
        if (index >= DM_QUERY_LIST.length) {
            index = 0;
        }
        SharedPref.getInstance(mContext).setSpInt("key_dm_query_index", index);
    }

    private Call<VideosList> getCurrentCall(String query,HashMap<String, String> queryMap) {
        return apiService.getVideosBySearch(query,queryMap);
    }

    /**
     * Rows are rebuilt from the shared trending list on every call and shuffled, so their order
     * differs from the server's and between rebuilds; a new adapter and layout manager are
     * attached each time.
     */
    public void setAdapter(ArrayList<DmVideo> list) {
        mComboVideoDmVideo = new LinkedList<>();
        mComboVideoDmVideo.addAll(AVD.getINSTANCE().getTrendingList());
        progressBar.setVisibility(View.GONE);
        Collections.shuffle(mComboVideoDmVideo);
        DmVideo dmVideo = new DmVideo();
        dmVideo.setItemViewType(1);
        mAdapter = new VideoDailymotion(mContext, mComboVideoDmVideo, new CustomItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is turned into a Dailymotion page URL, which getVideosList resolves
                // into downloadable formats.
                if (view != null) {
                    String videoID = mComboVideoDmVideo.get(position).getId();
                    String thumbnailUrl = mComboVideoDmVideo.get(position).getThumbnail_480_url();
                    String url = "https://www.dailymotion.com/video/" + videoID;
                    getVideosList(url,thumbnailUrl);
                }
            }

            @Override
            public void onPlayClick(View view, int position) {
                if (view != null) {
                    // The player receives the video id under "data" and the title under "title".
                    String videoID = mComboVideoDmVideo.get(position).getId();
                    String title = mComboVideoDmVideo.get(position).getTitle();
                    Intent intent = new Intent(VideoSearchActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("data", videoID);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }

            @Override
            public void onShareClick(View view, int position) {
                // Shares the video's page URL as plain text, with the title as the subject.
                Intent shareVideo = new Intent(Intent.ACTION_SEND);
                shareVideo.setAction(Intent.ACTION_SEND);
                shareVideo.putExtra(Intent.EXTRA_TEXT, "https://www.dailymotion.com/video/" + VideoSearchActivity.this.mComboVideoDmVideo.get(position).getId());
                shareVideo.setType("text/plain");
                shareVideo.putExtra(Intent.EXTRA_SUBJECT, VideoSearchActivity.this.mComboVideoDmVideo.get(position).getTitle());
                startActivity(shareVideo);
            }
        }, TAG, mProgressBarLoadMore);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * videoUrl is the Dailymotion page URL and thumbnailUrl is passed on to the sheet. The
     * progress dialog is closed on every outcome before results are handled.
     */
    public void getVideosList(String videoUrl, String thumbnailUrl) {
        // A blocking progress dialog is shown until either callback closes it.
        DialogUtils.showSimpleProgressDialog(mContext);
        Log.d("Link......", videoUrl);
        apiInterface.getUrl(videoUrl).enqueue(new Callback<VideoInfo>() {
            @Override
            public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {
                DialogUtils.closeProgressDialog();
                if (response != null) {
                    VideoInfo data = response.body();
                    if (data != null) {
                        manageResponse(data, thumbnailUrl);
                    } else {
                        showToast("Something went wrong");
                    }
                } else {
                    showToast("Check Internet Connection");
                }
            }

            @Override
            public void onFailure(Call<VideoInfo> call, Throwable t) {
                DialogUtils.closeProgressDialog();
                Log.i("Video ", String.valueOf(t.getMessage()));
                showToast("Check Internet Connection");
            }
        });
    }

    public void manageResponse(VideoInfo videoInfo, String thumbnailUrl) {
        if (videoInfo != null) {
            // Assumes getInfo() and the format list are present; each format id is matched by
            // substring and rewritten to a bare height, e.g. "hls-720-0" becomes "720", while ids
            // naming other heights are dropped. Source order is kept.
            List<Format> formatList = videoInfo.getInfo().getFormats();
            List<Format> finalFormatList = new ArrayList<>();
            for (Format format : formatList) {
                String id = format.getFormatId();
                if (id.contains("hls-144-0")) {
                    format.setFormatId("144");
                    finalFormatList.add(format);
                } else if (id.contains("hls-240-0")) {
                    format.setFormatId("240");
                    finalFormatList.add(format);
                } else if (id.contains("hls-380-0")) {
                    format.setFormatId("380");
                    finalFormatList.add(format);
                } else if (id.contains("hls-480-0")) {
                    format.setFormatId("480");
                    finalFormatList.add(format);
                } else if (id.contains("hls-720-0")) {
                    format.setFormatId("720");
                    finalFormatList.add(format);
                }
            }
            String description = videoInfo.getInfo().getDescription();
            showDM_DownloadSheet(finalFormatList, description, thumbnailUrl);
        } else {
            Toast.makeText(mContext, "SomeThing Wrong Try Again ", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDM_DownloadSheet(List<Format> formats, String description, String thumbnailUrl) {
        // The name is taken once when the sheet opens, so every download started from the same
        // sheet gets the same name; "hh" is a 12-hour field, so 2 PM and 2 AM both print as 02.
        String file_name = "Video_" + new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss").format(new Date());
        // The sheet is not shown when the activity is already finishing, avoiding a window
        // attached to a closing screen.
        if (!isFinishing()) {

            BSUtils_D bsUtils = new BSUtils_D(VideoSearchActivity.this);
            bsUtils.showListSheet(description,thumbnailUrl,formats,TAG, new BSUtils_D.BSCallBack() {
                @Override
                public void onDownloadClicked(Format format) {
                    // Files go under the public Downloads folder in
                    // VideoDownloaderPlayer/MoreVideo, passed with a trailing separator.
                    String path = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + File.separator
                            + "VideoDownloaderPlayer/MoreVideo"
                            + File.separator;
                    Intent downIntent = new Intent(mContext, DownloadService.class);
                    showToast("Download Started...");
                    downIntent.putExtra("URL", format.getUrl());
                    downIntent.putExtra("TITLE", file_name);
                    downIntent.putExtra("PATH", path);
                    // From Android 8.0 (API 26) a service started this way must call
                    // startForeground promptly, so DownloadService is launched as a foreground
                    // service there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(downIntent);
                    } else {
                        startService(downIntent);
                    }
                }

                @Override
                public void onBsHidden() {

                }
            });
        }
    }

    /**
     * Reads the playlist line by line on the calling thread and returns the non-empty lines that
     * do not start with "#", which in M3U are tags or comments; an interrupt is checked before
     * each line and raises InterruptedException.
     */
    private static ArrayList<String> downloadM3u(String url) throws IOException, InterruptedException {
        BufferedReader in =
                new BufferedReader(
                        new InputStreamReader(
                                new URL(url).openStream(), "utf-8"));
        ArrayList<String> m3uLinks = new ArrayList<String>();
        String inputLine;
        while ((inputLine = in.readLine()) != null) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if (!inputLine.startsWith("#")) {
                if (inputLine.length() > 0)
                    m3uLinks.add(inputLine);
            }

        }
        return m3uLinks;
    }

    private void showAdmobFullAd() {
        // A progress dialog covers the wait for the interstitial; each callback path dismisses it.
        ad_dialog = new ProgressDialog(VideoSearchActivity.this);
        ad_dialog.setMessage("Ads Loading..please wait..");
        ad_dialog.show();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // Create an ad request.
        interstitial_adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApplication.ADS_ADMOB_FULLSCREEN_ID, interstitial_adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d("TAG1", "The ad was loaded.");
                // The ad is shown first and the content callback attached afterwards, and that
                // callback opens ad_intent once the ad is dismissed.
                interstitialAd = ad;
                //  to show the interstitialAd when loaded
                ad_dialog.dismiss();
                if (interstitialAd != null) {
                    interstitialAd.show(VideoSearchActivity.this);
                }

                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("TAG1", "The ad was faild.");
                // On a load failure the reference is cleared and ad_intent is opened straight
                // away, so the user continues without an ad.
                interstitialAd = null;
                ad_dialog.dismiss();

                startActivity(ad_intent);
            }
        });
    }

    /**
     * Shared callback for interstitial display: showing dismisses the loading dialog, and
     * dismissal clears the ad reference and then opens ad_intent.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            ad_dialog.dismiss();

            interstitialAd = null;
            Log.d("TAG1", "The ad was dismissed.");
            startActivity(ad_intent);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            ad_dialog.dismiss();
            Log.d("TAG12", "The ad was shown.");
        }
    };

}
