/*
 * Serializable holder for one video's metadata: text fields, a size, a favourite flag and three
 * public string lists. Values arrive either through per-field setters on the model or through the
 * nested VideoModelBuilder, whose build copies every builder field into a new instance. The
 * builder only has setters for likes, tags, thumbImage, title, videoId, videoPath and videoSize,
 * so other fields need the model's own setters after build.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoModel implements Serializable {
    /**
     * These public lists start empty on each new model; neither the setters nor the builder fill
     * them, so callers add to them directly.
     */
    public ArrayList<String> imagePaths = new ArrayList<String>();
    public ArrayList<String> relatedIds = new ArrayList<String>();
    public ArrayList<String> comments = new ArrayList<String>();
    private String likes;
    private String tags;
    private String thumbImage;
    private String description;
    private String duration;
    private String resolution;
    private String viewCount;
    private String uploadDate;
    private String author;
    private String category;
    private String language;
    private String title;
    private String videoId;
    private String videoPath;
    /**
     * Zero until set, both here and in the builder.
     */
    private long videoSize = 0;
    /**
     * Starts false; nothing in this class changes it, and toString reports it as isFav.
     */
    private boolean favorite = false;

    @Override
    public String toString() {
        // Includes only seven values (videoId, title, thumbImage, videoPath, tags, likes and
        // favorite) under the label ModelVideo; the lists and other fields are omitted.
        return "ModelVideo{" + "videoID='" + videoId + '\'' + ", title='" + title + '\'' + ", thumbImage='" + thumbImage + '\'' + ", videoPath='" + videoPath + '\'' + ", tags='" + tags + '\'' + ", likes='" + likes + '\'' + ", isFav=" + favorite + '}';
    }

    public String getDescription() {
        return description;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getLanguage() {
        return language;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * likes, tags, videoId and videoSize have setters but no getter in this class; only toString
     * reads three of them.
     */
    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * Static nested builder: set values with chained calls, then call build; the builder keeps its
     * values, so it can build several models.
     */
    static public class VideoModelBuilder {
        private String likes;
        private String tags;
        private String thumbImage;
        /**
         * This field and the next seven, through language, have no setter in the builder, so build
         * always copies null for them.
         */
        private String description;
        private String duration;
        private String resolution;
        private String viewCount;
        private String uploadDate;
        private String author;
        private String category;
        private String language;
        private String title;
        private String videoId;
        private String videoPath;
        private long videoSize;

        public VideoModelBuilder() {
        }

        public VideoModelBuilder setLikes(String like) {
            this.likes = like;
            // VideoModelBuilder.this is this same builder, so the setters can be chained.
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setTags(String tag) {
            this.tags = tag;
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setThumbImage(String thumb) {
            this.thumbImage = thumb;
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setTitle(String titletext) {
            this.title = titletext;
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setVideoId(String videoid) {
            this.videoId = videoid;
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setVideoPath(String path) {
            this.videoPath = path;
            return VideoModelBuilder.this;
        }

        public VideoModelBuilder setVideoSize(long size) {
            this.videoSize = size;
            return VideoModelBuilder.this;
        }

        /**
         * Returns a fresh model on every call; the lists and favorite are left at the values their
         * field initialisers give.
         */
        public VideoModel build() {
            VideoModel videoModel = new VideoModel();
            videoModel.likes = likes;
            videoModel.tags = tags;
            videoModel.thumbImage = thumbImage;
            videoModel.description = description;
            videoModel.duration = duration;
            videoModel.resolution = resolution;
            videoModel.viewCount = viewCount;
            videoModel.uploadDate = uploadDate;
            videoModel.author = author;
            videoModel.category = category;
            videoModel.language = language;
            videoModel.title = title;
            videoModel.videoId = videoId;
            videoModel.videoPath = videoPath;
            videoModel.videoSize = videoSize;
            return videoModel;
        }
    }
}
