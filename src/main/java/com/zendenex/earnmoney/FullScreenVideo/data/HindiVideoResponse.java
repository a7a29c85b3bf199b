/*
 * Gson fills items from the Hindi feed's JSON "array" field; getItems returns it, or null when the
 * answer lacks that field.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HindiVideoResponse {

    @SerializedName("array")
    private List<HindiVideoItem> items;

    public List<HindiVideoItem> getItems() {
        return items;
    }
}
