package com.zendenex.earnmoney.FullScreenNewVideo.api;

import com.zendenex.earnmoney.FullScreenNewVideo.models.CategoryResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every endpoint takes the shared token as its first field. Path strings are used as written, so
 * spellings such as "trandingVideos" must stay unchanged.
 */
public interface VideoApi {
    @FormUrlEncoded
    @POST("getSpecialCategoryApi")
    retrofit2.Call<CategoryResponse> getSpecialCategories(@retrofit2.http.Field("token") String str);

    /**
     * VideoID is sent as an Integer; every other id field here is a String.
     */
    @FormUrlEncoded
    @POST("downloadVideoCount")
    retrofit2.Call<Object> recordVideoDownload(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("VideoID") Integer num);

    @FormUrlEncoded
    @POST("getSearchWithUser")
    retrofit2.Call<VideoPageResponse> searchUsers(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("app_Id") String str2);

    /**
     * Callers in these files always pass "10" as app_Id.
     */
    @FormUrlEncoded
    @POST("searchVideoApi")
    retrofit2.Call<VideoPageResponse> searchVideos(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("tag") String str2, @retrofit2.http.Field("app_Id") String str3);

    @FormUrlEncoded
    @POST("UserRegistraton")
    retrofit2.Call<Object> registerUser(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("UserCode") String str2);

    /**
     * category_Id is the numeric category id, converted to text by the caller.
     */
    @FormUrlEncoded
    @POST("categoryWiseVideo")
    retrofit2.Call<VideoPageResponse> getCategoryVideos(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("category_Id") String str2, @retrofit2.http.Field("app_Id") String str3);

    @FormUrlEncoded
    @POST("trandingVideos")
    retrofit2.Call<VideoListResponse> getTrendingVideos(@retrofit2.http.Field("token") String str, @retrofit2.http.Field("app_Id") String str2);
}
