/*
 * Gson target for a video list reply: the VideoData array becomes VideoItem objects, each with an
 * id, view text, video and thumbnail URLs and a title, read through getters with no setters.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

/**
 * Unlike VideoPageResponse, this has no success field. getVideos returns the stored list itself,
 * so TrendingVideoAdapter's in-place shuffle also reorders it when given this list.
 */
public class VideoListResponse {
    /**
     * Null when the reply lacks VideoData, so callers must check before iterating or shuffling.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("VideoData")
    private List<VideoItem> videos;

    public List<VideoItem> getVideos() {
        return videos;
    }

    public static class VideoItem {
        /**
         * A missing VideoID yields 0, which cannot be told apart from a real zero id.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("VideoID")
        private int videoId;

        /**
         * View arrives as a string; any numeric use needs parsing by the caller, which can throw
         * on non-digit text.
         */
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
