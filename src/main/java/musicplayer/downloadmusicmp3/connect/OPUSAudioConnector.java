/*
 * Resolves a video URL to an audio stream URL through a callback handed to a new AudioDecipher.
 * When the streams arrive, it takes the first stream with format id 1024, else 512, else 1280. The
 * listener then gets that stream's URL. If none of those ids is present, or AudioDecipher reports
 * an error, the listener gets a new exception with the app's connection-error text instead of the
 * underlying one.
 */
package musicplayer.downloadmusicmp3.connect;

import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;

import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;

public class OPUSAudioConnector extends AudioConnector {

	/**
	 * Looks for a stream with format id 1024, then 512, then 1280.
	 */
	public static void tryConnectAudio(final String videoUrl, final OnConnectionCompleteListener onConnectionCompleteListener) {

		AudioDecipher.Callback callback = new AudioDecipher.Callback() {
			@Override
			public void onSuccess(List<AudioStream> audioStreams) {

				// Each search runs only if every earlier one found nothing, so a 1024 stream wins
				// wherever it sits in the list.
				AudioStream audioStream = findFormat(audioStreams, 1024);

				if (audioStream == null) {
					audioStream = findFormat(audioStreams, 512);
				}

				if (audioStream == null) {
					audioStream = findFormat(audioStreams, 1280);
				}

				if (audioStream == null) {
					audioStream = findFormat(audioStreams, 512);
				}

				if (audioStream == null) {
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
	 * Unlike the matching helpers in the other connectors, this one is public. It returns the
	 * first stream in list order with the id, or null when nothing matches.
	 */
	public static AudioStream findFormat(List<AudioStream> audioStreamList, int formatId) {
		for (AudioStream audioStream : audioStreamList) {
			if (audioStream.getFormatId() == formatId) {
				return audioStream;
			}
		}
		return null;
	}
}
