package musicplayer.downloadmusicmp3.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Locale;

/**
 * Wraps one MediaPlayer. Its status is one of the STATUS_* codes below, and every change is
 * reported to the OnStatusChangeListener. While playing, a progress tick (position in ms,
 * percent of the duration) is reported every second on the main thread.
 */
public class AudioPlayer {
	/** No source: new, reset, after an error or after release. */
	public static final int STATUS_IDLE = 0;
	/** A source is being prepared. */
	public static final int STATUS_PREPARING = 1;
	/** The source is ready and was not started yet. */
	public static final int STATUS_PREPARED = 2;
	/** The source is playing. */
	public static final int STATUS_PLAYING = 3;
	/** Playback is paused. */
	public static final int STATUS_PAUSED = 4;
	/** The source played to its end. */
	public static final int STATUS_COMPLETED = 5;

	private static final long PROGRESS_INTERVAL_MS = 1000;

	private final Context context;
	private final MediaPlayer mediaPlayer;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private PlaySource currentSource;
	private int status = STATUS_IDLE;
	private boolean startOnPrepared;
	/** Whether the source being prepared starts once it is ready. */
	private boolean playRequested;

	private OnStatusChangeListener onStatusChangeListener;
	private OnPreparedListener onPreparedListener;
	private OnProgressUpdateListener onProgressUpdateListener;
	private OnBufferingUpdateListener onBufferingUpdateListener;
	private OnCompletionListener onCompletionListener;
	private OnErrorListener onErrorListener;
	private OnStartListener onStartListener;
	private OnPauseListener onPauseListener;
	private OnSeekListener onSeekListener;
	private OnReleaseListener onReleaseListener;

	private final Runnable progressTick = new Runnable() {
		@Override
		public void run() {
			long duration = getDuration();
			long position = getCurrentPosition();
			int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
			if (onProgressUpdateListener != null) onProgressUpdateListener.onProgressUpdate(AudioPlayer.this, position, percent);
			handler.postDelayed(this, PROGRESS_INTERVAL_MS);
		}
	};

	public AudioPlayer(Context context) {
		this.context = context;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				setStatus(STATUS_PREPARED);
				if (onPreparedListener != null) onPreparedListener.onPrepared(AudioPlayer.this);
				if (playRequested) start();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				handler.removeCallbacks(progressTick);
				setStatus(STATUS_COMPLETED);
				if (onCompletionListener != null) onCompletionListener.onCompletion(AudioPlayer.this);
			}
		});
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				fail(new Exception("MediaPlayer error " + what + ", " + extra));
				// Handled: MediaPlayer then does not also report a completion.
				return true;
			}
		});
		mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
				if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(AudioPlayer.this, getDuration(), percent);
			}
		});
		mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(MediaPlayer mp) {
				if (onSeekListener != null) onSeekListener.onSeek(AudioPlayer.this);
			}
		});
	}

	/**
	 * Makes the source current and prepares it. It starts once prepared only if
	 * setStartOnPrepared(true) was called.
	 */
	public void setSource(PlaySource source) {
		handler.removeCallbacks(progressTick);
		mediaPlayer.reset();
		currentSource = source;
		playRequested = startOnPrepared;
		setStatus(STATUS_PREPARING);
		try {
			mediaPlayer.setDataSource(context, source.getUri());
		} catch (IOException e) {
			fail(e);
			return;
		}
		mediaPlayer.prepareAsync();
	}

	/**
	 * Makes the source current and starts it once prepared.
	 */
	public void playSource(PlaySource source) {
		setSource(source);
		if (status == STATUS_PREPARING) playRequested = true;
	}

	/**
	 * Starts or resumes the current source (from the beginning after it completed). While it is
	 * still preparing, it starts once prepared. Without a source this does nothing.
	 */
	public void play() {
		switch (status) {
			case STATUS_PREPARING:
				playRequested = true;
				break;
			case STATUS_PREPARED:
			case STATUS_PAUSED:
			case STATUS_COMPLETED:
				start();
				break;
		}
	}

	/**
	 * Pauses playback; a source still preparing will not start by itself.
	 */
	public void pause() {
		if (status == STATUS_PLAYING) {
			handler.removeCallbacks(progressTick);
			mediaPlayer.pause();
			setStatus(STATUS_PAUSED);
			if (onPauseListener != null) onPauseListener.onPause(this);
		} else if (status == STATUS_PREPARING) {
			playRequested = false;
		}
	}

	/**
	 * Moves to the position in ms. The OnSeekListener hears when the seek is done. Does nothing
	 * before the source is prepared.
	 */
	public void seekTo(long position) {
		if (status >= STATUS_PREPARED) {
			mediaPlayer.seekTo((int) position);
		}
	}

	/**
	 * Stops and drops the current source.
	 */
	public void reset() {
		handler.removeCallbacks(progressTick);
		mediaPlayer.reset();
		currentSource = null;
		playRequested = false;
		setStatus(STATUS_IDLE);
	}

	/**
	 * Frees the MediaPlayer; this AudioPlayer cannot play again afterwards.
	 */
	public void release() {
		handler.removeCallbacks(progressTick);
		mediaPlayer.release();
		currentSource = null;
		playRequested = false;
		setStatus(STATUS_IDLE);
		if (onReleaseListener != null) onReleaseListener.onRelease();
	}

	private void start() {
		playRequested = false;
		mediaPlayer.start();
		setStatus(STATUS_PLAYING);
		if (onStartListener != null) onStartListener.onStart(this);
		handler.removeCallbacks(progressTick);
		handler.post(progressTick);
	}

	private void fail(Exception e) {
		handler.removeCallbacks(progressTick);
		mediaPlayer.reset();
		currentSource = null;
		playRequested = false;
		setStatus(STATUS_IDLE);
		if (onErrorListener != null) onErrorListener.onError(e);
	}

	private void setStatus(int status) {
		this.status = status;
		if (onStatusChangeListener != null) onStatusChangeListener.onStatusChange(this, status);
	}

	public PlaySource getCurrentSource() {
		return currentSource;
	}

	public boolean isPlaying() {
		return status == STATUS_PLAYING;
	}

	/**
	 * Position in ms; 0 until a source is prepared.
	 */
	public long getCurrentPosition() {
		return status >= STATUS_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
	}

	/**
	 * Duration in ms; 0 until a source is prepared, and where MediaPlayer does not know it.
	 */
	public long getDuration() {
		return status >= STATUS_PREPARED ? Math.max(mediaPlayer.getDuration(), 0) : 0;
	}

	public String getFormattedProgress() {
		return formatTime(getCurrentPosition());
	}

	public String getFormattedDuration() {
		return formatTime(getDuration());
	}

	/**
	 * m:ss, with the minutes unbounded: 0 gives "0:00", 3725000 ms gives "62:05".
	 */
	private static String formatTime(long ms) {
		long seconds = ms / 1000;
		return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
	}

	public void setStartOnPrepared(boolean startOnPrepared) {
		this.startOnPrepared = startOnPrepared;
	}

	public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
		this.onStatusChangeListener = onStatusChangeListener;
	}

	public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
		this.onPreparedListener = onPreparedListener;
	}

	public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener) {
		this.onProgressUpdateListener = onProgressUpdateListener;
	}

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
		this.onBufferingUpdateListener = onBufferingUpdateListener;
	}

	public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
		this.onCompletionListener = onCompletionListener;
	}

	public void setOnErrorListener(OnErrorListener onErrorListener) {
		this.onErrorListener = onErrorListener;
	}

	public void setOnStartListener(OnStartListener onStartListener) {
		this.onStartListener = onStartListener;
	}

	public void setOnPauseListener(OnPauseListener onPauseListener) {
		this.onPauseListener = onPauseListener;
	}

	public void setOnSeekListener(OnSeekListener onSeekListener) {
		this.onSeekListener = onSeekListener;
	}

	public void setOnReleaseListener(OnReleaseListener onReleaseListener) {
		this.onReleaseListener = onReleaseListener;
	}

	public interface OnStatusChangeListener {
		void onStatusChange(AudioPlayer audioPlayer, int status);
	}

	public interface OnPreparedListener {
		void onPrepared(AudioPlayer audioPlayer);
	}

	public interface OnProgressUpdateListener {
		void onProgressUpdate(AudioPlayer audioPlayer, long position, int percent);
	}

	public interface OnBufferingUpdateListener {
		void onBufferingUpdate(AudioPlayer audioPlayer, long duration, int percent);
	}

	public interface OnCompletionListener {
		void onCompletion(AudioPlayer audioPlayer);
	}

	public interface OnErrorListener {
		void onError(Exception e);
	}

	public interface OnStartListener {
		void onStart(AudioPlayer audioPlayer);
	}

	public interface OnPauseListener {
		void onPause(AudioPlayer audioPlayer);
	}

	public interface OnSeekListener {
		void onSeek(AudioPlayer audioPlayer);
	}

	public interface OnReleaseListener {
		void onRelease();
	}
}
