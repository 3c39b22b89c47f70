/*
 * Retrofit service that form-posts a URL and a history type to postHistory.php and hands back the
 * raw response body unparsed.
 */
package downloader.videodownload.moviedownloader.Interface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RemoteApiService {
    @FormUrlEncoded
    @POST("postHistory.php")
    Call<ResponseBody> saveHistory(@Field("url") String url, @Field("history_type") String type);
}
