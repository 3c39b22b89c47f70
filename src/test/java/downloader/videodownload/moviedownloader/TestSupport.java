package downloader.videodownload.moviedownloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.StandInServers;

/**
 * Starts the stand-in servers and points the app's settings at them, and waits for work that
 * other threads post to the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static StandInServers servers() throws Exception {
        // Retrofit calls back on the main thread only where the VM names itself Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        StandInServers servers = StandInServers.start();
        MyApplication.dm_api_url = servers.dailymotionUrl();
        MyApplication.api_url = servers.infoUrl();
        return servers;
    }

    /**
     * Runs the main looper until the condition holds, for at most fifteen seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
