/*
 * Checks the WhatsApp status page against files written under WhatsApp/Media/.Statuses in
 * Robolectric's external storage. The first tab lists images newest first, the second lists
 * videos, and a file named .nomedia appears in neither. A video row's download copies the bytes
 * into the MoreVideo downloads folder and toasts where. shownTab idles the main looper before
 * reading the current pager fragment, so pending main-thread work has run.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import downloader.videodownload.moviedownloader.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhatsappPageTest {

    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /**
     * The view of the tab the page shows.
     */
    private static View shownTab(VideoWhatsappPage page) {
        shadowOf(Looper.getMainLooper()).idle();
        int current = ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem();
        return page.getSupportFragmentManager().getFragments().get(current).getView();
    }

    /**
     * Reads only the rows the RecyclerView has created as children, in order of position.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private void status(String name, long modified) throws Exception {
        File file = new File(statuses, name);
        Files.write(file.toPath(), ("status " + name).getBytes(StandardCharsets.UTF_8));
        // Modification times set the order, so new.png (2000000) must come before old.jpg
        // (1000000).
        file.setLastModified(modified);
    }

    @Test
    public void tabsListStatusesAndSaveCopies() throws Exception {
        statuses.mkdirs();
        status("old.jpg", 1000000L);
        status("new.png", 2000000L);
        status("clip.mp4", 3000000L);
        // .nomedia is the newest file, yet it must appear in neither tab.
        status(".nomedia", 4000000L);

        VideoWhatsappPage page = Robolectric.buildActivity(VideoWhatsappPage.class).setup().get();
        assertEquals(Arrays.asList("new.png", "old.jpg"), names(shownTab(page).findViewById(R.id.rvFileList)));

        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView videos = shownTab(page).findViewById(R.id.rvFileList);
        assertEquals(Arrays.asList("clip.mp4"), names(videos));

        videos.getChildAt(0).findViewById(R.id.tvDownload).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloaderPlayer/MoreVideo/clip.mp4");
        // Compares whole contents, so the saved file must be a byte-for-byte copy of the status.
        assertArrayEquals(Files.readAllBytes(new File(statuses, "clip.mp4").toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to Downloads/VideoDownloaderPlayer/MoreVideo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFolderSaysSo() {
        VideoWhatsappPage page = Robolectric.buildActivity(VideoWhatsappPage.class).setup().get();
        // This test writes no status files, so the first tab shows its no-result text.
        TextView noResult = shownTab(page).findViewById(R.id.tvNoResult);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(page.getString(R.string.social_no_status), noResult.getText().toString());
    }
}
