/*
 * Starts its work in the constructor. A new thread fetches the stream info for the url through the
 * NewPipe extractor and takes its audio streams. It then posts either that list or the caught
 * exception to the main looper, so exactly one callback method runs per instance.
 */
package musicplayer.downloadmusicmp3.connect;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * Reads a video's audio streams on a worker thread and answers once, on the main thread.
 */
public class AudioDecipher {
	public interface Callback {
		void onSuccess(List<AudioStream> audioStreams);
		void onError(Exception e);
	}

	public AudioDecipher(final String videoUrl, final Callback callback) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final List<AudioStream> audioStreams = StreamInfo.getInfo(videoUrl).getAudioStreams();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.onSuccess(audioStreams);
						}
					});
				} catch (final Exception e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.onError(e);
						}
					});
				}
			}
		}).start();
	}
}
