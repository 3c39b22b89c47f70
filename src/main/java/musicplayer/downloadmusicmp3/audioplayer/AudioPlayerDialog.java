package musicplayer.downloadmusicmp3.audioplayer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import downloader.videodownload.moviedownloader.R;

/**
 * A dialog with the source's name, a seek bar, position and duration, and a play/pause button,
 * over the AudioPlayer of AudioPlayerService. A new source is played through a start command, so
 * that the service, started, keeps playing after the activity unbinds.
 */
public class AudioPlayerDialog {
	private final Activity activity;
	private final AppCompatDialog dialog;
	private final TextView txtTitle, txtPosition, txtDuration;
	private final SeekBar seekBar;
	private final Button btnPlayPause;

	private AudioPlayer audioPlayer;
	/** While the user drags the seek bar, progress ticks leave it alone. */
	private boolean tracking;

	private final AudioPlayerService.Callbacks callbacks = new AudioPlayerService.Callbacks() {
		@Override
		public void onPrepared(AudioPlayer audioPlayer) {
			refresh();
		}

		@Override
		public void onProgressUpdate(AudioPlayer audioPlayer, long duration, int progress) {
			refresh();
		}

		@Override
		public void onBufferingUpdate(AudioPlayer audioPlayer, long duration, int progress) {
			seekBar.setSecondaryProgress((int) (duration * progress / 100));
		}

		@Override
		public void onCompletion(AudioPlayer audioPlayer) {
			refresh();
		}

		@Override
		public void onError(Exception e) {
			refresh();
		}

		@Override
		public void onStart(AudioPlayer audioPlayer) {
			refresh();
		}

		@Override
		public void onPause(AudioPlayer audioPlayer) {
			refresh();
		}

		@Override
		public void onSeek(AudioPlayer audioPlayer) {
			refresh();
		}
	};

	public AudioPlayerDialog(Activity activity) {
		this.activity = activity;
		dialog = new AppCompatDialog(activity);
		dialog.setContentView(R.layout.mus_player_dialog);
		txtTitle = dialog.findViewById(R.id.mus_player_title);
		txtPosition = dialog.findViewById(R.id.mus_player_position);
		txtDuration = dialog.findViewById(R.id.mus_player_duration);
		seekBar = dialog.findViewById(R.id.mus_player_seek);
		btnPlayPause = dialog.findViewById(R.id.mus_player_play_pause);

		btnPlayPause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (audioPlayer.isPlaying()) audioPlayer.pause();
				else audioPlayer.play();
			}
		});
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The bar's scale is the duration in ms.
				if (fromUser) audioPlayer.seekTo(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				tracking = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				tracking = false;
			}
		});
	}

	public void applyAudioPlayer(AudioPlayer audioPlayer) {
		this.audioPlayer = audioPlayer;
	}

	/**
	 * Opens the dialog on the source and has the service play it.
	 */
	public void show(PlaySource playSource) {
		txtTitle.setText(playSource.getName());
		activity.startService(new Intent(activity, AudioPlayerService.class)
				.putExtra(AudioPlayerService.COMMAND, AudioPlayerService.COMMAND_PLAY_SOURCE)
				.putExtra(AudioPlayerService.PARAM_PLAY_SOURCE, playSource));
		dialog.show();
	}

	/**
	 * Reopens the dialog on the player's current source, as it is now.
	 */
	public void show() {
		txtTitle.setText(audioPlayer.getCurrentSource().getName());
		refresh();
		dialog.show();
	}

	public PlaySource getPlaySource() {
		return audioPlayer.getCurrentSource();
	}

	public void close() {
		dialog.dismiss();
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
		dialog.setOnDismissListener(onDismissListener);
	}

	public AudioPlayerService.Callbacks getCallbacks() {
		return callbacks;
	}

	private void refresh() {
		seekBar.setMax((int) audioPlayer.getDuration());
		if (!tracking) seekBar.setProgress((int) audioPlayer.getCurrentPosition());
		txtPosition.setText(audioPlayer.getFormattedProgress());
		txtDuration.setText(audioPlayer.getFormattedDuration());
		btnPlayPause.setText(audioPlayer.isPlaying() ? R.string.mus_pause : R.string.mus_play);
	}
}
