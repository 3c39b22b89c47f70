/*
 * Checks the static helpers of the consent dialog class against a Robolectric activity. The share
 * and more-apps actions are verified through the intents they start, the network check through the
 * shadowed ConnectivityManager, and the toast helpers through the text of the latest toast.
 */
package musicplayer.downloadmusicmp3.eea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;

@RunWith(RobolectricTestRunner.class)
public class Eu_Consent_DailogTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh activity
     * with no started intents left over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void shareAppOffersTheStorePageThroughAChooser() {
        Eu_Consent_Dailog.ShareApp(activity);

        // The share intent is wrapped in a chooser, so the send intent is read back from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text is the app name, then " :" and a newline, then the store link made of
        // rate_url followed directly by the package name.
        assertEquals(activity.getString(R.string.app_name) + " :\n" + MyApplication.rate_url + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensTheMoreAppsPage() {
        Eu_Consent_Dailog.MoreApps(activity);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(MyApplication.more_url), view.getData());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // Going online, offline, online again, then to no active network at all checks three
        // things: each call recomputes the answer, a null network counts as offline, and the
        // static is_online field is rewritten every time.
        NetworkInfo[] networks = {connected, disconnected, connected, null};
        boolean[] online = {true, false, true, false};
        for (int i = 0; i < networks.length; i++) {
            shadowOf(cm).setActiveNetworkInfo(networks[i]);
            assertEquals(online[i], Eu_Consent_Dailog.isOnline(activity));
            assertEquals(online[i], Eu_Consent_Dailog.is_online);
        }
    }

    @Test
    public void toastsShowTheirText() {
        Eu_Consent_Dailog.ShowSuccessToast(activity, "Saved to Music");
        assertEquals("Saved to Music", ShadowToast.getTextOfLatestToast());
        Eu_Consent_Dailog.ShowErrorToast(activity, "Download failed");
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }
}
