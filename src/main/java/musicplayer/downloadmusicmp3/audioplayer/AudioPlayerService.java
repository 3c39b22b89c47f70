/*
 * Runs audio playback inside an Android service: started intents carry a command string that
 * drives an AudioPlayer, and bound clients get the service through ServiceBinder and register one
 * Callbacks object to hear player events. onCreate builds a PlayerNotification and the player,
 * then wires the player's listeners, most of which simply forward to callbacks when one is set.
 * While a source is playing, each progress tick rebuilds the notification and passes it to
 * startForeground. Other statuses drop foreground state. Releasing the player stops the service
 * itself.
 */
package musicplayer.downloadmusicmp3.audioplayer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import downloader.videodownload.moviedownloader.R;

import musicplayer.downloadmusicmp3.activity.MusSongPlayerActivity;
import musicplayer.downloadmusicmp3.android_util.classes.ToastCompat;

import timber.log.Timber;

public class AudioPlayerService extends Service {

	/**
	 * Values for the COMMAND extra; onStartCommand matches exactly these strings and ignores any
	 * other value.
	 */
	public static final String COMMAND_SET_SOURCE = "command_set_source";
	public static final String COMMAND_PLAY_SOURCE = "command_play_source";
	public static final String COMMAND_PLAY_CURRENT = "command_play_current";
	public static final String COMMAND_PAUSE = "command_pause";
	public static final String COMMAND_RELEASE = "command_release";
	public static final String COMMAND_RESET = "command_reset";
	public static final String COMMAND_SEEK = "command_seek";

	/**
	 * Intent extra key whose value must be one of the COMMAND_* strings.
	 */
	public static final String COMMAND = "command";

	/**
	 * Extra holding a Parcelable PlaySource, read for the set and play commands.
	 */
	public static final String PARAM_PLAY_SOURCE = "param_play_source";
	/**
	 * Extra holding a long seek position, read as 0 when the intent lacks it.
	 */
	public static final String PARAM_SEEK_TARGET = "param_seek_target";

	private static final String NOTIFICATION_CHANNEL_ID = "Playing";
	/**
	 * Every startForeground call uses this one id, so each progress tick replaces the same
	 * notification instead of adding another.
	 */
	private static final int NOTIFICATION_ID = 56;

	/**
	 * A single slot; null means player events are handled only inside the service.
	 */
	private Callbacks callbacks;

	private AudioPlayer audioPlayer;
	private PlayerNotification playerNotification;

	/**
	 * The same binder instance is handed to every client that binds.
	 */
	private final ServiceBinder serviceBinder = new ServiceBinder();

	@Override
	public IBinder onBind(Intent intent) {
		return serviceBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Built before the player's listeners are wired, which use it; its constructor also
		// registers the notification channel.
		playerNotification = new PlayerNotification(this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_ID, R.drawable.ic_play);

		audioPlayer = new AudioPlayer(this);
		// Makes the player begin playback by itself once preparation finishes.
		audioPlayer.setStartOnPrepared(true);
		// Every status except STATUS_PLAYING leaves the foreground and removes the notification.
		// The progress listener brings it back on the next tick while a source is playing.
		audioPlayer.setOnStatusChangeListener(new AudioPlayer.OnStatusChangeListener() {
			@Override
			public void onStatusChange(AudioPlayer audioPlayer, int status) {
				// STATUS_PLAYING leaves the foreground state untouched
				switch (status) {
					case AudioPlayer.STATUS_IDLE:
						stopForeground(true);
						break;
					case AudioPlayer.STATUS_PREPARING:
						stopForeground(true);
						break;
					case AudioPlayer.STATUS_PREPARED:
						stopForeground(true);
						break;
					case AudioPlayer.STATUS_PAUSED:
						stopForeground(true);
						break;
					case AudioPlayer.STATUS_COMPLETED:
						stopForeground(true);
						break;
				}
			}
		});
		audioPlayer.setOnPreparedListener(new AudioPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(AudioPlayer audioPlayer) {
				if (callbacks != null) callbacks.onPrepared(audioPlayer);
			}
		});
		audioPlayer.setOnProgressUpdateListener(new AudioPlayer.OnProgressUpdateListener() {
			@Override
			public void onProgressUpdate(AudioPlayer audioPlayer, long duration, int progress) {
				// Ticks that arrive while nothing is playing neither update the notification nor
				// reach callbacks.
				if (audioPlayer != null && audioPlayer.getCurrentSource() != null && audioPlayer.isPlaying()) {

					try {
						String currentProgress = audioPlayer.getFormattedProgress();
						String formattedDuration = audioPlayer.getFormattedDuration();

						// If the formatted values were "1:05" and "3:20", the notification text
						// becomes the info string, a bullet, then "1:05/3:20".
						String subText = currentProgress + "/" + formattedDuration;

						// Calling startForeground on every tick with the same id both keeps the
						// service in the foreground and refreshes the bar, which
						// notificationProgress draws against a maximum of 100.
						startForeground(NOTIFICATION_ID, playerNotification.notificationProgress(audioPlayer.getCurrentSource().getName(),
								getString(R.string.audio_player_notification_info) + " • " + subText, progress, false, notificationIntent()));
						// A NullPointerException anywhere above is only logged, and the client
						// then misses that tick.
						if (callbacks != null) callbacks.onProgressUpdate(audioPlayer, duration, progress);
					} catch (NullPointerException e) {
						Timber.e(Log.getStackTraceString(e));
					}


				}

			}
		});
		audioPlayer.setOnBufferingUpdateListener(new AudioPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(AudioPlayer audioPlayer, long duration, int progress) {
				if (callbacks != null) callbacks.onBufferingUpdate(audioPlayer, duration, progress);
			}
		});
		audioPlayer.setOnCompletionListener(new AudioPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(AudioPlayer audioPlayer) {
				if (callbacks != null) callbacks.onCompletion(audioPlayer);
			}
		});
		audioPlayer.setOnErrorListener(new AudioPlayer.OnErrorListener() {
			@Override
			public void onError(Exception e) {
				Timber.e(Log.getStackTraceString(e));
				// The toast appears even when no client has registered callbacks.
				ToastCompat.showText(getApplicationContext(), getString(R.string.playback_error), Toast.LENGTH_SHORT);
				if (callbacks != null) callbacks.onError(e);
			}
		});
		audioPlayer.setOnStartListener(new AudioPlayer.OnStartListener() {
			@Override
			public void onStart(AudioPlayer audioPlayer) {
				if (callbacks != null) callbacks.onStart(audioPlayer);
			}
		});
		audioPlayer.setOnPauseListener(new AudioPlayer.OnPauseListener() {
			@Override
			public void onPause(AudioPlayer audioPlayer) {
				if (callbacks != null) callbacks.onPause(audioPlayer);
			}
		});
		audioPlayer.setOnSeekListener(new AudioPlayer.OnSeekListener() {
			@Override
			public void onSeek(AudioPlayer audioPlayer) {
				if (callbacks != null) callbacks.onSeek(audioPlayer);
			}
		});
		audioPlayer.setOnReleaseListener(new AudioPlayer.OnReleaseListener() {
			@Override
			public void onRelease() {
				// Release is not forwarded to callbacks; it ends foreground state and stops the
				// service, so COMMAND_RELEASE also tears the service down.
				stopForeground(true);
				stopSelf();
			}
		});
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// An intent without a command string does nothing.
		if (intent != null && intent.getStringExtra(COMMAND) != null) {
			String command = intent.getStringExtra(COMMAND);

			// Both extras are read for every command even though each command uses at most one; a
			// missing source arrives as null.
			long seekTarget = intent.getLongExtra(PARAM_SEEK_TARGET, 0);

			PlaySource source = intent.getParcelableExtra(PARAM_PLAY_SOURCE);

			switch (command) {
				case COMMAND_SET_SOURCE:
					audioPlayer.setSource(source);
					break;
				case COMMAND_PLAY_SOURCE:
					audioPlayer.playSource(source);
					break;
				case COMMAND_PLAY_CURRENT:
					audioPlayer.play();
					break;
				case COMMAND_PAUSE:
					audioPlayer.pause();
					break;
				case COMMAND_RELEASE:
					audioPlayer.release();
					break;
				case COMMAND_RESET:
					audioPlayer.reset();
					break;
				case COMMAND_SEEK:
					audioPlayer.seekTo(seekTarget);
					break;
			}

		}
		// If the system kills the service, it is not recreated to redeliver a command.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// Frees the player however the service ends, not only on COMMAND_RELEASE.
		audioPlayer.release();
		super.onDestroy();
	}

	/**
	 * Tapping the notification opens the player activity.
	 */
	private Intent notificationIntent() {
		return new Intent(this, MusSongPlayerActivity.class);
	}

	/**
	 * Lets a bound client control the player directly instead of sending command intents.
	 */
	public AudioPlayer getAudioPlayer() {
		return audioPlayer;
	}

	public class ServiceBinder extends Binder {
		/**
		 * Returns the service object itself, so the client can call setCallbacks and
		 * getAudioPlayer on it.
		 */
		public AudioPlayerService getService() {
			return AudioPlayerService.this;
		}
	}

	/**
	 * One slot only: a second client replaces the first, and passing null stops forwarding.
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Player events forwarded by the service; onProgressUpdate fires only while a source is
	 * playing.
	 */
	public interface Callbacks {

		void onPrepared(AudioPlayer audioPlayer);

		void onProgressUpdate(AudioPlayer audioPlayer, long duration, int progress);

		void onBufferingUpdate(AudioPlayer audioPlayer, long duration, int progress);

		void onCompletion(AudioPlayer audioPlayer);

		void onError(Exception e);

		void onStart(AudioPlayer audioPlayer);

		void onPause(AudioPlayer audioPlayer);

		void onSeek(AudioPlayer audioPlayer);
	}

}
