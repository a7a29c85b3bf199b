/*
 * POST request for the duet list. StringRequest sends getParams as a form body, here
 * category_name=Duet_Video and string=string, and a new map is built on every call.
 */
package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class DuetRequest extends com.android.volley.toolbox.StringRequest {
    final DuetVideoFragment fragment;
    DuetRequest(DuetVideoFragment fragment, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("category_name", "Duet_Video");
        params.put("string", "string");
        return params;
    }
}
