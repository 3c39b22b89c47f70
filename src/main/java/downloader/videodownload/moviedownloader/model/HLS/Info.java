package downloader.videodownload.moviedownloader.model.HLS;

import java.util.List;

/**
 * A resolved video: its description and the formats it can be downloaded in.
 */
public class Info {

    private String description;
    private List<Format> formats;

    public String getDescription() {
        return description;
    }

    public List<Format> getFormats() {
        return formats;
    }
}
