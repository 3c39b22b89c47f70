/*
 * Turns a video URL into one audio stream URL by handing a callback to a new AudioDecipher and
 * acting on whichever callback method is invoked. From the returned streams it takes the first
 * with format id 256, else the first with 768. The listener gets that stream's URL, or an
 * exception carrying the app's connection-error text. That happens both when neither id matches
 * and when AudioDecipher reports failure, and its exception is replaced, not passed on.
 */
package musicplayer.downloadmusicmp3.connect;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;

import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;

public class M4AAudioConnector extends AudioConnector {
	/**
	 * Looks for a stream with format id 256, then 768.
	 */
	public static void tryConnectAudio(final String videoUrl, final OnConnectionCompleteListener onConnectionCompleteListener) {

		AudioDecipher.Callback callback = new AudioDecipher.Callback() {
			@Override
			public void onSuccess(List<AudioStream> audioStreams) {

				// Preference beats list order: a 256 stream wins even when a 768 stream appears
				// earlier in the list.
				AudioStream audioStream = findFormat(audioStreams, 256);

				if (audioStream == null) {
					audioStream = findFormat(audioStreams, 768);
				}

				if (audioStream == null) { // neither format was found
					onConnectionCompleteListener.onConnectionError(new Exception(MyApplication.getInstance()
							.getResources().getString(R.string.audio_connection_error)));
				} else {
					onConnectionCompleteListener.onConnectionSuccess(audioStream.getUrl());
				}

			}

			@Override
			public void onError(Exception e) {
				onConnectionCompleteListener.onConnectionError(new Exception(MyApplication.getInstance()
						.getResources().getString(R.string.audio_connection_error)));
			}
		};

		new AudioDecipher(videoUrl, callback);

	}

	/**
	 * Scans in list order and returns the first stream whose id matches, or null for an empty list
	 * or no match.
	 */
	private static AudioStream findFormat(List<AudioStream> audioStreamList, int formatId) {
		for (AudioStream audioStream : audioStreamList) {
			if (audioStream.getFormatId() == formatId) {
				return audioStream;
			}
		}
		return null;
	}
}
