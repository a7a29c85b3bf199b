/*
 * Gson fills items from the Marathi feed's JSON "array" field; getItems returns that list, null if
 * it is absent.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarathiVideoResponse {

    @SerializedName("array")
    private List<MarathiVideoItem> items;

    public List<MarathiVideoItem> getItems() {
        return items;
    }
}
