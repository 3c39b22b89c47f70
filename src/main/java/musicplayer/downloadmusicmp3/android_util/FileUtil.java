package musicplayer.downloadmusicmp3.android_util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import downloader.videodownload.moviedownloader.MyApplication;

public class FileUtil {

    /**
     * A content uri gives the display name its provider reports; any other uri, or a provider
     * without one, gives the last path segment.
     */
    public static String getFileNameFromUri(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = MyApplication.getInstance().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }
}
