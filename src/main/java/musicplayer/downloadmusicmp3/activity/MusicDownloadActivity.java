/*
 * Lists the audio files in the Music Downloader folder under the public Downloads directory in a
 * RecyclerView, with play, share and delete buttons on each row and a banner ad when a network is
 * up. getAllAudioList refills the shared items list. A DownloadAdapter is built over that list,
 * and getAdapterClick sets the empty-state text and wires each row's buttons through the adapter's
 * bind listener. Deleting a file rescans the folder and rebuilds the adapter. Play and share pass
 * the file on as a FileProvider content URI, and the top buttons and the menu key open the player
 * or MusPopupMenuSong.
 */
package musicplayer.downloadmusicmp3.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MusicDownloadActivity extends AppCompatActivity {
    TextView empty_text;
    private DownloadAdapter adapter;
    /**
     * Refilled in place by getAllAudioList and passed to every DownloadAdapter created here; row
     * clicks index into it.
     */
    private final ArrayList<MpPlayerModel> items = new ArrayList<>();
    private RecyclerView recView;
    AdView mAdView;
    LinearLayout linearAdsBanner;

    /**
     * Set in onCreate to the most recently created instance; nothing in this class clears it.
     */
    public static Activity currentActivity;

    /**
     * The "npa" = "1" network extra asks AdMob for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    void addBannerAds() {
        // Reads a stored FastSave flag that defaults to false, which means a personalized request.
        boolean nonPersonalizedAds = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
        LinearLayout layout = findViewById(R.id.linearAdsadmobnnr);
        // The child-count check adds a banner only while the container is empty, so repeated calls
        // do not stack banners.
        if (this.isOnline() && layout.getChildCount() <= 0) {
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(MyApplication.ADS_ADMOB_BANNER_ID);

            // The two branches differ only in whether the non-personalized extras are attached;
            // both add the view and then load the ad.
            if (nonPersonalizedAds) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                layout.addView(mAdView);
                mAdView.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                layout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_download);
        currentActivity = this;


        if (isOnline()) {
            try {
                // Exceptions are printed and swallowed, so an ad problem cannot stop the rest of
                // onCreate.
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        empty_text = findViewById(R.id.empty_text);
        ImageView btnPlayer = findViewById(R.id.btnPlayer);
        recView = findViewById(R.id.recView);
        // The folder is scanned before the adapter is built, so the adapter starts with the
        // current files.
        getAllAudioList();
        adapter = new DownloadAdapter(this, items);
        ImageView btnSettings = findViewById(R.id.btnSettings);
        try {
            // Must follow the adapter's creation and the empty_text lookup, because it uses both.
            getAdapterClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recView.setLayoutManager(layoutManager);
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.addItemDecoration(new DividerItemDecoration(recView.getContext(), DividerItemDecoration.VERTICAL));
        recView.setAdapter(adapter);
        btnPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    MusicDownloadActivity.this.startActivity(new Intent(MusicDownloadActivity.this, MusSongPlayerActivity.class));
                }
            }
        });

        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    MusicDownloadActivity.this.startActivity(new Intent(MusicDownloadActivity.this, MusPopupMenuSong.class));
                }
            }
        });
    }

    private void getAdapterClick() {
        // Shows the empty-state text when no files were found and hides it otherwise. It is re-run
        // after each delete.
        if (adapter.getItemCount() <= 0) {
            empty_text.setVisibility(View.VISIBLE);

        } else {
            empty_text.setVisibility(View.GONE);
        }
        // Row handlers are set again on every bind, so a recycled ViewHolder always acts for the
        // row it now shows.
        adapter.setOnBindViewHolderListener(new DownloadAdapter.OnBindViewHolderListener() {
            @Override
            public void onBindViewHolder(DownloadAdapter.ViewHolder viewHolder, int position) {

                viewHolder.btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position is read when the button is clicked, not when the row
                            // was bound. It can be RecyclerView.NO_POSITION (-1), which the range
                            // check in playFile rejects.
                            playFile(viewHolder.getAdapterPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                viewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                            shareFile(viewHolder.getAdapterPosition());
                        }
                    }
                });

                viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MusicDownloadActivity.this);
                            builder.setMessage("Do you want to delete this file?");
                            builder.setCancelable(true);

                            builder.setPositiveButton(
                                    "Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // As with play, the position is taken at confirmation
                                            // time; an out-of-range value makes deleteFile do
                                            // nothing.
                                            deleteFile(viewHolder.getAdapterPosition());
                                            dialog.cancel();
                                        }
                                    });

                            builder.setNegativeButton(
                                    "No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                });
                // The label uses the bind-time position, which matches the row being bound.
                viewHolder.txtName.setText(items.get(position).getStr_name());
            }
        });
    }

    private void playFile(int position) {
        String name, path;
        // An out-of-range position, or a null name or path, leaves the method without doing
        // anything.
        if (position >= 0 && position < items.size()) {
            name = items.get(position).getStr_name();
            path = items.get(position).getStr_path();
            if (name != null && path != null) {
                Intent intent = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(path);
                // A file:// URI may not leave the app from Android 7 on; the FileProvider's
                // content URI, with read access granted, is handed on as in shareFile.
                intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", file), "audio/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // MusSongPlayerActivity reads this extra as the display name when it is picked to
                // handle the intent.
                intent.putExtra(Intent.EXTRA_TEXT, name);
                // The chooser is titled with the file name, so the user sees which song will open.
                startActivity(Intent.createChooser(intent, name));
            }
        }
    }

    void shareFile(int position) {
        {
            String path, name;
            if (position >= 0 && position < items.size()) {
                name = items.get(position).getStr_name();
                path = items.get(position).getStr_path();
                if (name != null && path != null) {

                    File mp3File = new File(path);
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException if the file lies outside the provider's configured
                    // paths.
                    Uri fileMp3 = FileProvider.getUriForFile(MusicDownloadActivity.this, getPackageName() + ".provider", mp3File);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("audio/*");

                    // The audio is sent as an EXTRA_STREAM content URI with a generic audio MIME
                    // type.
                    i.putExtra(Intent.EXTRA_STREAM, fileMp3);
                    startActivity(Intent.createChooser(i, "Share Sound File"));
                }
            }
        }
    }

    void deleteFile(int position) {
        String path, name;
        if (position >= 0 && position < items.size()) {
            name = items.get(position).getStr_name();
            path = items.get(position).getStr_path();
            if (name != null && path != null) {

                File f = new File(path);
                // The file is removed in up to three tries, each only if it still exists: the path
                // as given, then its canonical path with symlinks and ".." resolved, then
                // Context.deleteFile with the bare name, which targets the app's private files
                // directory.
                f.delete();
                if (f.exists()) {

                    try {
                        f.getCanonicalFile().delete();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                    if (f.exists()) {
                        getApplicationContext().deleteFile(f.getName());
                    }
                }
                // The folder is rescanned first, so the new adapter sees the current files.
                // getAdapterClick runs last so the new adapter gets the bind listener and the
                // empty-state text is updated.
                adapter.notifyDataSetChanged();
                getAllAudioList();
                adapter = new DownloadAdapter(this, items);
                recView.setAdapter(adapter);
                getAdapterClick();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens the same settings screen as btnSettings; returning true marks the key
        // as handled.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            {

                startActivity(new Intent(this, MusPopupMenuSong.class));
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public void getAllAudioList() {
        // Clearing first makes a rescan replace the list instead of appending duplicates.
        items.clear();
            File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Music Downloader");
            // mkdirs creates the folder and any missing parents. It returns false when the folder
            // already exists, and that result is not used.
            filePath.mkdirs(); // create folders where write files
            File[] dirFiles = filePath.listFiles();
            // listFiles gives null where the folder can't be read, such as without the storage
            // permission; nothing is listed then.
            if (dirFiles == null) return;
            for (File file :dirFiles) {
                // Only regular files are listed; subfolders are skipped.
                if (file.isFile()) {
                    String ext=getExt(file.getAbsolutePath());
                    // getExt lowercases the extension, so "Song.MP3" gives "mp3" and is listed,
                    // while "notes.txt" is skipped.
                    if (ext != null && (ext.equals("m4a") || ext.equals("mp3") || ext.equals("opus"))) {
                        items.add(new MpPlayerModel(file.getName(), file.getAbsolutePath()));

                    }
                }
            }

    }

    /**
     * Works on the whole path: it takes the text after the last dot and lowercases it, so
     * "/x/song.Mp3" gives "mp3". A path whose last dot is in a folder name, such as "/a.b/file",
     * gives "b/file", which matches no listed extension. If the only dot is the first character,
     * or there is no dot, it returns null.
     */
    public String getExt(String filePath) {
        int dotIndex = filePath.lastIndexOf(".");
        if (dotIndex > 0) {
            return filePath.substring(dotIndex + 1).toLowerCase();
        }
        return null;
    }

    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network. The
            // NullPointerException that follows is caught and gives false, like any other failure.
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads the banner only when a network is connected or connecting.
     */
    private void AdMobConsent() {
        if(isOnline()){
            addBannerAds();
        }
    }
}
