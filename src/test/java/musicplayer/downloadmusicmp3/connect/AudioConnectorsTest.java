/*
 * Checks the three audio connectors against the local audio pages. Each connector is called with a
 * page URL and must answer once, on the main thread, with either the chosen stream's URL or an
 * exception. The success cases pin down which format id each connector prefers when a page lists
 * several. The failure cases require one shared error message for a missing format, an unknown
 * video and an unreachable server.
 */
package musicplayer.downloadmusicmp3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.TestSupport;
import standin.StandInServers;

/**
 * The connectors read a video's audio page on the stand-in and pick one stream by format id.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioConnectorsTest {
	private StandInServers servers;

	@Before
	public void setUp() throws Exception {
		servers = TestSupport.servers();
	}

	@Test
	public void eachConnectorPicksItsPreferredStream() throws Exception {
		// x7fun01 lists 768 before 256; x7fun02 has only 768.
		assertTrue(connect(M4AAudioConnector::tryConnectAudio, servers.audioPageUrl("x7fun01")).toString().endsWith("/x7fun01/256.m4a"));
		// Audio URLs end in {formatId}.{extension}, so x7fun01 giving 256.m4a means 256 wins over
		// 768, which is listed first; x7fun02 shows the fallback to 768 when 256 is absent.
		assertTrue(connect(M4AAudioConnector::tryConnectAudio, servers.audioPageUrl("x7fun02")).toString().endsWith("/x7fun02/768.mp3"));
		// The MP3 connector is expected to choose exactly as the M4A one does: 256 first, else
		// 768.
		assertTrue(connect(MP3AudioConnector::tryConnectAudio, servers.audioPageUrl("x7fun01")).toString().endsWith("/x7fun01/256.m4a"));
		assertTrue(connect(MP3AudioConnector::tryConnectAudio, servers.audioPageUrl("x7fun02")).toString().endsWith("/x7fun02/768.mp3"));
		// x7mus01 lists 1280, 512, 1024; x7mus02 1280, 512; x7new01 only 1280.
		assertTrue(connect(OPUSAudioConnector::tryConnectAudio, servers.audioPageUrl("x7mus01")).toString().endsWith("/x7mus01/1024.opus"));
		// With the line above, this fixes the OPUS preference as 1024, then 512, then 1280,
		// whatever the page's order: x7mus01 lists 1024 last, yet 1024 wins.
		assertTrue(connect(OPUSAudioConnector::tryConnectAudio, servers.audioPageUrl("x7mus02")).toString().endsWith("/x7mus02/512.webm"));
		assertTrue(connect(OPUSAudioConnector::tryConnectAudio, servers.audioPageUrl("x7new01")).toString().endsWith("/x7new01/1280.ogg"));
	}

	@Test
	public void missingStreamUnknownVideoAndUnreachableServerGiveTheConnectionError() throws Exception {
		int closedPort;
		// Port 0 lets the system pick a free port, and the socket is closed at once, so nothing
		// listens there when the last connector tries it.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		String expected = RuntimeEnvironment.getApplication().getString(R.string.audio_connection_error);
		Object[] results = {
				connect(M4AAudioConnector::tryConnectAudio, servers.audioPageUrl("x7new02")), // no streams at all
				connect(MP3AudioConnector::tryConnectAudio, servers.audioPageUrl("x7mus01")), // neither 256 nor 768
				connect(OPUSAudioConnector::tryConnectAudio, servers.audioPageUrl("x7fun02")), // only 768
				connect(M4AAudioConnector::tryConnectAudio, servers.audioPageUrl("nosuchvideo")), // 404
				connect(OPUSAudioConnector::tryConnectAudio, "http://127.0.0.1:" + closedPort + "/watch/x7mus01"),
		};
		for (Object result : results) {
			// The message argument shows the URL if a connector reported success instead of an
			// error.
			assertTrue(String.valueOf(result), result instanceof Exception);
			assertEquals(expected, ((Exception) result).getMessage());
		}
	}

	/**
	 * Runs one connector and returns the url or the exception it reported, after checking that the
	 * listener was called once, on the main thread.
	 */
	private static Object connect(BiConsumer<String, AudioConnector.OnConnectionCompleteListener> connector,
			String videoUrl) throws Exception {
		// Each listener call is appended, not overwritten, so a duplicate answer shows up in the
		// size check below; the parallel list records whether each call ran on the main looper's
		// thread.
		final List<Object> calls = new ArrayList<>();
		final List<Boolean> onMainThread = new ArrayList<>();
		connector.accept(videoUrl, new AudioConnector.OnConnectionCompleteListener() {
			@Override
			public void onConnectionSuccess(String url) {
				onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
				calls.add(url);
			}

			@Override
			public void onConnectionError(Exception e) {
				onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
				calls.add(e);
			}
		});
		// After the first answer, the pause and the main-looper run let any second, late answer
		// land before the count is checked.
		TestSupport.waitUntil("the connector's answer", () -> !calls.isEmpty());
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, calls.size());
		assertTrue(onMainThread.get(0));
		return calls.get(0);
	}
}
