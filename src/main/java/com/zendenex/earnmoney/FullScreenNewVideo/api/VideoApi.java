/*
 * Declares the backend calls as Retrofit methods, each a form-encoded POST to a path resolved
 * against the base URL that ApiClient builds. Each method sends the token as its first field, and
 * the Gson converter in ApiClient parses the reply into the declared model. Nothing is sent until
 * a caller runs enqueue or execute on the returned Call.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.api;

import com.zendenex.earnmoney.FullScreenNewVideo.models.CategoryResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApi {
    @FormUrlEncoded
    @POST("getSpecialCategoryApi")
    retrofit2.Call<CategoryResponse> getSpecialCategories(@retrofit2.http.Field("token") String token);

    /**
     * The reply is declared as Object, so Gson parses it into generic maps and lists instead of a
     * model class.
     */
    @FormUrlEncoded
    @POST("downloadVideoCount")
    retrofit2.Call<Object> recordVideoDownload(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("VideoID") Integer videoId);

    /**
     * Also used for the "All" strip entry; CategorySelectListener passes "10" as app_Id here and
     * in getCategoryVideos.
     */
    @FormUrlEncoded
    @POST("getSearchWithUser")
    retrofit2.Call<VideoPageResponse> searchUsers(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("searchVideoApi")
    retrofit2.Call<VideoPageResponse> searchVideos(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("tag") String tag, @retrofit2.http.Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("UserRegistraton")
    retrofit2.Call<Object> registerUser(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("UserCode") String userCode);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    retrofit2.Call<VideoPageResponse> getCategoryVideos(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("category_Id") String categoryId, @retrofit2.http.Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("trandingVideos")
    retrofit2.Call<VideoListResponse> getTrendingVideos(@retrofit2.http.Field("token") String token, @retrofit2.http.Field("app_Id") String appId);
}
