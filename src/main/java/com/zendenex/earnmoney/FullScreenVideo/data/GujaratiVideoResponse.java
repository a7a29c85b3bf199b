/*
 * Gson fills items from the Gujarati feed's JSON "array" field, and getItems returns that list,
 * null if the field is missing.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GujaratiVideoResponse {

    @SerializedName("array")
    private List<GujaratiVideoItem> items;

    public List<GujaratiVideoItem> getItems() {
        return items;
    }
}
