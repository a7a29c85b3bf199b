/*
 * Mutable record of one downloaded video's local path, title, thumbnail and video URLs, view text
 * and status, filled field by field through setters.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.models;

public class DownloadInfo {
    String path;
    String title;
    String thumbUrl;
    String videoUrl;
    /**
     * Kept as text, like the View field in the video responses, so no number parsing happens here.
     */
    String views;
    String status;

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
