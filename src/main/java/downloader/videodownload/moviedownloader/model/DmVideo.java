package downloader.videodownload.moviedownloader.model;

/**
 * One video of a Dailymotion list, with the fields the lists ask for.
 */
public class DmVideo {

    private String id;
    private String title;
    private String thumbnail_480_url;
    /**
     * 0 for a video row, 1 for an ad holder.
     */
    private int itemViewType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail_480_url() {
        return thumbnail_480_url;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
