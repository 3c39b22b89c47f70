package downloader.videodownload.moviedownloader.app;

import downloader.videodownload.moviedownloader.model.DmChannel;
import downloader.videodownload.moviedownloader.model.DmVideo;

import java.util.ArrayList;

/**
 * Lists shared by the video screens for the life of the process.
 */
public class AVD {

    private static final AVD INSTANCE = new AVD();

    private final ArrayList<DmVideo> trendingList = new ArrayList<>();
    private final ArrayList<DmChannel> dmChannels = new ArrayList<>();

    public static AVD getINSTANCE() {
        return INSTANCE;
    }

    public ArrayList<DmVideo> getTrendingList() {
        return trendingList;
    }

    /**
     * Filled by VideoChannelListActivity; empty until the channel list was loaded once.
     */
    public ArrayList<DmChannel> getDmChannels() {
        return dmChannels;
    }
}
