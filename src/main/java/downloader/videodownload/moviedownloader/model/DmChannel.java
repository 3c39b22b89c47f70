package downloader.videodownload.moviedownloader.model;

/**
 * A Dailymotion channel: its id names it in the API, its name is shown.
 */
public class DmChannel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
