/*
 * Gson fills items from the Punjabi feed's JSON "array" field as NavaratriVideoItem entries;
 * getItems returns it, null if absent.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PunjabiVideoResponse {

    @SerializedName("array")
    private List<NavaratriVideoItem> items;

    public List<NavaratriVideoItem> getItems() {
        return items;
    }
}
