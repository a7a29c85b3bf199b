package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.FullScreenVideo.VideoParser;

/**
 * Handles the category response. The JSON array is read from the key named by the activity's
 * videoId.
 */
class VideoResponseListener implements Response.Listener<String> {
    final CatA activity;

    VideoResponseListener(CatA activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            // Any success value other than "1" leaves the views unchanged and only dismisses the HUD.
            if (jObj.optString("success").equals("1")) {
                try {
                    ArrayList<VideoModel> videos = VideoParser.parseVideos(jObj.getJSONArray(activity.videoId));

                    // New videos are shuffled before they are appended, so repeated loads arrive
                    // in different orders.
                    Collections.shuffle(videos, new Random(System.nanoTime()));
                    activity.videoList.addAll(videos);
                    // Uses the same adapter choice as ShuffleScrollListener.
                    if ("Duet_Video".equals(activity.videoId)) {
                        activity.duetAdapter.notifyDataSetChanged();
                    } else {
                        activity.gridAdapter.notifyDataSetChanged();
                    }
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.noInternetLayout.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.networkImage.setVisibility(View.VISIBLE);
                    activity.noInternetLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }
            }
            // Runs after the parsed path, the failed-array path and any other success value.
            activity.progressHud.dismiss();
        } catch (Exception e2) {
            activity.progressHud.dismiss();
            activity.recyclerView.setVisibility(View.GONE);
            activity.networkImage.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
