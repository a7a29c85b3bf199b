package com.zendenex.earnmoney.FullScreenNewVideo.api;

import e.e.b.q;
import e.e.b.r;

import k.w;

/**
 * Keeps one instance, built on first use and returned to every later caller of getRetrofit.
 */
public class ApiClient {
    private static w retrofit;
    static q httpClient;

    static {
        r gsonBuilder = new r();
        gsonBuilder.b();
        httpClient = gsonBuilder.a();
    }

    public static w getRetrofit() {
        // Built lazily on first use and shared afterwards
        if (retrofit == null) {
            w.a_2 builder = new w.a_2();
            builder.a("https://backend.example/videoapp/index.php/Videoappl/");
            builder.a(k.a.a.a_2.a(httpClient));
            retrofit = builder.a();
        }
        return retrofit;
    }
}
