package musicplayer.downloadmusicmp3.android_util.classes;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the music part.
 */
public class ActivityCompat extends AppCompatActivity {

    /**
     * Runs the runnable on the UI thread, unless the activity is already finishing or destroyed,
     * when its views are gone.
     */
    public void runOnUiThreadCompat(Runnable runnable) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(runnable);
        }
    }
}
