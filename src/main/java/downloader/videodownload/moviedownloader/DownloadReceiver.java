/*
 * Handles a broadcast by reading the DownloadManager download id from the intent extras, taking -1
 * when the extra is absent.
 */
package downloader.videodownload.moviedownloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
    }
}
