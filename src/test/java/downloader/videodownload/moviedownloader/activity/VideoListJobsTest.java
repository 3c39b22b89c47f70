/*
 * Drives the home, search, channel list and player screens against local HTTP servers from
 * TestSupport.servers(); their catalogue JSON supplies the expected titles, ids and channels.
 * setUp points the app's URLs at those servers and empties the AVD singleton's trending and
 * channel caches, so each test starts without cached lists. Helpers launch home and wait for rows,
 * read shown titles, look up catalogue entries, type queries, wait for started activities and run
 * DownloadService until it stops itself. The tests cover list loading and the rotating query
 * index, searches, HLS format choice and segment download with its notifications, play and share,
 * channel caching, clipboard notifications, history posts and error toasts.
 */
package downloader.videodownload.moviedownloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import downloader.videodownload.moviedownloader.Interface.RemoteApiService;
import downloader.videodownload.moviedownloader.Interface.VideoApiInterface;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.TestSupport;
import downloader.videodownload.moviedownloader.app.AVD;
import downloader.videodownload.moviedownloader.database.SharedPref;
import downloader.videodownload.moviedownloader.download_hls.DownloadService;
import downloader.videodownload.moviedownloader.model.HLS.Format;
import downloader.videodownload.moviedownloader.network.RetrofitClientInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServers;

/**
 * The video list jobs of the home screen, started as the launcher starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListJobsTest {

    /**
     * New servers are started for each test in setUp.
     */
    private StandInServers servers;
    private Context context;


    @Before
    public void setUp() throws Exception {
        servers = TestSupport.servers();
        context = RuntimeEnvironment.getApplication();
        // AVD is a process-wide singleton; lists left by an earlier test would otherwise feed this
        // one, and the channel test relies on the cache being read.
        AVD.getINSTANCE().getTrendingList().clear();
        AVD.getINSTANCE().getDmChannels().clear();
    }

    private DownloadVideoMainActivity launchHome() throws InterruptedException {
        // The explicit class plus the launcher action and category make the start look like a tap
        // on the app icon.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, DownloadVideoMainActivity.class);
        DownloadVideoMainActivity home = Robolectric.buildActivity(DownloadVideoMainActivity.class, launcher).setup().get();
        awaitRows(home.recyclerView);
        return home;
    }

    private static void awaitRows(RecyclerView list) throws InterruptedException {
        // Rows load on background work, so the condition needs both an adapter and at least one
        // laid-out child; waitUntil fails after fifteen seconds.
        TestSupport.waitUntil("video rows", () -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    /**
     * A set ignores row order and repeated titles, so comparisons check only which titles are on
     * screen.
     */
    private static Set<String> shownTitles(RecyclerView list) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.dm_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Copies the catalogue's JSON array under the given key, "videos" or "channels", into a list
     * of objects.
     */
    private List<JsonObject> catalogue(String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : servers.catalogue().getAsJsonArray(kind)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    private Set<String> channelTitles(String channel) {
        Set<String> titles = new HashSet<>();
        for (JsonObject video : catalogue("videos")) {
            // Videos carry their channel's id in "channel", the same value as a channel entry's
            // "id", as the channel test below relies on.
            if (video.get("channel").getAsString().equals(channel)) {
                titles.add(video.get("title").getAsString());
            }
        }
        return titles;
    }

    private JsonObject videoTitled(String title) {
        for (JsonObject video : catalogue("videos")) {
            if (video.get("title").getAsString().equals(title)) {
                return video;
            }
        }
        // Failing here means a shown title is not in the catalogue at all.
        throw new AssertionError("not in the catalogue: " + title);
    }

    private String channelOf(Set<String> titles) {
        // Takes any one title's channel; the first test then checks that every shown title belongs
        // to it.
        return videoTitled(titles.iterator().next()).get("channel").getAsString();
    }

    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.editText_search)).setText(text);
        activity.findViewById(R.id.search).performClick();
    }

    private static Intent nextActivity(Activity from) throws InterruptedException {
        // peek leaves the intent queued so the wait can poll; get then consumes it.
        TestSupport.waitUntil("next activity", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private Notification notification(int id) {
        // Returns null when no notification with that id is posted, which the clipboard test uses.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static byte[] fetch(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static ServiceController<DownloadService> runDownload(Intent intent) throws InterruptedException {
        // Creates the service and delivers one start command with flags 0 and start id 1, then
        // waits until it calls stopSelf.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        TestSupport.waitUntil("download end", () -> shadowOf(service.get()).isStoppedBySelf());
        return service;
    }

    @Test
    public void homeScreenListsTrendingVideosOfOneChannel() throws Exception {
        DownloadVideoMainActivity home = launchHome();

        Set<String> shown = shownTitles(home.recyclerView);
        String channel = channelOf(shown);
        // The page shows exactly the catalogue titles of one channel: none missing and none from
        // another channel.
        assertEquals(channelTitles(channel), shown);
        String id = videoTitled(shown.iterator().next()).get("id").getAsString();
        // The cached trending entry for a shown id has its thumbnail URL built as info URL +
        // "thumb/" + id + ".png".
        assertTrue(AVD.getINSTANCE().getTrendingList().stream().anyMatch(v -> v.getId().equals(id)
                && v.getThumbnail_480_url().equals(servers.infoUrl() + "thumb/" + id + ".png")));
        View thumbnail = home.recyclerView.getChildAt(0).findViewById(R.id.dm_thumbnail);
        assertTrue(thumbnail.getTag(R.id.glide_custom_view_target_tag) instanceof Request);
        // One load moves the stored query index from its default 0 to 1.
        assertEquals(1, SharedPref.getInstance(context).getSpInt("key_dm_query_index", 0));

        // Starting from 2, a second load leaves the index at 0, so it wraps round instead of
        // reaching 3; trending is cleared so the launch loads again.
        SharedPref.getInstance(context).setSpInt("key_dm_query_index", 2);
        AVD.getINSTANCE().getTrendingList().clear();
        launchHome();
        assertEquals(0, SharedPref.getInstance(context).getSpInt("key_dm_query_index", -1));
    }

    @Test
    public void searchFromHomeThenAgainOnSearchScreen() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        type(home, "music");

        Intent intent = nextActivity(home);
        assertEquals(VideoSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The query travels to the search screen in the "searchStr" extra.
        assertEquals("music", intent.getStringExtra("searchStr"));
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        awaitRows(search.recyclerView);
        assertEquals(Collections.singleton("Piano Music Lesson"), shownTitles(search.recyclerView));

        type(search, "robot");
        // A second query on the search screen reloads the same list, so the wait is on the titles
        // changing, not on rows existing.
        TestSupport.waitUntil("new results", () -> shownTitles(search.recyclerView).equals(Collections.singleton("Robot Vacuum Review")));
    }

    @Test
    public void rowTapOffersHlsFormatsAndDownloadServiceWritesTheSegments() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        View row = home.recyclerView.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.dm_title)).getText().toString();
        // A catalogue video marked failing_segment would make the download fail, so the next row
        // is used instead.
        if (videoTitled(title).has("failing_segment")) {
            row = home.recyclerView.getChildAt(1);
            title = ((TextView) row.findViewById(R.id.dm_title)).getText().toString();
        }
        String id = videoTitled(title).get("id").getAsString();
        row.performClick();

        // Formats arrive over the network; the sheet appears only once they are back.
        TestSupport.waitUntil("format sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) sheet.findViewById(R.id.bs_title)).getText().toString());
        LinearLayout formats = sheet.findViewById(R.id.bs_format_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < formats.getChildCount(); i++) {
            names.add(((TextView) formats.getChildAt(i)).getText().toString());
        }
        // Format labels are listed in this order, lowest first.
        assertEquals(Arrays.asList("144p", "240p", "380p", "480p", "720p"), names);
        // Choosing a format closes the sheet and starts DownloadService with URL, PATH and TITLE
        // extras.
        formats.getChildAt(names.indexOf("480p")).performClick();
        assertFalse(sheet.isShowing());

        Intent download = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        URL playlist = new URL(download.getStringExtra("URL"));
        // The playlist URL names the video id and the chosen 480 format.
        assertTrue(playlist.getPath().contains(id) && playlist.getPath().contains("480"));
        ServiceController<DownloadService> service = runDownload(download);

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // Expected bytes are built by fetching every non-empty, non-"#" playlist line, resolved
        // against the playlist URL, and joining them in playlist order; the file must equal this
        // exactly.
        for (String line : new String(fetch(playlist), "UTF-8").split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                expected.write(fetch(new URL(playlist, line)));
            }
        }
        // The service writes PATH/TITLE.mp4, and PATH lies under VideoDownloaderPlayer/MoreVideo.
        File file = new File(download.getStringExtra("PATH"), download.getStringExtra("TITLE") + ".mp4");
        assertTrue(file.getPath().contains("VideoDownloaderPlayer/MoreVideo"));
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(file.toPath()));
        // Progress runs as foreground notification 101; after foreground ends, that notification
        // is left saying the download completed.
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals("Download complete", notification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void playControlOpensThePlayerOnThatVideo() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        View row = home.recyclerView.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.dm_title)).getText().toString();
        row.findViewById(R.id.dm_play).performClick();

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, nextActivity(home)).setup().get();
        assertEquals(title, ((TextView) player.findViewById(R.id.title)).getText().toString());
        PlayerWebView web = player.findViewById(R.id.dailymotionPlayer);
        // The player web view loads a URL ending in "/" plus the row's video id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/" + videoTitled(title).get("id").getAsString()));
    }

    @Test
    public void shareControlSendsThePageLink() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        View row = home.recyclerView.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.dm_title)).getText().toString();
        row.findViewById(R.id.dm_share).performClick();

        Intent share = nextActivity(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the public page link for the row's video id, with its title as the
        // subject.
        assertEquals("https://www.dailymotion.com/video/" + videoTitled(title).get("id").getAsString(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(title, share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void channelListIsCachedForHomeAndOpensASearch() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        home.findViewById(R.id.other_icn).performClick();

        Activity channels = Robolectric.buildActivity(VideoChannelListActivity.class, nextActivity(home)).setup().get();
        ListView list = channels.findViewById(R.id.channelList);
        // Channels load in the background, so the wait ends when the ListView has laid out a row.
        TestSupport.waitUntil("channel rows", () -> list.getChildCount() > 0);
        List<JsonObject> expected = catalogue("channels");
        assertEquals(expected.size(), list.getAdapter().getCount());
        // The fetched channels are also stored in AVD, one entry per catalogue channel.
        assertEquals(expected.size(), AVD.getINSTANCE().getDmChannels().size());
        String name = expected.get(2).get("name").getAsString();
        assertEquals(name, list.getAdapter().getItem(2));

        // Position 2 and id 2 select the third channel; its name becomes the search query.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent search = shadowOf(channels).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(name, search.getStringExtra("searchStr"));

        // The next home load takes its channel from the cache.
        AVD.getINSTANCE().getDmChannels().retainAll(Collections.singleton(AVD.getINSTANCE().getDmChannels().get(2)));
        AVD.getINSTANCE().getTrendingList().clear();
        assertEquals(channelTitles(expected.get(2).get("id").getAsString()), shownTitles(launchHome().recyclerView));
    }

    @Test
    public void copiedSiteLinkRaisesANotificationAPlainWordNone() throws Exception {
        // Home is launched first; the clipboard change is then expected to post notification 1
        // carrying the copied link.
        launchHome();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = "https://www.tiktok.com/@standin/video/7000000001";
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        Notification copied = notification(1);
        assertEquals("Copied text", copied.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(link, copied.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A second link copied before the first notification is tapped: the tap carries the new one.
        String second = "https://www.tiktok.com/@standin/video/7000000002";
        clipboard.setPrimaryClip(ClipData.newPlainText("link", second));
        // Notification 1 is reposted, so its full-screen intent now carries the newer link in the
        // "Notification" extra.
        assertEquals(second, shadowOf(notification(1).fullScreenIntent).getSavedIntent().getStringExtra("Notification"));

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // After cancelAll, copying a plain word posts nothing under id 1, so only links raise the
        // notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("word", "hello"));
        assertNull(notification(1));
    }

    @Test
    public void saveHistoryPostsBothFields() throws Exception {
        // execute() runs the call synchronously, so the servers have recorded the post before the
        // next line reads it.
        RetrofitClientInstance.getRetrofitInstance().create(RemoteApiService.class)
                .saveHistory("https://www.dailymotion.com/video/x7fun01", "dailymotion").execute();
        Map<String, String> post = servers.historyPosts().get(servers.historyPosts().size() - 1);
        assertEquals("https://www.dailymotion.com/video/x7fun01", post.get("url"));
        assertEquals("dailymotion", post.get("history_type"));
    }

    @Test
    public void aFailedFormatRequestOnTheSearchScreenIsToasted() throws Exception {
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class,
                new Intent().putExtra("searchStr", "robot")).setup().get();
        awaitRows(search.recyclerView);
        int closed;
        // Port 0 picks a free port; closing the socket leaves nothing listening there, so requests
        // to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The screen's API client is replaced with one aimed at the closed port, so the format
        // request for a tapped row fails.
        search.apiInterface = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closed + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(VideoApiInterface.class);

        search.recyclerView.getChildAt(0).performClick();
        TestSupport.waitUntil("error toast", () -> "Check Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the toast is shown and the loading dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchInputAndNetworkErrorsAreToasted() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        // An empty query is rejected with a toast before any network check.
        type(home, "");
        assertEquals("Please enter query", ShadowToast.getTextOfLatestToast());

        // With no active network the query is refused with a toast, and no search screen starts.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(home, "music");
        assertEquals("Turn On Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unknownVideoIsToastedAndAFailingSegmentEndsInAFailureNotification() throws Exception {
        DownloadVideoMainActivity home = launchHome();
        // The info server has no such video, which ends in the generic error toast.
        home.getVideosList("https://www.dailymotion.com/video/x0unknown", null);
        TestSupport.waitUntil("error toast", () -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        String failing = null;
        // Picks the id of the video marked failing_segment; if several are marked, the last one is
        // used.
        for (JsonObject video : catalogue("videos")) {
            if (video.has("failing_segment")) {
                failing = video.get("id").getAsString();
            }
        }
        String playlist = null;
        // Asks the info API directly for that video's formats and keeps the URL of the one whose
        // id is "hls-480-0".
        for (Format format : RetrofitClientInstance.getRetrofitInstance().create(VideoApiInterface.class)
                .getUrl("https://www.dailymotion.com/video/" + failing).execute().body().getInfo().getFormats()) {
            if (format.getFormatId().equals("hls-480-0")) {
                playlist = format.getUrl();
            }
        }
        File dir = context.getExternalFilesDir(null);
        // The service writes into the app's external files directory; a failing segment leaves
        // notification 101 saying the download failed.
        runDownload(new Intent(context, DownloadService.class)
                .putExtra("URL", playlist).putExtra("TITLE", "failing").putExtra("PATH", dir.getPath()));
        assertEquals("Download failed", notification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
