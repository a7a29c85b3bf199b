package com.zendenex.earnmoney.LatestVideo;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CategoryVideoRequest extends StringRequest {
    final CatA activity;

    CategoryVideoRequest(CatA activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("category_name", activity.videoId);
        params.put("string", "string");
        return params;
    }
}
