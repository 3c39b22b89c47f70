/*
 * Names three audio download formats; getFormats builds a new array on every call.
 */
package musicplayer.downloadmusicmp3.connect;

public class DownloadFormats {
	public static final String M4A = "M4A";
	public static final String MP3 = "MP3";
	public static final String OPUS = "OPUS";

	public static String[] getFormats() {
		return new String[]{M4A, MP3, OPUS};
	}
}
