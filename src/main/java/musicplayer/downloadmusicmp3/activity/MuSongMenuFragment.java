/*
 * Builds the settings screen from a preference XML resource and looks up its entries by their
 * string-resource keys, all backed by the default shared preferences. The stored download folder,
 * or a default under the public Downloads directory, is shown as a summary. A click on the
 * clear-history entry overwrites the saved search history with an empty JSON array, sets a flag,
 * and reports the outcome in a toast.
 */
package musicplayer.downloadmusicmp3.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import downloader.videodownload.moviedownloader.R;

import java.io.File;

import musicplayer.downloadmusicmp3.android_util.classes.ToastCompat;

public class MuSongMenuFragment extends PreferenceFragmentCompat
{
    private Preference prefAbout,
            prefClearSearchHistory;
    private CheckBoxPreference prefOpenWithInternalPlayer;
    private Preference prefDownloads, prefDownloadDir;
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.menu_preferences);
        // The default shared preferences are the same store the preference screen writes to, so
        // values read here match what the screen shows.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        prefDownloadDir = findPreference(getString(R.string.pref_key_download_dir));
        prefAbout = findPreference(getString(R.string.pref_key_about));
        prefDownloads = findPreference(getString(R.string.pref_key_see_downloads));

        prefClearSearchHistory = findPreference(getString(R.string.pref_key_clear_search_history));
        prefOpenWithInternalPlayer = findPreference(getString(R.string.pref_key_open_with_internal_player));
        // For example, with a public Downloads directory of /storage/emulated/0/Download, this
        // gives /storage/emulated/0/Download/Music Downloader.
        String defaultDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + File.separator + "Music Downloader";
        // The default path is used only when nothing is stored under the download-folder key.
        String downloadDir = preferences.getString(getContext().getString(R.string.pref_key_download_dir), defaultDownloadPath);
        prefDownloads.setSummary(downloadDir);
        String dlFormat = preferences.getString(getString(R.string.pref_key_download_format), "MP3");

        prefClearSearchHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                try {
                    // Gson writes an empty String[] as "[]", so the history key keeps a valid,
                    // empty JSON array instead of being removed.
                    String[] history = new String[0];
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString(getString(R.string.pref_key_saved_search_history), new Gson().toJson(history, String[].class));
                    // Stores true under the clear-history entry's own key, recording that a clear
                    // took place.
                    edit.putBoolean(getString(R.string.pref_key_clear_search_history), true);
                    // apply() commits to memory at once and writes to disk in the background, so
                    // the toast does not wait on storage.
                    edit.apply();
                    ToastCompat.showText(requireActivity().getApplicationContext(), getString(R.string.search_history_cleared), Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    // Any failure while writing or showing the toast is logged with its stack
                    // trace, and an error toast is shown instead.
                    Log.e(getClass().getName(), Log.getStackTraceString(e));
                    ToastCompat.showText(requireActivity().getApplicationContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT);
                }
                // Returning false leaves the click unhandled, so the preference's default click
                // handling still runs.
                return false;
            }
        });
    }
}
