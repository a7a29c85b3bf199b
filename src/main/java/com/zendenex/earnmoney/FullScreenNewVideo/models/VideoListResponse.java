package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

/**
 * Unlike VideoPageResponse, this has no success field. getVideos returns the stored list itself,
 * so VideoAdapter2's in-place shuffle also reorders it when given this list.
 */
public class VideoListResponse {
    @e.e.b.a.a_2
    @e.e.b.a.c_2("VideoData")
    private List<VideoItem> videos;

    public List<VideoItem> getVideos() {
        return videos;
    }

    public static class VideoItem {
        /**
         * videoId goes into the download file name and, as a string, into the favorites key.
         */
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
