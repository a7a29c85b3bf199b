/*
 * Gson fills items from the English feed's JSON "array" field; getItems returns null when that
 * field is absent.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnglishVideoResponse {

    @SerializedName("array")
    private List<EnglishVideoItem> items;

    public List<EnglishVideoItem> getItems() {
        return items;
    }
}
