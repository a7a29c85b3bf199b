/*
 * POST request for the full-screen list that sends category_name=Full_Screen_Video_Status and
 * string=string as a form body. FullScreenResponseListener reads the reply's "Full_Screen" array,
 * and a new map is built on each call.
 */
package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class FullScreenRequest extends com.android.volley.toolbox.StringRequest {
    final VideoListFragment fragment;

    FullScreenRequest(VideoListFragment fragment, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("category_name", "Full_Screen_Video_Status");
        params.put("string", "string");
        return params;
    }
}
