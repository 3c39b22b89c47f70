/*
 * Robolectric tests of MyFolderActivity's grid of saved videos and of the screens it leads to.
 * video() creates a file in Downloads/VideoDownloaderPlayer/MoreVideo with a chosen modification
 * time, and can register height and width metadata for it. launch() starts the activity as the
 * launcher would and drains the main looper so the list is built, and content() reaches the
 * ContentHomeBinding through the included view. The tests cover which files are listed and in what
 * order, the empty state as files come and go across pause and resume, playback after a tap, and
 * the back button under each MyApplication.adType value.
 */
package downloader.videodownload.moviedownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.request.Request;

import downloader.videodownload.moviedownloader.activity.MyFolderActivity;
import downloader.videodownload.moviedownloader.activity.PlayMyFolderVideoActivity;
import downloader.videodownload.moviedownloader.activity.VideoPlayerActivity;
import downloader.videodownload.moviedownloader.adapters.MyVideoList;
import downloader.videodownload.moviedownloader.databinding.ContentHomeBinding;
import downloader.videodownload.moviedownloader.databinding.RowLayoutVideoListBinding;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MyFolderTest {

    /**
     * createNewFile must return true, so each name may be created once per test; a leftover file
     * with the same name fails the assertion.
     */
    private static File video(String name, long modified, boolean withSize) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "VideoDownloaderPlayer/MoreVideo");
        // The return value is ignored because the directory may already exist from an earlier
        // call.
        dir.mkdirs();
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        // The modification time sets the list order checked below; larger values must come first.
        file.setLastModified(modified);
        // Files created without size metadata give the retriever no height or width; the first
        // test shows such files are left out of the list.
        if (withSize) {
            String path = file.getAbsolutePath();
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        }
        return file;
    }

    private static ActivityController<MyFolderActivity> launch() {
        ActivityController<MyFolderActivity> controller = Robolectric.buildActivity(MyFolderActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Runs work the activity posted to the main looper during setup, so the adapter and rows
        // exist before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ContentHomeBinding content(Activity activity) {
        // content_category_data is the root of the included home layout; getBinding returns the
        // binding attached to that view.
        return DataBindingUtil.getBinding(activity.findViewById(R.id.content_category_data));
    }

    @Test
    public void listsMp4VideosNewestFirstInTwoColumnsWithThumbnails() throws Exception {
        // Four files: older (1,000,000 ms, sized), newer (3,000,000, sized), nosize (2,000,000, no
        // metadata) and notes.txt (4,000,000, sized). Only newer then older are expected, so the
        // newest file is dropped for not being .mp4 and nosize is dropped for lacking dimensions.
        File older = video("older.mp4", 1_000_000L, true);
        File newer = video("newer.mp4", 3_000_000L, true);
        video("nosize.mp4", 2_000_000L, false);
        video("notes.txt", 4_000_000L, true);

        ContentHomeBinding list = content(launch().get());
        MyVideoList adapter = (MyVideoList) list.rvVideoList.getAdapter();
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                Arrays.asList(adapter.videoList.get(0).getFilePath(), adapter.videoList.get(1).getFilePath()));
        assertEquals(2, adapter.getItemCount());
        // Two columns in a staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) list.rvVideoList.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, list.layoutNoCreation.layoutStartCreating.getVisibility());
        // Both rows are laid out, not just held by the adapter.
        assertEquals(2, list.rvVideoList.getChildCount());
        for (int i = 0; i < 2; i++) {
            RowLayoutVideoListBinding row = DataBindingUtil.getBinding(list.rvVideoList.getChildAt(i));
            // Glide stores its Request in this tag on the target view, so its presence shows a
            // thumbnail load was started for every row.
            assertTrue(row.videoListThumb.getTag(R.id.glide_custom_view_target_tag) instanceof Request);
        }
    }

    @Test
    public void emptyFolderShowsEmptyStateAndVideoAddedWhileAwayAppearsOnResume() throws Exception {
        ActivityController<MyFolderActivity> controller = launch();
        ContentHomeBinding list = content(controller.get());
        assertEquals(View.VISIBLE, list.layoutNoCreation.layoutStartCreating.getVisibility());
        // While the folder is empty no adapter is attached at all.
        assertNull(list.rvVideoList.getAdapter());

        // The file is added while the activity is stopped, so only the restart and resume path can
        // make it appear.
        controller.pause().stop();
        File added = video("added.mp4", 5_000_000L, true);
        controller.restart().start().resume();
        // Lets the reload posted on resume finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, list.layoutNoCreation.layoutStartCreating.getVisibility());
        MyVideoList adapter = (MyVideoList) list.rvVideoList.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(added.getAbsolutePath(), adapter.videoList.get(0).getFilePath());
        assertEquals(1, list.rvVideoList.getChildCount());

        // Deleted while away: the grid drops the row and the empty state is back.
        controller.pause().stop();
        // The same stop, change and resume cycle in reverse: after deletion no rows remain and the
        // empty view shows again.
        assertTrue(added.delete());
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.layoutNoCreation.layoutStartCreating.getVisibility());
        assertEquals(0, list.rvVideoList.getChildCount());
    }

    @Test
    public void tapOpensPlayerThatPlaysTheFileAndBackFinishes() throws Exception {
        File file = video("clip.mp4", 1_000_000L, true);
        MyFolderActivity folder = launch().get();
        RecyclerView rv = content(folder).rvVideoList;
        RowLayoutVideoListBinding row = DataBindingUtil.getBinding(rv.getChildAt(0));
        // The click is on the card view of the first row.
        row.cvVideoList.performClick();

        // getNextStartedActivity consumes the recorded intent; that same intent then starts the
        // player, so its extras reach it unchanged.
        Intent started = shadowOf(folder).getNextStartedActivity();
        assertEquals(PlayMyFolderVideoActivity.class.getName(), started.getComponent().getClassName());
        PlayMyFolderVideoActivity player = Robolectric.buildActivity(PlayMyFolderVideoActivity.class, started).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(file.getAbsolutePath(), video.getVideoPath());
        // START means playback was started on the path taken from the tapped row.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.ib_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void backGoesThroughTheInterstitialStandInOnFolderAndPlayer() throws Exception {
        // adType is a static setting shared by all tests, so it is saved here and restored in the
        // finally block.
        String adType = MyApplication.adType;
        try {
            // Extras "data" and "title" are what VideoPlayerActivity reads at setup.
            Intent play = new Intent().putExtra("data", "x8abc").putExtra("title", "A video");
            Activity[] screens = {launch().get(),
                    Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get()};
            // The value is set after both screens are built, so what matters is the value read
            // when back is pressed.
            MyApplication.adType = "none";
            for (Activity screen : screens) {
                screen.findViewById(R.id.ib_back).performClick();
                assertTrue(screen.isFinishing());
            }
            // With "none", back finishes each screen at once and no dialog is ever shown.
            assertNull(ShadowDialog.getLatestDialog());

            // With this ad type back first shows a loading dialog; the screen only finishes once
            // queued main-looper work has run.
            MyApplication.adType = "admob";
            screens = new Activity[] {launch().get(),
                    Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get()};
            for (Activity screen : screens) {
                screen.findViewById(R.id.ib_back).performClick();
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(loading.isShowing());
                assertFalse(screen.isFinishing());
                // Draining the looper runs the queued work that closes the dialog and finishes the
                // screen.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(loading.isShowing());
                assertTrue(screen.isFinishing());
            }
        } finally {
            MyApplication.adType = adType;
        }
    }
}
