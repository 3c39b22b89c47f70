/*
 * Holds the channels Gson reads from the JSON field named list, and returns them exactly as
 * parsed.
 */
package downloader.videodownload.moviedownloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Dailymotion channel list.
 */
public class DmChannelsList {

    @SerializedName("list")
    private List<DmChannel> channelsList;

    public List<DmChannel> getChannelsList() {
        return channelsList;
    }
}
