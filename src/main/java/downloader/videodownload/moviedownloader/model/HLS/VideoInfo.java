package downloader.videodownload.moviedownloader.model.HLS;

/**
 * The info server's answer for one page link.
 */
public class VideoInfo {

    private Info info;

    public Info getInfo() {
        return info;
    }
}
