package musicplayer.downloadmusicmp3.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import downloader.videodownload.moviedownloader.R;

/**
 * The settings screen: a back button over MuSongMenuFragment.
 */
public class MusPopupMenuSong extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mus_popup_menu_song);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mus_settings_container, new MuSongMenuFragment())
                    .commit();
        }
    }
}
