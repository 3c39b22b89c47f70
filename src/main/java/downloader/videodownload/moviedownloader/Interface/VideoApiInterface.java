/*
 * Retrofit call that sends a URL as the url query parameter to /api/info and parses the reply as
 * VideoInfo.
 */
package downloader.videodownload.moviedownloader.Interface;

import downloader.videodownload.moviedownloader.model.HLS.VideoInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoApiInterface {

    @GET("/api/info?")
    Call<VideoInfo> getUrl(@Query("url") String url);


}
