/*
 * Runs HLS downloads in a foreground service. Each start command reads the URL, TITLE and PATH
 * extras, posts an ongoing notification keyed by its start id, and downloads on its own thread.
 * The worker first reads the whole playlist into a list of segment URLs, then streams each segment
 * into the file and refreshes the notification after every one. The outcome is posted back to the
 * main thread, where finishJob counts the job down; after the last job it leaves the foreground
 * and stops the service.
 */
package downloader.videodownload.moviedownloader.download_hls;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import downloader.videodownload.moviedownloader.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads an HLS media playlist: every segment is appended, in order, to PATH/TITLE.mp4. Each
 * start is one job with its own notification.
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";
    /**
     * All notifications use this channel. onCreate registers it on Android 8 and later.
     */
    private static final String CHANNEL_ID = "hls_download";
    private static final int NOTIFICATION_ID_BASE = 100;

    /**
     * Set in onCreate, before any start command can arrive.
     */
    private NotificationManager mNotificationManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts jobs that have started but not finished. It is changed only on the main thread, by
     * onStartCommand and by the posted finishJob calls.
     */
    private int mRunningJobs = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 onward. On older versions the builder's
        // channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the frequent progress updates without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra("URL");
        final String title = intent.getStringExtra("TITLE");
        final String path = intent.getStringExtra("PATH");
        // Above the home screen's "Copied text" notification, whose id is 1.
        final int notificationId = NOTIFICATION_ID_BASE + startId;

        // A service started with startForegroundService must do this at once.
        startForeground(notificationId, builder(title).setContentText("Starting download").setProgress(0, 0, true).setOngoing(true).build());
        // The count goes up before the thread starts, so a finishJob call from an earlier job
        // cannot stop the service while this job runs.
        mRunningJobs++;

        // Network and file work run off the main thread. Only the final result comes back to it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done;
                try {
                    // For example, a PATH of dir and a TITLE of clip give the file dir/clip.mp4.
                    download(url, new File(path, title + ".mp4"), title, notificationId);
                    done = true;
                } catch (IOException e) {
                    Log.e(TAG, "Download failed: " + url, e);
                    done = false;
                }
                // A final copy is needed for the inner Runnable, which cannot capture the
                // reassigned done.
                final boolean success = done;
                // finishJob changes mRunningJobs, so it runs on the main thread, the same thread
                // as onStartCommand.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishJob(notificationId, title, success);
                    }
                });
            }
        }).start();
        // The service is not restarted after being killed, so an interrupted job is not resumed.
        return START_NOT_STICKY;
    }

    /**
     * The playlist is read completely before the output file is opened, so a playlist that fails
     * to load leaves no file behind. An IOException at any step ends the job as failed.
     */
    private void download(String playlistUrl, File dstFile, String title, int notificationId) throws IOException {
        URL playlist = new URL(playlistUrl);
        List<URL> segments = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(playlist.openStream(), "utf-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines starting with # (playlist tags) are skipped. Every other
                // line counts as a segment, in playlist order.
                if (line.length() > 0 && !line.startsWith("#")) {
                    // Segment lines may be relative to the playlist.
                    segments.add(new URL(playlist, line));
                }
            }
        } finally {
            // Closed in finally, so the connection is released even when a line fails to parse as
            // a URL.
            in.close();
        }

        dstFile.getParentFile().mkdirs();
        // A file that already has this name is overwritten from the start.
        FileOutputStream out = new FileOutputStream(dstFile);
        try {
            // One 8 KB buffer is reused for every segment.
            byte[] buffer = new byte[8192];
            for (int i = 0; i < segments.size(); i++) {
                InputStream segment = segments.get(i).openStream();
                try {
                    int read;
                    while ((read = segment.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    segment.close();
                }
                // For example, after the 3rd of 10 segments the text reads 3 / 10 and the bar is
                // 30% full.
                mNotificationManager.notify(notificationId, builder(title)
                        .setContentText((i + 1) + " / " + segments.size())
                        .setProgress(segments.size(), i + 1, false)
                        .setOngoing(true)
                        .build());
            }
        } finally {
            // Closed even on failure, which leaves the bytes written so far in the file.
            out.close();
        }
    }

    /**
     * Shows how the job ended; the service stops once no job is left.
     */
    private void finishJob(int notificationId, String title, boolean success) {
        mRunningJobs--;
        if (mRunningJobs == 0) {
            // Keeps the last notification on screen when the service leaves the foreground.
            stopForeground(false);
        }
        // Uses the job's id again, so this notice replaces its progress notification. Auto-cancel
        // removes the notice when the user taps it.
        mNotificationManager.notify(notificationId, builder(title)
                .setContentText(success ? "Download complete" : "Download failed")
                .setAutoCancel(true)
                .build());
        // The service stops only when no other job still runs, and only after the final notice has
        // been posted.
        if (mRunningJobs == 0) {
            stopSelf();
        }
    }

    /**
     * Every notification of a job shares this channel, icon and title.
     */
    private NotificationCompat.Builder builder(String title) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
