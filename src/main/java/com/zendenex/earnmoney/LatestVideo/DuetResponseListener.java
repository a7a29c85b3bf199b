/*
 * Parses the duet JSON reply into VideoModel items through VideoParser and shuffles them. It
 * appends them to the fragment's videoList, refreshes the adapter and shows the list in place of
 * the no-internet layout.
 */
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

class DuetResponseListener implements com.android.volley.Response.Listener<String> {
    final DuetVideoFragment fragment;

    DuetResponseListener(DuetVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only a "success" value of "1" adds items, once per reply. Other values leave the list
     * untouched; parse errors show the no-internet layout, as a failed request does.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("success").equals("1")) {
                Iterator<String> keys = object.keys();
                // Always true in this branch, because "success" is itself a key; the logged key is
                // whichever key the iterator yields first.
                if (keys.hasNext()) {
                    Log.v("list key", keys.next());
                      // getJSONArray throws JSONException when "duet_videos" is missing or is not
                      // an array, and the catch below handles it.
                      ArrayList<VideoModel> videoArrayList = VideoParser.parseVideos(object.getJSONArray("duet_videos"));
                        Collections.shuffle(videoArrayList, new Random(System.nanoTime()));
                        // Appends rather than replaces: onRefresh clears the list first, but a
                        // retry tap does not.
                        this.fragment.videoList.addAll(videoArrayList);
                        this.fragment.adapter.refresh();
                        this.fragment.recyclerView.setVisibility(View.VISIBLE);
                        this.fragment.noInternetLayout.setVisibility(View.GONE);
                    }
                }
            this.fragment.progressHud.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.fragment.progressHud.dismiss();
            this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
