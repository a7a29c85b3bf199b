package com.zendenex.earnmoney.LatestVideo;

import android.util.Log;
import android.view.View;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.FullScreenVideo.VideoParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

class FullScreenResponseListener implements com.android.volley.Response.Listener<String> {
    final VideoListFragment fragment;
    FullScreenResponseListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Only a "success" value of "1" fills the list. Any other value only dismisses the HUD; JSON
     * that fails to parse skips every call below and leaves the list and views as they were.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("success").equals("1")) {
                Iterator<String> keys = object.keys();
                // Logs only the first key. next() throws on an empty object, but passing the
                // "success" check means at least one key exists.
                Log.v("list key", keys.next());
                ArrayList<VideoModel> videoArrayList = VideoParser.parseVideos(object.getJSONArray("Full_Screen"));
                // Only the new batch is shuffled before appending, so items already in the list
                // keep their order.
                Collections.shuffle(videoArrayList, new Random(System.nanoTime()));
                this.fragment.videoList.addAll(videoArrayList);
                this.fragment.adapter.refresh();
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.noInternetLayout.setVisibility(View.GONE);
            }
            this.fragment.progressHud.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
