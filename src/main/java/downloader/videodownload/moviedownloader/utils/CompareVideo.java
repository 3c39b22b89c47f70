/*
 * Holds one shared comparator for sorting files by modification time.
 */
package downloader.videodownload.moviedownloader.utils;

import java.io.File;
import java.util.Comparator;

public class CompareVideo {

    /**
     * Orders files by last modification, newest first.
     */
    public static final Comparator<File> compareVideo = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            // The arguments are swapped to sort descending.
            return Long.compare(file2.lastModified(), file1.lastModified());
        }
    };
}
