/*
 * Gson target for a video reply that carries an integer success flag alongside a VideoData array
 * whose rows use the same JSON keys as VideoListResponse rows.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

public class VideoPageResponse {
    /**
     * Null, not empty, when VideoData is missing, even if success is set.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("VideoData")
    private List<VideoInfo> videos;

    /**
     * An absent success key leaves 0, so a reply without it reads the same as an explicit 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("success")
    private int success;

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * A separate type from VideoListResponse.VideoItem, so a row of one type cannot be passed
     * where the other is expected, despite identical fields.
     */
    public static class VideoInfo {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("VideoID")
        private int videoId;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("View")
        private String views;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("VideoUrl")
        private String videoUrl;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("ThumbUrl")
        private String thumbUrl;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("VideoTitle")
        private String videoTitle;

        public int getVideoId() {
            return videoId;
        }

        public String getViews() {
            return views;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }
    }
}
