/*
 * Shared behavior for the link pages. The constructor fills the link field and wires the paste,
 * open and back controls, and downloadOnClick wires a download button. A tap sends the link to the
 * info server through Retrofit, picks one of the returned formats, and passes its URL to the
 * system DownloadManager, which saves the file and shows its own notification. A progress dialog
 * covers the server call, and short toasts report the results.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import downloader.videodownload.moviedownloader.Interface.VideoApiInterface;
import downloader.videodownload.moviedownloader.model.HLS.Format;
import downloader.videodownload.moviedownloader.model.HLS.VideoInfo;
import downloader.videodownload.moviedownloader.network.RetrofitClientInstance;
import downloader.videodownload.moviedownloader.utils.DialogUtils;

import musicplayer.downloadmusicmp3.eea.Eu_Consent_Dailog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What every link page does: the link field with its paste button, the site's open button, back,
 * and the download of a link that the info server resolves into formats.
 */
public class SocialPageHelper {

    /**
     * Used for system services, toasts and starting activities.
     */
    private final Activity activity;
    private final EditText etText;

    /**
     * Fills etText with the page's "CopyIntent" extra and wires paste, open and back.
     */
    public SocialPageHelper(final Activity activity, EditText etText, View tvPaste, View llOpen,
                            View imBack, final String appPackage, final String siteUrl) {
        this.activity = activity;
        this.etText = etText;
        // A missing extra leaves the field empty, because setText treats null as empty text.
        etText.setText(activity.getIntent().getStringExtra("CopyIntent"));

        tvPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipBoard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty clipboard leaves the field unchanged. Otherwise the first item is used,
                // and coerceToText turns it into text even when it holds a URI or an intent.
                if (clipBoard.getPrimaryClip() != null) {
                    SocialPageHelper.this.etText.setText(clipBoard.getPrimaryClip().getItemAt(0).coerceToText(activity));
                }
            }
        });
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openApp(activity, appPackage, siteUrl);
            }
        });
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * Starts the site's app, or opens the site in a browser when that app is not installed.
     */
    public static void openApp(Activity activity, String appPackage, String siteUrl) {
        // Returns null when no launchable app has that package, which is the case that falls back
        // to the browser.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl));
        }
        activity.startActivity(intent);
    }

    /**
     * A tap on the button downloads the link in etText: its first format when firstFormat is
     * set, else its last.
     */
    public void downloadOnClick(View button, final boolean firstFormat) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                download(firstFormat);
            }
        });
    }

    /**
     * Checks for an empty link first and then for a connection. Either failed check shows a toast
     * and sends no request.
     */
    private void download(final boolean firstFormat) {
        String link = etText.getText().toString().trim();
        if (link.isEmpty()) {
            showToast("Please paste a video link");
            return;
        }
        if (!Eu_Consent_Dailog.isOnline(activity)) {
            showToast("Turn on Internet");
            return;
        }
        DialogUtils.showSimpleProgressDialog(activity);
        // Builds a new API proxy on each tap over the one shared client.
        VideoApiInterface apiInterface = RetrofitClientInstance.getRetrofitInstance().create(VideoApiInterface.class);
        // Retrofit runs the call off the main thread and delivers both callbacks on it, so they
        // can close the dialog and show toasts.
        apiInterface.getUrl(link).enqueue(new Callback<VideoInfo>() {
            @Override
            public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {
                // The dialog is closed in both callbacks, so it never stays on screen after the
                // call ends.
                DialogUtils.closeProgressDialog();
                // An unknown link is answered with 404, which leaves the body null.
                VideoInfo videoInfo = response.body();
                if (videoInfo != null) {
                    List<Format> formats = videoInfo.getInfo().getFormats();
                    // For example, with three formats, firstFormat picks index 0 and otherwise
                    // index 2.
                    enqueue(formats.get(firstFormat ? 0 : formats.size() - 1).getUrl());
                } else {
                    showToast("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<VideoInfo> call, Throwable t) {
                DialogUtils.closeProgressDialog();
                // Network errors and bodies that cannot be parsed end up here.
                showToast("Something went wrong");
            }
        });
    }

    /**
     * Hands the url to DownloadManager, which saves it as
     * Downloads/VideoDownloaderPlayer/MoreVideo/Video_<time>.mp4.
     */
    private void enqueue(String url) {
        // Locale.US keeps the digits of the time stamp ASCII whatever the device language is.
        String fileName = "Video_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date()) + ".mp4";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "VideoDownloaderPlayer/MoreVideo/" + fileName);
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns at once. The system service carries on with the download even after the activity
        // closes.
        downloadManager.enqueue(request);
        showToast("Download Start...");
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
