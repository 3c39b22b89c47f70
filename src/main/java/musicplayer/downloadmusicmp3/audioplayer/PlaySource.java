/*
 * Carries an audio uri and its display name as a Parcelable, so the pair can travel in an intent;
 * AudioPlayerDialog puts one in the service start command.
 */
package musicplayer.downloadmusicmp3.audioplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the player plays: the audio's uri and the name shown for it.
 */
public class PlaySource implements Parcelable {
	private final Uri uri;
	private final String name;

	public PlaySource(Uri uri, String name) {
		this.uri = uri;
		this.name = name;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them, uri first and then name; the two
	 * methods must stay in step.
	 */
	protected PlaySource(Parcel in) {
		uri = in.readParcelable(Uri.class.getClassLoader());
		name = in.readString();
	}

	public static final Creator<PlaySource> CREATOR = new Creator<PlaySource>() {
		@Override
		public PlaySource createFromParcel(Parcel in) {
			return new PlaySource(in);
		}

		@Override
		public PlaySource[] newArray(int size) {
			return new PlaySource[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(uri, flags);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the source holds no file descriptors.
		return 0;
	}

	public Uri getUri() {
		return uri;
	}

	public String getName() {
		return name;
	}
}
