package downloader.videodownload.moviedownloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a Dailymotion video list.
 */
public class VideosList {

    @SerializedName("list")
    private List<DmVideo> videosList;

    public List<DmVideo> getVideosList() {
        return videosList;
    }
}
