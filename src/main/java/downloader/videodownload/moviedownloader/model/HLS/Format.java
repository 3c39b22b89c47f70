package downloader.videodownload.moviedownloader.model.HLS;

import com.google.gson.annotations.SerializedName;

/**
 * One downloadable format; for HLS formats the url is the media playlist.
 */
public class Format {

    @SerializedName("format_id")
    private String formatId;
    private String url;

    public String getFormatId() {
        return formatId;
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    public String getUrl() {
        return url;
    }
}
