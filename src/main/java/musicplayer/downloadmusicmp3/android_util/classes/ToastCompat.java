/*
 * Shows a toast with the given text and duration in one call.
 */
package musicplayer.downloadmusicmp3.android_util.classes;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {

    public static void showText(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
