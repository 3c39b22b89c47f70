/*
 * Reports a chosen row position together with the file it refers to.
 */
package downloader.videodownload.moviedownloader.Interface;

import java.io.File;

public interface FileListClickInterface {
    void getPosition(int position, File file);
}
