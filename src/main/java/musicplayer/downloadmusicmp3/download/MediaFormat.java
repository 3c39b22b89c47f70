/*
 * Maps a file extension to a media format: an exact, case-sensitive match against the audio
 * extension list gives AudioMedia, anything else OtherFiles.
 */
package musicplayer.downloadmusicmp3.download;

public class MediaFormat {
    public static MediaFormat findMediaFormat(String extension) {
        MediaFormat mediaFormat = new OtherFiles();
        if (extension.length() > 0) {
            for (String audioExt : AudioMedia.FILE_EXTENSIONS) {
                if (audioExt.equals(extension)) {
                    mediaFormat = new AudioMedia();
                    break;
                }
            }
        }
        return mediaFormat;
    }
}
