/*
 * Retrofit request declarations for Dailymotion video lists and the channel list; each relative
 * path resolves against the base URL the Retrofit builder was given.
 */
package downloader.videodownload.moviedownloader.Interface;

import downloader.videodownload.moviedownloader.model.DmChannelsList;
import downloader.videodownload.moviedownloader.model.VideosList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The part of the Dailymotion REST API that the video lists use.
 */
public interface DailymotionApiInterface {

    /**
     * channelId fills the path segment, and each map entry becomes one more query parameter.
     */
    @GET("channel/{id}/videos")
    Call<VideosList> getVideosByChannel(@Path("id") String channelId, @QueryMap Map<String, String> queryMap);

    /**
     * The same map rule applies; the search text is sent URL-encoded as its own parameter.
     */
    @GET("videos")
    Call<VideosList> getVideosBySearch(@Query("search") String search, @QueryMap Map<String, String> queryMap);

    @GET("channels")
    Call<DmChannelsList> getChannels();
}
