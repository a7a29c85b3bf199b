package com.zendenex.earnmoney.LatestVideo;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CategoryVideoRequest extends StringRequest {
    final CatA activity;

    CategoryVideoRequest(CatA activity, int i, String s, Response.Listener response, Response.ErrorListener errorListener) {
        super(i, s, response, errorListener);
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
