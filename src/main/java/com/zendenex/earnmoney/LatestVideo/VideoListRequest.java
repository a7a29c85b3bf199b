/*
 * A string request whose form body asks for the full-screen video status category.
 */
package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class VideoListRequest extends com.android.volley.toolbox.StringRequest {
    final CategoryListFragment fragment;

    VideoListRequest(CategoryListFragment fragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("category_name", "Full_Screen_Video_Status");
        hashMap.put("string", "string");
        return hashMap;
    }
}
