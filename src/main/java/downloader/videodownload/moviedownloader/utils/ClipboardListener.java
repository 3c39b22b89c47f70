package downloader.videodownload.moviedownloader.utils;

import android.content.ClipboardManager;

/**
 * Base of the listeners that react to a new clip on the clipboard.
 */
public abstract class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
