package com.zendenex.earnmoney.FullScreenNewVideo.api;

import com.zendenex.earnmoney.FullScreenNewVideo.model.CategoryResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.model.VideoListResponse;
import com.zendenex.earnmoney.FullScreenNewVideo.model.VideoPageResponse;

import k.b.d_2;
import k.b.l_2;

/**
 * Every endpoint takes the shared token as its first field. Path strings are used as written, so
 * spellings such as "trandingVideos" must stay unchanged.
 */
public interface VideoApi {
    @d_2
    @l_2("getSpecialCategoryApi")
    k.b_2<CategoryResponse> getSpecialCategories(@k.b.b_2("token") String str);

    /**
     * VideoID is sent as an Integer; every other id field here is a String.
     */
    @d_2
    @l_2("downloadVideoCount")
    k.b_2<Object> recordVideoDownload(@k.b.b_2("token") String str, @k.b.b_2("VideoID") Integer num);

    @d_2
    @l_2("getSearchWithUser")
    k.b_2<VideoPageResponse> searchUsers(@k.b.b_2("token") String str, @k.b.b_2("app_Id") String str2);

    /**
     * Callers in these files always pass "10" as app_Id.
     */
    @d_2
    @l_2("searchVideoApi")
    k.b_2<VideoPageResponse> searchVideos(@k.b.b_2("token") String str, @k.b.b_2("tag") String str2, @k.b.b_2("app_Id") String str3);

    @d_2
    @l_2("UserRegistraton")
    k.b_2<Object> registerUser(@k.b.b_2("token") String str, @k.b.b_2("UserCode") String str2);

    /**
     * category_Id is the numeric category id, converted to text by the caller.
     */
    @d_2
    @l_2("categoryWiseVideo")
    k.b_2<VideoPageResponse> getCategoryVideos(@k.b.b_2("token") String str, @k.b.b_2("category_Id") String str2, @k.b.b_2("app_Id") String str3);

    @d_2
    @l_2("trandingVideos")
    k.b_2<VideoListResponse> getTrendingVideos(@k.b.b_2("token") String str, @k.b.b_2("app_Id") String str2);
}
