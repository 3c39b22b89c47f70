/*
 * Builds player notifications from one reused NotificationCompat.Builder, so each call overwrites
 * fields left by the previous one. The constructor fixes the channel, small icon, maximum priority
 * and id and registers a low-importance channel. notificationProgress adds a bar out of 100, while
 * notification shows plain text with any bar cleared. Both only return the Notification; posting
 * it is left to the caller.
 */
package musicplayer.downloadmusicmp3.audioplayer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import musicplayer.downloadmusicmp3.android_util.NotificationUtil;

public class PlayerNotification {
	private static final String NOTIFICATION_GROUP_ID = "MusicDownloader:Playing";

	/**
	 * Shared across calls, so each method must set every field it depends on.
	 */
	private NotificationCompat.Builder mBuilder;
	private NotificationManagerCompat notificationManagerCompat;
	private Context context;

	private int notificationId;

	public PlayerNotification(Context context, String channelId, int notificationId, int smallIcon) {
		this.context = context;
		this.notificationId = notificationId;
		mBuilder = new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(smallIcon)
				.setPriority(NotificationCompat.PRIORITY_MAX);

		this.notificationManagerCompat = NotificationManagerCompat.from(context);
		NotificationUtil.createNotificationChannel(context, channelId, NotificationManagerCompat.IMPORTANCE_LOW);
	}

	public Notification notificationProgress(String title, String subText, int progress, boolean indeterminate, Intent intent) {
		mBuilder.setContentTitle(title)
				.setContentIntent(getPendingIntent(intent))
				.setOnlyAlertOnce(true)
				.setOngoing(false)
				.setProgress(100, progress, indeterminate);

		// From Android N the progress text goes in the sub-text and the content text is cleared;
		// older versions swap the two, so neither slot keeps stale text.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mBuilder.setGroup(NOTIFICATION_GROUP_ID);
			mBuilder.setSubText(subText);
			mBuilder.setContentText(null);

		} else {
			mBuilder.setContentText(subText);
			mBuilder.setSubText(null);

		}

		return mBuilder.build();
	}

	public Notification notification(String title, String text, String subText, Intent intent) {
		// setProgress(0, 0, false) removes a bar left over from notificationProgress.
		mBuilder.setContentTitle(title)
				.setOngoing(false)
				.setContentText(text)
				.setSubText(subText)
				.setContentIntent(getPendingIntent(intent))
				.setProgress(0, 0, false)
				.setOnlyAlertOnce(false);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mBuilder.setGroup(NOTIFICATION_GROUP_ID);
		}

		return mBuilder.build();
	}

	private PendingIntent getPendingIntent(Intent notificationIntent) {
		// The notification id doubles as the request code, and FLAG_UPDATE_CURRENT updates the
		// extras of a matching existing PendingIntent; a null intent leaves the notification with
		// no tap action.
		if (notificationIntent != null) return PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		return null;
	}

	public void cancel() {
		// Cancels only the notification posted under this id.
		notificationManagerCompat.cancel(notificationId);
	}
}
