/*
 * Retrofit interface with one GET per language feed. Each path is relative to RetrofitClient's
 * base URL, with spaces written as %20, and each answer is parsed into that language's response
 * class.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VideoService {

    /**
     * The Punjabi answer type holds NavaratriVideoItem entries.
     */
    @GET("Punjabi%20Video/Punjabi%20FullScreen%20Video.json")
    Call<PunjabiVideoResponse> loadPunjabiVideos();

    @GET("Tamil%20Video/Tamil%20FullScreen%20Video.json")
    Call<TamilVideoResponse> loadTamilVideos();

    @GET("English%20Video/English%20FullScreen%20Video.json")
    Call<EnglishVideoResponse> loadEnglishVideos();

    @GET("Marathi%20Video/Marathi%20FullScreen%20Video.json")
    Call<MarathiVideoResponse> loadMarathiVideos();

    @GET("Gujarati%20Video/Gujarati%20FullScreen%20Video.json")
    Call<GujaratiVideoResponse> loadGujaratiVideos();

    @GET("Hindi%20Video/Hindi%20FullScreen%20Video.json")
    Call<HindiVideoResponse> loadHindiVideos();

}
