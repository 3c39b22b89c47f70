/*
 * Shows an audio-player dialog over an empty layout, driven by a bound AudioPlayerService.
 * onCreate builds the dialog and makes its dismissal finish the activity. onStart binds the
 * service, and on connection the service's player events are forwarded to the dialog on the UI
 * thread and the dialog is given the service's player. The launching intent then picks what is
 * shown: its data URI, the dialog's current source, or nothing, which toasts and finishes. onStop
 * detaches the callbacks and unbinds, so every start/stop pair binds and unbinds once.
 */
package musicplayer.downloadmusicmp3.activity;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import downloader.videodownload.moviedownloader.R;

import musicplayer.downloadmusicmp3.android_util.FileUtil;
import musicplayer.downloadmusicmp3.android_util.classes.ActivityCompat;
import musicplayer.downloadmusicmp3.android_util.classes.ToastCompat;
import musicplayer.downloadmusicmp3.audioplayer.AudioPlayer;
import musicplayer.downloadmusicmp3.audioplayer.AudioPlayerDialog;
import musicplayer.downloadmusicmp3.audioplayer.AudioPlayerService;
import musicplayer.downloadmusicmp3.audioplayer.PlaySource;

public class MusSongPlayerActivity extends ActivityCompat
{
    /**
     * Null until the first onServiceConnected; the callbacks and getAudioPlayerService depend on
     * that.
     */
    private AudioPlayerService audioPlayerService;
    private AudioPlayerDialog audioPlayerDialog;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            audioPlayerService = ((AudioPlayerService.ServiceBinder) service).getService();
            // Every event is reposted through runOnUiThreadCompat before it reaches the dialog,
            // because the dialog's views may only be touched on the UI thread.
            audioPlayerService.setCallbacks(new AudioPlayerService.Callbacks() {
                @Override
                public void onCompletion(final AudioPlayer audioPlayer) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onCompletion(audioPlayer);
                        }
                    });
                }

                @Override
                public void onPrepared(final AudioPlayer audioPlayer) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onPrepared(audioPlayer);
                        }
                    });
                }

                @Override
                public void onStart(final AudioPlayer audioPlayer) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onStart(audioPlayer);
                        }
                    });
                }

                @Override
                public void onPause(final AudioPlayer audioPlayer) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onPause(audioPlayer);
                        }
                    });
                }

                @Override
                public void onSeek(final AudioPlayer audioPlayer) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onSeek(audioPlayer);
                        }
                    });
                }

                @Override
                public void onProgressUpdate(final AudioPlayer audioPlayer, final long currentDuration, final int percent) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onProgressUpdate(audioPlayer, currentDuration, percent);
                        }
                    });
                }

                @Override
                public void onBufferingUpdate(final AudioPlayer audioPlayer, final long duration, final int percent) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayerDialog.getCallbacks().onBufferingUpdate(audioPlayer, duration, percent);
                        }
                    });
                }

                @Override
                public void onError(final Exception e) {
                    runOnUiThreadCompat(new Runnable() {
                        @Override
                        public void run() {
                            // The error reaches the dialog's own handler first, so it can react
                            // before the dialog is closed.
                            audioPlayerDialog.getCallbacks().onError(e);
                            audioPlayerDialog.close();
                        }
                    });
                }
            });

            // The dialog gets the service's player before any source is shown below.
            audioPlayerDialog.applyAudioPlayer(audioPlayerService.getAudioPlayer());

            Intent intent = getIntent();
            if (intent != null) {
                Uri uri = intent.getData();
                // EXTRA_TEXT carries a display name; MusicDownloadActivity.playFile puts the file
                // name there.
                String fileName = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (uri != null) {
                    if (fileName == null) {
                        // For file: and content: URIs the name comes from FileUtil. Any other
                        // scheme, such as http, or a URI with no scheme uses the whole URI string
                        // as the name. The null check on the scheme keeps equals from being called
                        // on null.
                        if (uri.getScheme() != null && (uri.getScheme().equals(ContentResolver.SCHEME_FILE) || uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)))
                            fileName = FileUtil.getFileNameFromUri(uri);
                        else
                            fileName = uri.toString();
                    }

                    PlaySource playSource = new PlaySource(uri, fileName);
                    audioPlayerDialog.show(playSource);
                } else {
                    // With no URI, for example when opened from the player button in
                    // MusicDownloadActivity, the dialog reshows its current source if it has one;
                    // otherwise there is nothing to play and the activity ends.
                    if (audioPlayerDialog.getPlaySource() != null) {
                        audioPlayerDialog.show();
                    } else {
                        ToastCompat.showText(getApplicationContext(), getString(R.string.no_source_selected), Toast.LENGTH_SHORT);
                        finish();
                    }
                }


                // getIntent() returns the same intent on the next connection after onStop/onStart,
                // so clearing its data makes that reconnection reshow the current source rather
                // than restart the URI from the beginning.
                getIntent().setData(null);
            } else {
                // Without an intent there is nothing to decide a source from, so the activity
                // closes.
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the service is lost unexpectedly. Clearing the callbacks keeps the
            // service from calling into this activity's dialog.
            audioPlayerService.setCallbacks(null);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(this, AudioPlayerService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later,
        // on onServiceConnected, not within this call.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (audioPlayerService != null) {
            // The callbacks are detached before unbinding, so a service that keeps running does
            // not post events to a stopped activity.
            audioPlayerService.setCallbacks(null);
        }
        // onStart bound, whether or not the connection has arrived yet.
        unbindService(serviceConnection);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_layout);

        // The dialog is built in onCreate, which runs before onStart, so it exists by the time the
        // service connection uses it.
        audioPlayerDialog = new AudioPlayerDialog(this);
        // The activity shows nothing besides the dialog, so dismissing the dialog ends the
        // activity.
        audioPlayerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MusSongPlayerActivity.this.finish();
            }
        });
    }

    /**
     * Returns null until the service has first connected.
     */
    public AudioPlayerService getAudioPlayerService() {
        return audioPlayerService;
    }
}
