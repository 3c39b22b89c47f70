/*
 * Receives three kinds of row taps, each with the tapped view and the row position.
 */
package downloader.videodownload.moviedownloader.Interface;

import android.view.View;

public interface CustomItemClickListener {
    void onItemClick(View v, int position);
    void onShareClick(View v, int position);
    void onPlayClick(View v, int position);
}
