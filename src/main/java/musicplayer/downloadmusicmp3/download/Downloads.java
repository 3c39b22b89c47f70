/*
 * Holds download tasks in two collections kept in step: a SparseArray keyed by download id for
 * lookup, and a list for iteration and counting.
 */
package musicplayer.downloadmusicmp3.download;

import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Downloads {
    private List<DownloadTask> downloadsList = new ArrayList<>();
    private SparseArray<DownloadTask> downloadsSparse = new SparseArray<>();

    public void add(int downloadId, DownloadTask downloadTask) {
        // A repeated id replaces the indexed task, but the list still keeps the earlier one.
        downloadsSparse.append(downloadId, downloadTask);
        downloadsList.add(downloadTask);
    }

    public void remove(int downloadId) {
        // For an unknown id the lookup yields null, so the list removal then targets a null entry.
        DownloadTask downloadTask = downloadsSparse.get(downloadId);
        downloadsSparse.remove(downloadId);
        downloadsList.remove(downloadTask);
    }

    public boolean containsFile(File newDownFile) {
        for (DownloadTask task: downloadsList) {
            if (task != null) {
                if (task.getFile().equals(newDownFile)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int size() {
        return downloadsList.size();
    }

    public DownloadTask get(int downloadId) {
        return downloadsSparse.get(downloadId);
    }

    public boolean isEmpty() {
        return downloadsSparse.size() == 0;
    }
}
