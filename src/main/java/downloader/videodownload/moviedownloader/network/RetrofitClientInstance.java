/*
 * Keeps one Retrofit client, built lazily with a Gson converter and the base URL from
 * MyApplication.api_url.
 */
package downloader.videodownload.moviedownloader.network;

import downloader.videodownload.moviedownloader.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client on the info server, built on first use.
 */
public class RetrofitClientInstance {

    private static Retrofit retrofit;

    /**
     * Synchronized, so two threads calling at the same time cannot build two clients. api_url is
     * read only on the first call.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.api_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
