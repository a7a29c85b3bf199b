package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class DuetRequest extends e.b.a.a.m {
    final DuetVideoFragment fragment;
    DuetRequest(DuetVideoFragment fragment, int method, String url, e.b.a.r.b_2<String> listener, e.b.a.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The same fixed fields go with every call. DuetResponseListener reads its result from the
     * "duet_videos" array.
     */
    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("category_name", "Duet_Video");
        params.put("string", "string");
        return params;
    }
}
