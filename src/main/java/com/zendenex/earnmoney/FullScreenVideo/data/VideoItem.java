/*
 * Gson maps a feed entry's "title", "thumbnail" and "video" keys onto these fields through
 * @SerializedName.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a feed's "array" list: the title, the thumbnail URL and the video URL. Each
 * language's response holds its own subclass.
 */
public class VideoItem {

    /**
     * There are no setters, and any field whose key is missing from the JSON stays null.
     */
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
