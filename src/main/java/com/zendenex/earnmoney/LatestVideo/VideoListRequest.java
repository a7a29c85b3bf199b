package com.zendenex.earnmoney.LatestVideo;

import java.util.HashMap;
import java.util.Map;

class VideoListRequest extends e.b.a.a.m {
    final VideoListFragment2 fragment;

    VideoListRequest(VideoListFragment2 videoListFragment2, int i, String str, e.b.a.r.b_2 listener, e.b.a.r.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.fragment = videoListFragment2;
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("category_name", "Full_Screen_Video_Status");
        hashMap.put("string", "string");
        return hashMap;
    }
}
