package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class VideoListRequest extends com.android.volley.toolbox.StringRequest {
    final CategoryListFragment fragment;

    VideoListRequest(CategoryListFragment fragment, int i, String str, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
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
