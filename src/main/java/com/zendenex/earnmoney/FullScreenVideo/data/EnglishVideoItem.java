package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "array" list in EnglishVideoResponse: the title, the thumbnail URL and the video URL.
 */
public class EnglishVideoItem {

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnailUrl;

    @SerializedName("video")
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
