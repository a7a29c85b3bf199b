package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TamilVideoResponse {

    /**
     * Gson fills this from the JSON key "array"; a missing key leaves it null.
     */
    @SerializedName("array")
    private List<TamilVideoItem> items;

    public List<TamilVideoItem> getItems() {
        return items;
    }
}
