package com.zendenex.earnmoney.FullScreenNewVideo.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

/**
 * Keeps one instance, built on first use and returned to every later caller of getRetrofit.
 */
public class ApiClient {
    private static Retrofit retrofit;
    static Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
    }

    public static Retrofit getRetrofit() {
        // Built lazily on first use and shared afterwards
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("earnmoney.api.url", "https://backend.example/videoapp/index.php/Videoappl/"));
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            // Callbacks run on the main thread, as Retrofit does by itself only where java.vm.name is Dalvik.
            builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
