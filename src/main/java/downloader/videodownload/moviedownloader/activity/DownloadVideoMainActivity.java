/*
 * Runs the app's home screen: it sends shared or copied video links to per-site pages, lists
 * popular Dailymotion videos and starts a download service for a chosen stream quality. onCreate
 * routes each intent extra through callText, and a clipboard listener posts a notification whose
 * tap reopens this activity with the copied link in the "Notification" extra. Most call*Activity
 * methods store their target in ad_intent and call showAdmobFullAd, whose callbacks start that
 * intent once an interstitial is dismissed or fails to load, so ad_intent and ad_dialog are state
 * shared across those calls. loadTrendings fills a video list kept in the AVD singleton, and
 * setAdapter shows it shuffled. A tap on a video goes through getVideosList, manageResponse and
 * showDM_DownloadSheet to DownloadService.
 */
package downloader.videodownload.moviedownloader.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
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
import downloader.videodownload.moviedownloader.model.DmChannel;
import downloader.videodownload.moviedownloader.model.DmVideo;
import downloader.videodownload.moviedownloader.model.HLS.Format;
import downloader.videodownload.moviedownloader.model.HLS.VideoInfo;
import downloader.videodownload.moviedownloader.model.VideosList;
import downloader.videodownload.moviedownloader.network.RetrofitClientInstance;
import downloader.videodownload.moviedownloader.socialactivity.VideoFacebookPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoInstagramPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoLikeePage;
import downloader.videodownload.moviedownloader.socialactivity.VideoRoposoPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoShareChatPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoSnackVideoPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoTikTokPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoTwitterPage;
import downloader.videodownload.moviedownloader.socialactivity.VideoWhatsappPage;
import downloader.videodownload.moviedownloader.utils.BSUtils_D;
import downloader.videodownload.moviedownloader.utils.ClipboardListener;
import downloader.videodownload.moviedownloader.utils.DialogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadVideoMainActivity extends AppCompatActivity
{

    /**
     * Passed as a tag to the VideoDailymotion adapter and to BSUtils_D, and used as the log tag
     * when an interstitial fails to load.
     */
    public static final String TAG = "home";
    /**
     * Every call*Activity method except callWhatsappActivity puts CopyValue into the target's
     * "CopyIntent" extra. onCreate sets it for each extra key before routing that key, and it
     * keeps its last value afterwards, so later icon taps pass the same text on.
     */
    String CopyKey = "",CopyValue = "";
    public static DownloadVideoMainActivity sInstance;
    AdRequest interstitial_adRequest;
    int val;
    LinearLayout linearAdsBanner;

    ProgressDialog pd;
    EditText editText_search;
    String searchString;
    ImageView search_btn;
    public static Activity currentActivity;
    private ClipboardManager clipBoard;
    private ClipboardListener clipboardListener;
    Context mContext;
    public String mM3u8;
    private File mDstFile;
    private FileOutputStream mOutput;

    private long mDownloadedSize = 0;
    private volatile int mWriteIdx = 0;
    private int progress = 1;
    private Queue<byte[]> mBuffers = new ConcurrentLinkedQueue<>();
    String channelId = "com.videodownloadernewapp3753";
    boolean adcheck = true;

    /**
     * Destination that showAdmobFullAd opens after the interstitial is dismissed or fails to load.
     * Each call*Activity that goes through the ad overwrites it, so only the most recent tap's
     * destination is kept.
     */
    Intent ad_intent = null;


    /**
     * Must be non-null before any ad callback runs. Only showAdmobFullAd assigns it, and it does
     * so before it starts loading the ad.
     */
    private  ProgressDialog ad_dialog;

    /**
     * Attached to each loaded interstitial in onAdLoaded. Dismissal is the normal path from a
     * shown ad on to ad_intent.
     */
    FullScreenContentCallback fullScreenContentCallback =
            new FullScreenContentCallback() {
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

    /**
     * Any exception, including a null ConnectivityManager, is reported as offline. A network that
     * is still connecting counts as online.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Builds a fresh Bundle on each call, holding the single string extra "npa" set to "1".
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }


    ImageView downloade_logo;
    RelativeLayout other_icn,insta_icn,fb_icn,tweet_icn,tik_icn;
    ProgressBar progressBar,mProgressBarLoadMore;
    public RecyclerView recyclerView;
    VideoApiInterface apiInterface;
    DailymotionApiInterface apiService;
    /**
     * Shuffled copy of the trending list that the adapter displays; setAdapter replaces it on
     * every rebuild.
     */
    LinkedList<DmVideo> mComboVideoDmVideo;
    private int mUrlCount;
    private int mDownloadedCount;
    /**
     * Empty trending replies so far; the third one ends the asking again.
     */
    private int emptyReplies;
    VideoDailymotion mAdapter;



    AdView mAdView;

    /**
     * Adds a banner to the linearAds container only when the device is online and the container is
     * empty. Calling it again after a banner is in place therefore adds nothing. The ad unit id
     * comes from MyApplication.
     */
    void addBannerAds() {


        LinearLayout adContainer = findViewById(R.id.linearAds);

        if(isOnline()) {

            if (adContainer.getChildCount() <= 0) {

                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(MyApplication.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                adContainer.addView(mAdView);
                mAdView.loadAd(adRequest);

        }
    }
    }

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
     * Only gate in front of addBannerAds. onCreate calls it inside a try, so an ad error doesn't
     * stop the rest of the screen from being set up.
     */
    private void AdMobConsent()
    {
        if (isOnline())
        {
            addBannerAds();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_video_main);
        // sInstance and currentActivity point at the most recently created instance.
        // currentActivity must be set before the clipboard and intent handling below, which use
        // it as their context.
        sInstance = this;
        this.mContext = this;
        currentActivity=this;


        // A banner is requested only if this check, the one in AdMobConsent and the one in
        // addBannerAds all pass.
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ImageView backbutton=findViewById(R.id.ib_back);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        clipBoard = (ClipboardManager) currentActivity.getSystemService(CLIPBOARD_SERVICE);
        // Every incoming extra is routed through callText by its value, once: not again when the
        // activity is recreated. The EXTRA_TEXT key and the "Notification" extra set by
        // showNotification fill CopyValue; any other key resets it to "".
        // Bundle.getString returns null for extras that are not Strings, and the exception this
        // causes inside callText is caught there, so those keys open nothing.
        if (currentActivity.getIntent().getExtras() != null) {

            Set<String> keysSet = currentActivity.getIntent().getExtras().keySet();

            Iterator<String> myIterator = keysSet.iterator();
            while (myIterator.hasNext()) {
                CopyKey = myIterator.next();
                String text = currentActivity.getIntent().getExtras().getString(CopyKey);
                if (CopyKey.equals(Intent.EXTRA_TEXT) || CopyKey.equals("Notification")) {
                    CopyValue = currentActivity.getIntent().getExtras().getString(CopyKey);
                if (savedInstanceState == null) callText(text);

                } else {
                    CopyValue = "";
                   if (savedInstanceState == null) callText(text);
                }

            }
        }

        // Each change of the primary clip goes to showNotification. A missing clip or one without
        // text throws inside the try, and the error is only printed.
        if (clipBoard != null) {
            clipBoard.addPrimaryClipChangedListener(clipboardListener = new ClipboardListener() {
                public void onPrimaryClipChanged() {
                    try {
                        showNotification(Objects.requireNonNull(clipBoard.getPrimaryClip().getItemAt(0).getText()).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }




        other_icn=findViewById(R.id.other_icn);
        insta_icn=findViewById(R.id.insta_icn);
        fb_icn=findViewById(R.id.fb_icn);
        tweet_icn=findViewById(R.id.tweet_icn);
        tik_icn=findViewById(R.id.tik_icn);
        RelativeLayout   mSnackVideoIcon=findViewById(R.id.snake_icn);
        RelativeLayout   mShareChatIcon=findViewById(R.id.sharecht_icn);
        RelativeLayout   mRoposoIcon=findViewById(R.id.roposo_icn);
        RelativeLayout   mLikeeIcon=findViewById(R.id.likee_icn);
        RelativeLayout   mWhatsappIcon=findViewById(R.id.whats_icn);
        downloade_logo=findViewById(R.id.downloade_logo);
        apiInterface = RetrofitClientInstance.getRetrofitInstance().create(VideoApiInterface.class);
        progressBar = findViewById(R.id.progressBar);
        recyclerView=findViewById(R.id.recyclerView);
        mProgressBarLoadMore=findViewById(R.id.progressLoadMoreHome);
        search_btn=findViewById(R.id.search);
        editText_search=findViewById(R.id.editText_search);

        // Each site icon checks connectivity first and only then calls its call*Activity method.
        // An offline tap shows a toast and opens nothing.
        other_icn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callChannelListActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });

        insta_icn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callInstaActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        fb_icn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callFacebookActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        tik_icn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callTikTokActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        tweet_icn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callTwitterActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        mWhatsappIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callWhatsappActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });

        mShareChatIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callShareChatActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        mSnackVideoIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callSnackVideoActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });

        mLikeeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callLikeeActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });
        mRoposoIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isOnline()) {
                    callRoposoActivity();
                } else {
                    showToast("Turn on Internet");
                }
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {




            @Override
            public void onClick(View view) {
              if (isOnline()){
                  // The query is read into searchString before the field is cleared, because
                  // callSearchActivity reads searchString and not the field. Empty input is
                  // rejected.
                  searchString = editText_search.getText().toString();
                  if(!searchString.equals("")){
                      editText_search.setText("");
                      callSearchActivity();
                  }
                  else{
                      showToast("Please enter query");
                  }
              }else {
                  showToast("Turn On Internet");
              }
            }
        });

        if (isOnline())
        {
            try {


                // The trending list lives in the AVD singleton, so a recreated activity reuses
                // what was already fetched instead of asking the server again. Only a missing or
                // empty list triggers a fresh fetch of page "1".
                if(AVD.getINSTANCE().getTrendingList()!=null&&AVD.getINSTANCE().getTrendingList().size()>0){
                    setAdapter(AVD.getINSTANCE().getTrendingList());
                }else{
                    loadTrendings("1");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Only text containing one of the listed site markers gets a notification; anything else is
     * ignored. Tapping it opens this activity with the link in the "Notification" extra, which
     * onCreate handles like a shared link. The fixed id 1 means a newer copied link replaces the
     * earlier notification instead of adding a second one.
     */
    public void showNotification(String s) {
        if (s.contains("instagram.com") || s.contains("facebook.com") || s.contains("tiktok.com") || s.contains("twitter.com") || s.contains("likee") || s.contains("sharechat") || s.contains("roposo") || s.contains("snackvideo") || s.contains("sck.io")) {
            NotificationCompat.Builder builder;
            Intent intent = new Intent(currentActivity, DownloadVideoMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", s);
            // FLAG_UPDATE_CURRENT puts this link into a pending intent that is still unused.
            PendingIntent pendingIntent = PendingIntent.getActivity(currentActivity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id is the app_name string, and both branches give the builder that same
            // id. On API 26 and later, notifications therefore land in the channel created here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(currentActivity, getResources().getString(R.string.app_name));
            } else {
                builder = new NotificationCompat.Builder(currentActivity, getResources().getString(R.string.app_name));
            }
            // DEFAULT_ALL covers sound, vibration and lights. From API 26 the channel settings
            // decide these instead.
            Notification notification = builder.setAutoCancel(true).setSmallIcon(R.mipmap.ic_launcher).setColor(getResources().getColor(R.color.black)).setLargeIcon(BitmapFactory.decodeResource(currentActivity.getResources(), R.mipmap.ic_launcher)).setDefaults(NotificationCompat.DEFAULT_ALL).setPriority(NotificationCompat.PRIORITY_HIGH).setContentTitle("Copied text").setContentText(s).setChannelId(getResources().getString(R.string.app_name)).setFullScreenIntent(pendingIntent, true).build();
            notificationManager.notify(1, notification);
        }
    }

    private  void callText(String url){
        try {
            if (url.contains("likee")){
                callLikeeActivity();
            }else if (url.contains("instagram.com")){
                callInstaActivity();
            }else if (url.contains("facebook.com")){
                callFacebookActivity();

            }else if (url.contains("tiktok.com")){
                callTikTokActivity();

            }else if (url.contains("twitter.com")){
                callTwitterActivity();


            }else if (url.contains("sharechat")){
                callShareChatActivity();


            }else if (url.contains("roposo")){
                callRoposoActivity();

            }else if (url.contains("snackvideo") || url.contains("sck.io")){
                callSnackVideoActivity();


            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    private String getRandomPage() {
        Random r = new Random();
        return String.valueOf(r.nextInt(10) + 1);
    }

    /**
     * Only its length is read here: checkIndex wraps the stored index when it reaches 3.
     */
    private final static String[] DM_QUERY_LIST = {"getFeaturedVideos", "getTrendingVideos", "getVideos"};

    //load next page
    public void loadTrendings(String index) {
        // Fetches one page of up to 100 videos, sorted by "visited", from a randomly chosen
        // channel. A new Retrofit and a new apiService are built on every call. apiService has to
        // be assigned before getCurrentCall runs, because that method reads it.
        progressBar.setVisibility(View.VISIBLE);
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(MyApplication.dm_api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retro.create(DailymotionApiInterface.class);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("fields", "channel,country,created_time,duration,id,language,likes_total,thumbnail_480_url,title,views_total");
        queryMap.put("sort", "visited");
        queryMap.put("page", index);
        queryMap.put("limit", "100");

        Call<VideosList> call = getCurrentCall(queryMap);
        call.enqueue(new Callback<VideosList>()
        {
            @Override
            public void onResponse(Call<VideosList> call, Response<VideosList> response)
            {

                // Results are appended to the shared AVD list rather than replacing it, so the
                // list grows with each successful page. The adapter is then rebuilt from the whole
                // list.
                if (response.body() != null && response.body().getVideosList() != null && response.body().getVideosList().size() > 0) {

                    AVD.getINSTANCE().getTrendingList().addAll(new ArrayList<DmVideo>(response.body().getVideosList()));
                    setAdapter(AVD.getINSTANCE().getTrendingList());
                    checkIndex();


                }else{
                    // An empty or missing body requests page "1" again, whatever index was asked
                    // for, on another random channel; after three empty replies it gives up.
                    showToast("No Videos Found!");
                    if (++emptyReplies < 3) {
                        loadTrendings("1");
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }


            }

            // A network failure shows a toast and stops there, without the retry used for empty
            // replies.
            @Override
            public void onFailure(Call<VideosList> call, Throwable t)
            {
                showToast("Failed! ");
                progressBar.setVisibility(View.GONE);

            }
        });


    }

    public void showToast(String msg) {
        try {
            if (mContext != null) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps the index stored under "key_dm_query_index" through 0, 1, 2 and back to 0. A stored 2
     * becomes 3, which equals DM_QUERY_LIST.length, so 0 is written. A missing value reads as 0
     * and is saved as 1.
     */
    public void checkIndex() {
        int index=SharedPref.getInstance(mContext).getSpInt("key_dm_query_index",0);
        index++;
        if (index>=DM_QUERY_LIST.length){
            index=0;
        }
        SharedPref.getInstance(mContext).setSpInt("key_dm_query_index",index);

    }
    /**
     * Picks one channel at random for each request. It draws from the DmChannel list cached in AVD
     * when that list has entries, and otherwise from the six fixed names below.
     */
    private Call<VideosList> getCurrentCall(HashMap<String,String> queryMap){
        if (AVD.getINSTANCE().getDmChannels()!=null&&AVD.getINSTANCE().getDmChannels().size()>0){
            return apiService.getVideosByChannel(((DmChannel) AVD.getINSTANCE().getDmChannels().get(new Random().nextInt(AVD.getINSTANCE().getDmChannels().size()))).getId(), queryMap);

        }else{
            String[] arrDm = {"fun", "music", "news", "comedy", "people", "tech"};
            return  apiService.getVideosByChannel(arrDm[new Random().nextInt(arrDm.length)], queryMap);

        }
    }


    /**
     * Builds the rows from the AVD trending list, which is what both callers pass, into a fresh
     * shuffled LinkedList, so each rebuild shows a different order. The click callbacks look up
     * mComboVideoDmVideo by adapter position, so the adapter and this list must always be replaced
     * together.
     */
    public void setAdapter(ArrayList<DmVideo> list) {
        mComboVideoDmVideo = new LinkedList<>();
        mComboVideoDmVideo.addAll(AVD.getINSTANCE().getTrendingList());
        progressBar.setVisibility(View.GONE);

        Collections.shuffle(mComboVideoDmVideo);

        DmVideo nativeAdholder = new DmVideo();
        nativeAdholder.setItemViewType(1);
        mAdapter  = new VideoDailymotion(mContext, mComboVideoDmVideo, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {


                // A tap turns the video id into a Dailymotion page URL and asks the API for its
                // formats. The thumbnail is carried along for the download sheet.
                if (v != null) {
                    String id = mComboVideoDmVideo.get(position).getId();
                    String thumbnailUrl= mComboVideoDmVideo.get(position).getThumbnail_480_url();
                    String videoUrl = "https://www.dailymotion.com/video/" + id;
                    getVideosList(videoUrl,thumbnailUrl);
                }

            }

            // Shares the page URL as plain text, with the video title as the subject; the system
            // picks the ACTION_SEND target.
            @Override
            public void onShareClick(View v, int position) {

                Intent shareVideo = new Intent(Intent.ACTION_SEND);
                shareVideo.setAction(Intent.ACTION_SEND);
                String action = "https://www.dailymotion.com/video/" + mComboVideoDmVideo.get(position).getId();
                shareVideo.putExtra(Intent.EXTRA_TEXT,action);
                shareVideo.setType("text/plain");
                shareVideo.putExtra(Intent.EXTRA_SUBJECT,mComboVideoDmVideo.get(position).getTitle());
                startActivity(shareVideo);
            }

            // The player receives only the id and the title, under the "data" and "title" extras;
            // no stream URL is resolved here.
            @Override
            public void onPlayClick(View v, int position) {
                if (v != null) {
                    String id = mComboVideoDmVideo.get(position).getId();
                    String title= mComboVideoDmVideo.get(position).getTitle();


                    Intent intent = new Intent(DownloadVideoMainActivity.this,VideoPlayerActivity.class);
                    intent.putExtra("data",id);
                    intent.putExtra("title",title);
                    startActivity(intent);

                }
            }

        }, TAG, mProgressBarLoadMore);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a progress dialog and closes it first in both callbacks, so every outcome clears it. A
     * reply without a body, such as an HTTP error, shows a toast; only a parsed VideoInfo reaches
     * manageResponse.
     */
    public void getVideosList(final String videoUrl, final String thumbnailUrl) {
        DialogUtils.showSimpleProgressDialog(DownloadVideoMainActivity.this);
        Log.d("Link......", videoUrl);

        Call<VideoInfo> call = apiInterface.getUrl(videoUrl);
        call.enqueue(new Callback<VideoInfo>() {
            @Override
            public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {

                DialogUtils.closeProgressDialog();
                if (response != null) {
                    VideoInfo videoInfo = response.body();
                    if (videoInfo != null) {
                        manageResponse(videoInfo,thumbnailUrl);
                    } else {
                        showToast("Something went wrong");
                    }
                }else {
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

    /**
     * Keeps only the formats whose id contains hls-144-0, hls-240-0, hls-380-0, hls-480-0 or
     * hls-720-0, and rewrites each kept id in place to its bare height, so "hls-480-0" becomes
     * "480". All other formats are dropped, and the response order is kept. A reply with none of
     * these still opens the sheet, with an empty list.
     */
    public void manageResponse(VideoInfo videoInfo,String thumbnailLink) {
        if (videoInfo != null) {

            List<Format> formats = videoInfo.getInfo().getFormats();
            ArrayList<Format> formatsList = new ArrayList<>();
            for (Format format : formats) {

                String quality = format.getFormatId();
                if (quality.contains("hls-144-0")) {
                    format.setFormatId("144");
                    formatsList.add(format);
                } else if (quality.contains("hls-240-0")) {
                    format.setFormatId("240");
                    formatsList.add(format);
                }  else if (quality.contains("hls-380-0")) {
                    format.setFormatId("380");
                    formatsList.add(format);
                } else if (quality.contains("hls-480-0")) {
                    format.setFormatId("480");
                    formatsList.add(format);
                } else if (quality.contains("hls-720-0")) {
                    format.setFormatId("720");
                    formatsList.add(format);
                }
            }

            showDM_DownloadSheet(formatsList, videoInfo.getInfo().getDescription(),thumbnailLink);
        } else {
            Toast.makeText(mContext, "SomeThing Wrong Try Again ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The file name is fixed when the sheet opens, so every quality chosen from the same sheet
     * gets the same "Video_" timestamp name. The isFinishing check keeps the sheet from being
     * shown on an activity that is already closing.
     */
    private void showDM_DownloadSheet(List<Format> list,String title,String thumbnail) {
        // "HH" is the 24-hour clock, so 21:05:07 is written as "21-05-07".
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String currentDateTime = dateTimeFormat.format(new Date());
        final String video_name="Video_"+currentDateTime;
       if (!isFinishing()){
           new BSUtils_D(this).showListSheet(title,thumbnail,list, TAG, new BSUtils_D.BSCallBack() {
               @Override
               public void onDownloadClicked(Format item) {

                   // Downloads go into VideoDownloaderPlayer/MoreVideo under the public Downloads
                   // directory. The getDstFile call below creates that directory before the
                   // service is started.
                   String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                           + File.separator + "VideoDownloaderPlayer/MoreVideo" + File.separator;
                   File dirName = new File(s);

                   mM3u8 = item.getUrl();
                   mDstFile = getDstFile(dirName, video_name);



                   // The service receives the stream URL, the name without an extension and the
                   // directory path under the "URL", "TITLE" and "PATH" extras. From API 26 this
                   // start must go through startForegroundService, which requires the service to
                   // call startForeground shortly after it starts.
                   Intent intent=new Intent(mContext, DownloadService.class);
                   showToast("Download Start...");
                   intent.putExtra("URL",item.getUrl());
                   intent.putExtra("TITLE",video_name);
                   intent.putExtra("PATH",s);


                   if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                       DownloadVideoMainActivity.this.mContext.startForegroundService(intent);
                   }else{
                       DownloadVideoMainActivity.this.mContext.startService(intent);
                   }




               }

               @Override
               public void onBsHidden() {

               }

           });




       }
    }
    private static ArrayList<String> downloadM3u(String playlistUri) throws
            IOException, InterruptedException {
        String line;
        BufferedReader in =
                new BufferedReader(new InputStreamReader(new URL(playlistUri).openStream(),
                        "utf-8"));

        ArrayList<String> urls = new ArrayList<>();
        while ((line = in.readLine()) != null) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if (line.startsWith("#")
                    || line.length() <= 0) {
                continue;
            }
            urls.add(line);
        }

        return urls;
    }
    /**
     * Creates the directory and any missing parents, without checking whether that worked, and
     * returns the converted name with ".mp4" appended inside that directory. The file itself is
     * not created here.
     */
    static private File getDstFile(File dirName, String fname) {
        String normalizedFName = convertFilename(fname);

        dirName.mkdirs();


        return new File(dirName, normalizedFName + ".mp4");
    }


    static private String convertFilename(String fpath) {
        fpath = fpath.replaceAll("./:\\*\\?\\|<>", "_");


        return fpath;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Only refreshes the clipBoard field. The listener added in onCreate stays on the manager
        // it was registered with until onDestroy removes it.
        clipBoard = (ClipboardManager) currentActivity.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener holds this activity, so it goes with it and recreations don't stack them.
        if (clipboardListener != null) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipboardListener);
        }
    }


    /**
     * Every call creates a new progress dialog and loads a new interstitial. The stored ad_intent
     * is started only from the dismiss callback or the load-failure callback, never directly here.
     * ad_dialog is reassigned on each call, so the callbacks dismiss the most recently created
     * dialog; an earlier one, from a quick second tap, is dismissed here.
     */
    private void showAdmobFullAd() {


        if (ad_dialog != null) ad_dialog.dismiss();
        ad_dialog=new ProgressDialog(DownloadVideoMainActivity.this);
        ad_dialog.setMessage("Ads Loading..please wait..");
        ad_dialog.show();


        final Bundle extras = getNonPersonalizedAdsBundle();
         interstitial_adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(this,
                MyApplication.ADS_ADMOB_FULLSCREEN_ID,
                interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        Log.d("TAG1", "The ad was loaded.");

                        interstitialAd = ad;




                        ad_dialog.dismiss();


                        if (interstitialAd!=null){
                            interstitialAd.show(DownloadVideoMainActivity.this);
                        }


                        if (interstitialAd!=null)
                        {
                            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                    }
                    // A failed load still opens ad_intent, so the user reaches the chosen page
                    // without seeing an ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        Log.d("TAG1", "The ad was faild.");
                        interstitialAd = null;
                        ad_dialog.dismiss();
                        startActivity(ad_intent);
                    }
                });



    }

    /**
     * Set only in onAdLoaded, and cleared when the ad is dismissed or fails to load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Passes searchString, which the search button handler read just before clearing the field, to
     * VideoSearchActivity as "searchStr". The page always opens behind an interstitial.
     */
    private void callSearchActivity()
    {


        Intent intent = new Intent(this,VideoSearchActivity.class);

        intent.putExtra("searchStr",searchString);

        ad_intent=intent;

        showAdmobFullAd();

    }


    /**
     * The only destination whose ad depends on MyApplication.adType. With "admob" it goes through
     * the interstitial; with any other value it opens at once. ad_intent is set in both cases.
     */
    private void callChannelListActivity() {
        ad_intent=new Intent(DownloadVideoMainActivity.this,VideoChannelListActivity.class);

        if (MyApplication.adType.equals("admob"))
        {
            showAdmobFullAd();
        }
        else
        {
            startActivity(ad_intent);
        }

    }

    /**
     * The Likee, Instagram, Facebook, Twitter, Roposo and SnackVideo pages always open behind an
     * interstitial, and each receives the current CopyValue as "CopyIntent".
     */
    public void callLikeeActivity() {


        Intent intent=new Intent(currentActivity, VideoLikeePage.class);

        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }

    public void callInstaActivity() {
        Intent intent=new Intent(currentActivity, VideoInstagramPage.class);

        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }

    /**
     * The WhatsApp, TikTok and ShareChat pages open at once with no interstitial. WhatsApp is the
     * only page given no "CopyIntent" extra.
     */
    public void callWhatsappActivity() {
        Intent intent=new Intent(currentActivity, VideoWhatsappPage.class);
        startActivity(intent);
    }
    public void callTikTokActivity() {
        Intent intent=new Intent(currentActivity, VideoTikTokPage.class);
        intent.putExtra("CopyIntent",CopyValue);
        startActivity(intent);

    }
    public void callFacebookActivity() {
        Intent intent=new Intent(currentActivity, VideoFacebookPage.class);
        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }
    public void callTwitterActivity() {
        Intent intent=new Intent(currentActivity, VideoTwitterPage.class);
        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }
    public void callRoposoActivity() {
        Intent intent=new Intent(currentActivity, VideoRoposoPage.class);
        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }

    public void callShareChatActivity() {
        Intent intent=new Intent(currentActivity, VideoShareChatPage.class);
        intent.putExtra("CopyIntent",CopyValue);
        startActivity(intent);

    }

    public void callSnackVideoActivity() {
        Intent intent=new Intent(currentActivity, VideoSnackVideoPage.class);
        intent.putExtra("CopyIntent",CopyValue);

        ad_intent=intent;

        showAdmobFullAd();
    }

}
