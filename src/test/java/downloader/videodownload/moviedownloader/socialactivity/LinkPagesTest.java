/*
 * Drives the social link pages under Robolectric and checks what they produce: requests recorded
 * by the shadowed DownloadManager, toasts, and started activities. Most tests build a page
 * activity whose "CopyIntent" extra holds the link, then click its views. The home-screen test
 * instead builds the home activity, from an icon click or a share intent. setUp takes the servers
 * from TestSupport and the DownloadManager shadow before each test. media() builds the URLs those
 * servers are expected to serve, and request URIs are compared against them. A request may be
 * recorded after the click returns, so awaitRequest polls the request count instead of reading it
 * once.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import downloader.videodownload.moviedownloader.DownloadReceiver;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.TestSupport;
import downloader.videodownload.moviedownloader.activity.DownloadVideoMainActivity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class LinkPagesTest {

    private static final String TWEET = "https://twitter.com/standin/status/1500000001";
    /**
     * The TikTok test expects this link to resolve to the formats of the catalogue id "tt1".
     */
    private static final String TIKTOK = "https://www.tiktok.com/@standin/video/7000000001";

    private StandInServers servers;
    private Context context;
    /**
     * Shadow of the app's DownloadManager; each enqueue made by a page is recorded here as a
     * numbered request.
     */
    private ShadowDownloadManager downloads;


    /**
     * Runs before each test, so every test reads the servers, context and DownloadManager shadow
     * from its own application.
     */
    @Before
    public void setUp() throws Exception {
        servers = TestSupport.servers();
        context = RuntimeEnvironment.getApplication();
        downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /**
     * Pages take the link to fill in from the "CopyIntent" extra. Passing "" opens a page with an
     * empty field, as the paste and error tests need.
     */
    private static Intent pageIntent(Class<? extends Activity> page, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("CopyIntent", link);
    }

    /**
     * Waits until exactly count requests are recorded and returns the newest, e.g. count 2 returns
     * getRequest(1). The condition is ==, so the count must equal that number when it is polled.
     */
    private DownloadManager.Request awaitRequest(int count) throws InterruptedException {
        TestSupport.waitUntil("download request " + count, () -> downloads.getRequestCount() == count);
        // ShadowDownloadManager numbers its requests from 0.
        return downloads.getRequest(count - 1);
    }

    /**
     * For example, media("fb1", "hd") gives infoUrl() + "media/fb1/hd.mp4".
     */
    private String media(String linkId, String format) {
        return servers.infoUrl() + "media/" + linkId + "/" + format + ".mp4";
    }

    @Test
    public void pastedLinkIsDownloadedIntoMoreVideo() throws Exception {
        // The empty link leaves the field blank, so the text seen after the paste click can only
        // have come from the clipboard.
        Activity page = Robolectric.buildActivity(VideoFacebookPage.class, pageIntent(VideoFacebookPage.class, "")).setup().get();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The paste button reads the primary clip, so the clip is set before the click.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/?v=100000001"));

        page.findViewById(R.id.tv_paste).performClick();
        assertEquals("https://www.facebook.com/watch/?v=100000001", ((EditText) page.findViewById(R.id.et_text)).getText().toString());
        page.findViewById(R.id.login_btn1).performClick();

        // fb1's formats are sd and hd: the last one is taken.
        DownloadManager.Request request = awaitRequest(1);
        assertEquals(Uri.parse(media("fb1", "hd")), shadowOf(request).getUri());
        String destination = shadowOf(request).getDestination().getPath();
        // Only the folder and the ".mp4" ending are checked, because the file name is chosen by
        // the page.
        File moreVideo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloaderPlayer/MoreVideo");
        assertEquals(moreVideo, new File(destination).getParentFile());
        assertTrue(destination, destination.endsWith(".mp4"));
        assertEquals("Download Start...", ShadowToast.getTextOfLatestToast());

        // The app's receiver hears when DownloadManager is done.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.getPackageName()), 0);
        // Only the first receiver that matches is compared.
        assertEquals(DownloadReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    @Test
    public void tikTokButtonsTakeFirstAndLastFormat() throws Exception {
        Activity page = Robolectric.buildActivity(VideoTikTokPage.class, pageIntent(VideoTikTokPage.class, TIKTOK)).setup().get();

        // The first click must record request 1 and the second click request 2. That pins
        // watermark as the first format of tt1 and no_watermark as the last.
        page.findViewById(R.id.tvWithMark).performClick();
        assertEquals(Uri.parse(media("tt1", "watermark")), shadowOf(awaitRequest(1)).getUri());
        page.findViewById(R.id.tvWithoutMark).performClick();
        assertEquals(Uri.parse(media("tt1", "no_watermark")), shadowOf(awaitRequest(2)).getUri());
    }

    @Test
    public void downloadErrorsAreToasted() throws Exception {
        // Three failures are checked in order: an empty field, no active network, and a link the
        // servers do not answer with media.
        Activity page = Robolectric.buildActivity(VideoTwitterPage.class, pageIntent(VideoTwitterPage.class, "")).setup().get();
        EditText etText = page.findViewById(R.id.et_text);

        page.findViewById(R.id.login_btn1).performClick();
        assertEquals("Please paste a video link", ShadowToast.getTextOfLatestToast());

        etText.setText(TWEET);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        page.findViewById(R.id.login_btn1).performClick();
        assertEquals("Turn on Internet", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        etText.setText("https://twitter.com/standin/status/404");
        page.findViewById(R.id.login_btn1).performClick();
        // The error toast comes after the request fails, so it is polled for. No download may be
        // recorded.
        TestSupport.waitUntil("error toast", () -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void openButtonStartsTheAppElseTheSiteAndBackFinishes() throws Exception {
        Activity page = Robolectric.buildActivity(VideoTwitterPage.class, pageIntent(VideoTwitterPage.class, TWEET)).setup().get();

        // No activity is registered for the app package yet, so the button opens the site with
        // ACTION_VIEW.
        page.findViewById(R.id.LLOpenTwitter).performClick();
        Intent site = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://twitter.com/"), site.getData());

        // Registering a launcher activity for com.twitter.android makes the app resolvable. The
        // second click must then start that component instead of the site.
        ComponentName app = new ComponentName("com.twitter.android", "com.twitter.android.StartActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, launcher);
        page.findViewById(R.id.LLOpenTwitter).performClick();
        assertEquals(app, shadowOf(page).getNextStartedActivity().getComponent());

        page.findViewById(R.id.imBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void iconsAndSharedLinksOpenTheirPages() throws Exception {
        // LinkedHashMap keeps the icons in insertion order, so they are checked one after another
        // in a fixed sequence.
        Map<Integer, Class<?>> icons = new LinkedHashMap<>();
        icons.put(R.id.insta_icn, VideoInstagramPage.class);
        icons.put(R.id.fb_icn, VideoFacebookPage.class);
        icons.put(R.id.tik_icn, VideoTikTokPage.class);
        icons.put(R.id.tweet_icn, VideoTwitterPage.class);
        icons.put(R.id.likee_icn, VideoLikeePage.class);
        icons.put(R.id.roposo_icn, VideoRoposoPage.class);
        icons.put(R.id.sharecht_icn, VideoShareChatPage.class);
        icons.put(R.id.snake_icn, VideoSnackVideoPage.class);
        icons.put(R.id.whats_icn, VideoWhatsappPage.class);
        for (Map.Entry<Integer, Class<?>> icon : icons.entrySet()) {
            // Each icon gets a fresh home screen, because assertOpens takes its started intent and
            // finishes it.
            Activity home = Robolectric.buildActivity(DownloadVideoMainActivity.class).setup().get();
            home.findViewById(icon.getKey()).performClick();
            assertOpens(home, icon.getValue(), null);
        }

        // Maps the catalogue's link ids to the pages their shared URLs must open. There is no
        // WhatsApp entry, since the home-screen loop covers that page through its icon.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("ig1", VideoInstagramPage.class);
        pages.put("fb1", VideoFacebookPage.class);
        pages.put("tt1", VideoTikTokPage.class);
        pages.put("tw1", VideoTwitterPage.class);
        pages.put("lk1", VideoLikeePage.class);
        pages.put("sc1", VideoShareChatPage.class);
        pages.put("rp1", VideoRoposoPage.class);
        pages.put("sv1", VideoSnackVideoPage.class);
        // Each catalogue link is shared as text/plain to the home screen, which must open the page
        // mapped to the link's id with the URL in its field.
        for (JsonElement element : servers.catalogue().getAsJsonArray("links")) {
            JsonObject link = element.getAsJsonObject();
            String url = link.get("url").getAsString();
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                    .setClassName(context, DownloadVideoMainActivity.class.getName());
            Activity home = Robolectric.buildActivity(DownloadVideoMainActivity.class, share).setup().get();
            assertOpens(home, pages.get(link.get("id").getAsString()), url);
        }
    }

    /**
     * The home screen starts the page (after the interstitial stand-in fails to load, where it shows
     * one), and the page opens with the link in its field.
     */
    @SuppressWarnings("unchecked")
    private void assertOpens(Activity home, Class<?> page, String link) throws InterruptedException {
        TestSupport.waitUntil(page.getSimpleName(), () -> {
            // peekNextStartedActivity leaves the intent queued while polling, so
            // getNextStartedActivity can take it once it matches.
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(page.getName());
        });
        Intent started = shadowOf(home).getNextStartedActivity();
        // The started intent is replayed into a new page, so the page sees the same extras the
        // home screen put in.
        Activity opened = Robolectric.buildActivity((Class<? extends Activity>) page, started).setup().get();
        // Icon clicks pass no link, so their field is not checked.
        if (link != null) {
            assertEquals(link, ((EditText) opened.findViewById(R.id.et_text)).getText().toString());
        }
        home.finish();
    }
}
