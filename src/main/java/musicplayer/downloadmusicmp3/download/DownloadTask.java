package musicplayer.downloadmusicmp3.download;

import java.io.File;

/**
 * One download, known by the file it writes.
 */
public class DownloadTask {
    private final File file;

    public DownloadTask(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
