/*
 * Tests the music download list, which shows files in Download/Music Downloader whose extension is
 * an audio one, matched regardless of case. Each row's share and delete, and the settings screen,
 * are driven through Robolectric shadows. The static helpers for the folder, the storage root and
 * reading rows are also used by MusicPlayerTest. rows lays the RecyclerView out at a fixed size
 * first, because without a layout pass the list has no child rows to read.
 */
package musicplayer.downloadmusicmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import downloader.videodownload.moviedownloader.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import musicplayer.downloadmusicmp3.activity.DownloadAdapter;
import musicplayer.downloadmusicmp3.activity.MuSongMenuFragment;
import musicplayer.downloadmusicmp3.activity.MusPopupMenuSong;
import musicplayer.downloadmusicmp3.activity.MusicDownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicDownloadActivityTest {

    static File musicDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Music Downloader");
    }

    static File musicFile(String name) throws IOException {
        File file = new File(musicDir(), name);
        file.getParentFile().mkdirs();
        // Three bytes are enough, since only names and existence are checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /**
     * The host's part: Robolectric's external storage root holds the public folders, as a device's
     * does. FileProvider reads that root once a process, and here each test has its own root.
     */
    static void externalStorageRoot() {
        // The folder's grandparent is the storage root, since Download/Music Downloader sits two
        // levels below it. The FileProvider path cache is then emptied, so the next URI is built
        // from this test's root.
        ShadowEnvironment.setExternalStorageDirectory(musicDir().getParentFile().getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Lays the list out, as the window would, and returns the holders of its rows. */
    static List<DownloadAdapter.ViewHolder> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recView);
        layOut(list);
        List<DownloadAdapter.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((DownloadAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        }
        return rows;
    }

    static void layOut(View view) {
        // Exact 1080x1920 specs give the list a definite size, so it creates rows for every item
        // that fits.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static HashSet<String> names(List<DownloadAdapter.ViewHolder> rows) {
        HashSet<String> names = new HashSet<>();
        // A set, because the tests do not rely on row order.
        for (DownloadAdapter.ViewHolder row : rows) names.add(row.txtName.getText().toString());
        return names;
    }

    @Test
    public void listsOnlyTheAudioFilesOfTheMusicFolder() throws Exception {
        // Mixed-case names check that extensions match regardless of case. .wav and .txt must be
        // left out.
        for (String name : new String[]{"one.mp3", "Two.M4A", "three.Opus", "four.wav", "notes.txt"}) {
            musicFile(name);
        }
        // A directory with an audio extension must not be listed.
        new File(musicDir(), "folder.mp3").mkdir();

        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        assertEquals(new HashSet<>(Arrays.asList("one.mp3", "Two.M4A", "three.Opus")), names(rows(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void withoutAudioFilesTheEmptyTextShows() throws Exception {
        // The folder holds only a non-audio file, so no rows are made.
        musicFile("cover.jpg");

        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void anUnreadableMusicFolderListsNothing() throws Exception {
        // listFiles gives null for it, as for a folder without the storage permission.
        musicDir().getParentFile().mkdirs();
        // A plain file takes the folder's path.
        assertTrue(musicDir().createNewFile());

        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws Exception {
        // Needed before sharing, because the FileProvider URI is built from the storage root.
        externalStorageRoot();
        musicFile("song.mp3");
        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        rows(activity).get(0).btnShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("downloader.videodownload.moviedownloader.provider", stream.getAuthority());
        // The content path must end in the folder and file name, so the provider maps the actual
        // music file.
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Music Downloader/song.mp3"));
    }

    @Test
    public void deleteAsksFirstNoKeepsTheFileYesDeletesIt() throws Exception {
        musicFile("a.mp3");
        musicFile("b.mp3");
        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        // The first dialog is cancelled, and both files and both rows must remain.
        rows(activity).get(0).btnDelete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs posted main-thread work so the list has updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, musicDir().list().length);
        assertEquals(2, rows(activity).size());

        // The name is read before deleting, because only that file must be gone afterwards,
        // whichever row held it.
        String name = rows(activity).get(0).txtName.getText().toString();
        rows(activity).get(0).btnDelete.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this file?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(musicDir(), name).exists());
        List<DownloadAdapter.ViewHolder> left = rows(activity);
        assertEquals(1, left.size());
        assertFalse(names(left).contains(name));
    }

    @Test
    public void settingsOpenFromButtonAndMenuKeyAndClearTheSearchHistory() {
        MusicDownloadActivity activity = Robolectric.setupActivity(MusicDownloadActivity.class);

        activity.findViewById(R.id.btnSettings).performClick();
        assertEquals(MusPopupMenuSong.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both down and up are sent, and the menu key must open the same settings activity as the
        // button.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Intent byKey = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusPopupMenuSong.class.getName(), byKey.getComponent().getClassName());

        MusPopupMenuSong settings = Robolectric.buildActivity(MusPopupMenuSong.class, byKey).setup().get();
        // The settings fragment is looked up in android.R.id.content.
        MuSongMenuFragment fragment = (MuSongMenuFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The see-downloads preference shows the music folder's path as its summary.
        assertEquals(musicDir().getPath(), fragment.findPreference(settings.getString(R.string.pref_key_see_downloads)).getSummary().toString());

        RecyclerView list = fragment.getListView();
        layOut(list);
        // The clear-history row is found by its title rather than its position.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.title);
            if ("Clear search history".equals(title.getText().toString())) list.getChildAt(i).performClick();
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        // Clearing stores the empty JSON array "[]" as the saved history, sets the clear flag to
        // true, and toasts the cleared message.
        assertEquals("[]", preferences.getString(settings.getString(R.string.pref_key_saved_search_history), null));
        assertTrue(preferences.getBoolean(settings.getString(R.string.pref_key_clear_search_history), false));
        assertEquals(settings.getString(R.string.search_history_cleared), ShadowToast.getTextOfLatestToast());
    }
}
