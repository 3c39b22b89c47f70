/*
 * Exercises the audio player stack. MusicDownloadActivity hands a song to MusSongPlayerActivity
 * through a chooser. The player activity reaches AudioPlayerService through a bound binder and
 * start commands. The service drives an AudioPlayer whose status and progress callbacks feed the
 * dialog and the foreground notification. bindableService and deliverStartCommands do the host's
 * part of binding and starting, and each Uri is registered with ShadowMediaPlayer before a player
 * can prepare it. Time passes only when the main looper is idled, which is how the tests reach
 * positions such as 0:02 or the end of a track.
 */
package musicplayer.downloadmusicmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import downloader.videodownload.moviedownloader.R;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import musicplayer.downloadmusicmp3.activity.MusSongPlayerActivity;
import musicplayer.downloadmusicmp3.activity.MusicDownloadActivity;
import musicplayer.downloadmusicmp3.audioplayer.AudioPlayer;
import musicplayer.downloadmusicmp3.audioplayer.AudioPlayerService;
import musicplayer.downloadmusicmp3.audioplayer.PlaySource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An audio file in the music folder, known to Robolectric's MediaPlayer with that duration. */
    private Uri audio(String name, int durationMs) throws IOException {
        Uri uri = Uri.fromFile(MusicDownloadActivityTest.musicFile(name));
        // The second MediaInfo argument is a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return uri;
    }

    /** The host's part: bindService hands out this service's binder. */
    private AudioPlayerService bindableService() {
        AudioPlayerService service = Robolectric.setupService(AudioPlayerService.class);
        // Ties the service's component name to its binder, so a bindService call from an activity
        // receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class), service.onBind(null));
        return service;
    }

    /** The host's part: startService delivers its commands (Robolectric lists bind intents there too). */
    private void deliverStartCommands(AudioPlayerService service) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Bind intents land in the same queue and are skipped. Only intents with a COMMAND
            // extra reach onStartCommand, each with startId 1.
            if (intent.hasExtra(AudioPlayerService.COMMAND)) service.onStartCommand(intent, 0, 1);
        }
        idle();
    }

    private static Intent command(String command) {
        return new Intent().putExtra(AudioPlayerService.COMMAND, command);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String subText(AudioPlayerService service) {
        // Reads the sub text of the last foreground notification, where the service writes its
        // state and position.
        return shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString();
    }

    @Test
    public void playFromTheListShowsTheDialogAndAForegroundProgressNotification() throws Exception {
        MusicDownloadActivityTest.externalStorageRoot();
        // 185000 ms is 3 min 5 s, shown as 3:05.
        audio("song.mp3", 185000);
        AudioPlayerService service = bindableService();
        MusicDownloadActivity list = Robolectric.setupActivity(MusicDownloadActivity.class);

        MusicDownloadActivityTest.rows(list).get(0).btnPlay.performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertEquals("song.mp3", view.getStringExtra(Intent.EXTRA_TEXT));
        // A file:// URI may not leave the app: the player gets the FileProvider's, readable.
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/Music Downloader/song.mp3"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content URI is a different data source from the file URI that audio() registered, so
        // it is registered too, with the same duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(185000, 0));

        Robolectric.buildActivity(MusSongPlayerActivity.class, view).setup();
        idle();
        // Delivers the play command the player activity sent, so the service starts playing.
        deliverStartCommands(service);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("song.mp3", text(dialog, R.id.mus_player_title));
        assertEquals(uri, service.getAudioPlayer().getCurrentSource().getUri());
        assertTrue(service.getAudioPlayer().isPlaying());

        // After 2500 ms of play, the position shows as 0:02, so seconds are truncated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals("Playing • 0:02/3:05", subText(service));
        assertEquals("0:02", text(dialog, R.id.mus_player_position));
        assertEquals("3:05", text(dialog, R.id.mus_player_duration));

        Button playPause = dialog.findViewById(R.id.mus_player_play_pause);
        playPause.performClick();
        idle();
        assertFalse(service.getAudioPlayer().isPlaying());
        // Pausing takes the service out of the foreground, and the button switches to "Play".
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals("Play", playPause.getText().toString());

        // One key step moves the bar a twentieth of the duration: about 2500 + 9250 ms.
        SeekBar seekBar = dialog.findViewById(R.id.mus_player_seek);
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle();
        // About 11750 ms truncates to 0:11.
        assertEquals("0:11", text(dialog, R.id.mus_player_position));

        playPause.performClick();
        idle();
        assertEquals("Pause", playPause.getText().toString());
        assertFalse(shadowOf(service).isForegroundStopped());
        // Resuming puts the service back in the foreground, and the notification shows the moved
        // position.
        assertEquals("Playing • 0:11/3:05", subText(service));
    }

    @Test
    public void playerButtonWithNothingChosenToastsAndFinishesElseReopensTheCurrentSource() throws Exception {
        AudioPlayerService service = bindableService();
        MusicDownloadActivity list = Robolectric.setupActivity(MusicDownloadActivity.class);

        // No source has been played yet, so the player activity must toast and finish.
        list.findViewById(R.id.btnPlayer).performClick();
        MusSongPlayerActivity player = Robolectric.buildActivity(MusSongPlayerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(app.getString(R.string.no_source_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        Uri uri = audio("tune.opus", 60000);
        // The source is given straight to the service. Reopening the player then shows it as
        // playing, with a "Pause" button.
        service.onStartCommand(command(AudioPlayerService.COMMAND_PLAY_SOURCE)
                .putExtra(AudioPlayerService.PARAM_PLAY_SOURCE, new PlaySource(uri, "tune.opus")), 0, 1);
        idle();
        list.findViewById(R.id.btnPlayer).performClick();
        player = Robolectric.buildActivity(MusSongPlayerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(player.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("tune.opus", text(dialog, R.id.mus_player_title));
        assertEquals("Pause", text(dialog, R.id.mus_player_play_pause));
    }

    @Test
    public void serviceCommandsPlayPauseSeekAndRelease() throws Exception {
        Uri uri = audio("cmd.m4a", 120000);
        // Not bound here; commands go straight to onStartCommand.
        AudioPlayerService service = Robolectric.setupService(AudioPlayerService.class);
        AudioPlayer player = service.getAudioPlayer();

        service.onStartCommand(command(AudioPlayerService.COMMAND_PLAY_SOURCE)
                .putExtra(AudioPlayerService.PARAM_PLAY_SOURCE, new PlaySource(uri, "cmd.m4a")), 0, 1);
        idle();
        assertTrue(player.isPlaying());
        assertEquals(uri, player.getCurrentSource().getUri());

        // A start without a command changes nothing.
        service.onStartCommand(new Intent(app, AudioPlayerService.class), 0, 5);
        assertTrue(player.isPlaying());

        // 61000 ms formats as 1:01.
        service.onStartCommand(command(AudioPlayerService.COMMAND_SEEK).putExtra(AudioPlayerService.PARAM_SEEK_TARGET, 61000L), 0, 2);
        idle();
        assertEquals("1:01", player.getFormattedProgress());

        service.onStartCommand(command(AudioPlayerService.COMMAND_PAUSE), 0, 3);
        idle();
        assertFalse(player.isPlaying());

        service.onStartCommand(command(AudioPlayerService.COMMAND_RELEASE), 0, 4);
        // Releasing stops the service by itself and clears the player's source.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(player.getCurrentSource());

        // Destroyed while playing, without a release command, the service frees its player.
        ServiceController<AudioPlayerService> stopped = Robolectric.buildService(AudioPlayerService.class).create();
        stopped.get().onStartCommand(command(AudioPlayerService.COMMAND_PLAY_SOURCE)
                .putExtra(AudioPlayerService.PARAM_PLAY_SOURCE, new PlaySource(uri, "cmd.m4a")), 0, 1);
        idle();
        assertTrue(stopped.get().getAudioPlayer().isPlaying());
        stopped.destroy();
        assertFalse(stopped.get().getAudioPlayer().isPlaying());
        assertNull(stopped.get().getAudioPlayer().getCurrentSource());
    }

    @Test
    public void audioPlayerStatusTicksAndTimeFormat() throws Exception {
        // 3725000 ms is 62 min 5 s. Minutes are not folded into hours, so the duration shows as
        // "62:05".
        Uri uri = audio("long.mp3", 3725000);
        AudioPlayer player = new AudioPlayer(app);
        List<Integer> statuses = new ArrayList<>();
        List<long[]> ticks = new ArrayList<>();
        player.setOnStatusChangeListener((p, status) -> statuses.add(status));
        player.setOnProgressUpdateListener((p, position, percent) -> ticks.add(new long[]{position, percent}));
        // Before any source the duration formats as "0:00".
        assertEquals("0:00", player.getFormattedDuration());

        // Without setStartOnPrepared(true) a prepared source waits for play().
        player.setSource(new PlaySource(uri, "long.mp3"));
        idle();
        // The status listener sees 1 and then 2 and nothing further, since playback waits for
        // play().
        assertEquals(Arrays.asList(1, 2), statuses);
        assertEquals("62:05", player.getFormattedDuration());

        player.play();
        // 9500 ms of play gives 10 ticks, the tenth at position 9000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        player.pause();
        assertEquals("0:09", player.getFormattedProgress());
        assertEquals(10, ticks.size());
        assertEquals(9000, ticks.get(9)[0]);
        // While paused, five more seconds add no ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(10, ticks.size());

        // 1862500 is half of 3725000, so the first tick after play reports 50 percent.
        player.seekTo(1862500);
        player.play();
        idle();
        assertEquals(50, ticks.get(10)[1]);
        // 32 minutes is more than the remaining 1862500 ms (about 31 min), so the track ends and
        // the player stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(32));
        assertEquals(Arrays.asList(1, 2, 3, 4, 3, 5), statuses);
        assertFalse(player.isPlaying());

        // Reset reports status 0, drops the source, and returns the progress to "0:00".
        player.reset();
        assertEquals(0, (int) statuses.get(statuses.size() - 1));
        assertNull(player.getCurrentSource());
        assertEquals("0:00", player.getFormattedProgress());

        // A source that cannot be read ends in an error and no source.
        Uri gone = Uri.parse("file:///nowhere/gone.mp3");
        // Makes preparing this data source throw, so playSource fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, gone), new IOException("gone"));
        List<Exception> errors = new ArrayList<>();
        player.setOnErrorListener(errors::add);
        player.playSource(new PlaySource(gone, "gone.mp3"));
        idle();
        // The failure reaches the error listener once and leaves the player with no source and
        // status 0.
        assertEquals(1, errors.size());
        assertNull(player.getCurrentSource());
        assertEquals(0, (int) statuses.get(statuses.size() - 1));
    }
}
