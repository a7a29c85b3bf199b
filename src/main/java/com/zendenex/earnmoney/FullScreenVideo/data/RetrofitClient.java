/*
 * Builds the Retrofit instance for the video feeds: Gson parses the JSON answers, OkHttp logs
 * every exchange, and callbacks are posted to the Android main thread. Each call creates a new
 * OkHttp client and Retrofit.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit createRetrofit() {

        // init okhttp logger
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(httpLoggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("earnmoney.feed.url", "https://www.videos.example/app/Video%20Category/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                // Callbacks run on the main thread, as Retrofit does by itself only where java.vm.name is Dalvik.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return retrofit;
    }
}
