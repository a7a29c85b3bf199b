package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

/**
 * Unset fields stay null or 0, so check getVideos for null before iterating.
 */
public class VideoPageResponse {
    @e.e.b.a.a_2
    @e.e.b.a.c_2("VideoData")
    private List<VideoInfo> videos;

    @e.e.b.a.a_2
    @e.e.b.a.c_2("success")
    private int success;

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * Same five fields and annotation strings as VideoListResponse.VideoItem; a change to one does
     * not carry over to the other. View is held as a String, not a number.
     */
    public static class VideoInfo {
        @e.e.b.a.a_2
        @e.e.b.a.c_2("VideoID")
        private int videoId;

        @e.e.b.a.a_2
        @e.e.b.a.c_2("View")
        private String views;

        @e.e.b.a.a_2
        @e.e.b.a.c_2("VideoUrl")
        private String videoUrl;

        @e.e.b.a.a_2
        @e.e.b.a.c_2("ThumbUrl")
        private String thumbUrl;

        @e.e.b.a.a_2
        @e.e.b.a.c_2("VideoTitle")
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
