package com.zendenex.earnmoney.Activity;

import java.io.Serializable;

/**
 * Serializable item record. Every field starts as an empty string, so getters return null only
 * after a setter receives null.
 */
public class PrizeInfo implements Serializable {
    String title = "", url = "", thumbnail = "", description = "", date = "";

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
