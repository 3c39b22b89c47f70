package musicplayer.downloadmusicmp3.download;

/**
 * The audio formats the app lists and downloads.
 */
public class AudioMedia extends MediaFormat {
    public static final String[] FILE_EXTENSIONS = {"m4a", "mp3", "opus"};
}
