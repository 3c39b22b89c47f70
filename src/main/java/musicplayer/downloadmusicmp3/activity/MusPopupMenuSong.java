package musicplayer.downloadmusicmp3.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen: MuSongMenuFragment fills it.
 */
public class MusPopupMenuSong extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MuSongMenuFragment())
                    .commit();
        }
    }
}
