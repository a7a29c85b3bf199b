/*
 * Turns the JSON reply to the video list request into VideoModel entries in CategoryListFragment's
 * static list, then updates the fragment's views. Apart from "success" and "message", each key
 * names one video. Its value is an array of at least five objects, and their "images" strings fill
 * the model's descriptive fields. A body that is not JSON goes to the outer catch and shows the
 * no-connection views, while a reply whose success is not "1" only dismisses the loading dialog.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.util.Log;
import android.view.View;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VideoListResponseListener implements com.android.volley.Response.Listener<String> {
    final CategoryListFragment fragment;

    VideoListResponseListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        // Clearing first means a rejected or unreadable reply leaves the list empty, while a parse
        // failure partway keeps the videos added before it.
        CategoryListFragment.videoList.clear();
        try {
            JSONObject response = new JSONObject(body);
            // optString gives an empty string when "success" is absent, so any value other than
            // "1" skips parsing; progressHud.dismiss() below still runs.
            if (response.optString("success").equals("1")) {
                try {
                    Iterator<String> keys = response.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        Log.e(com.android.volley.VolleyLog.TAG, "onResponse: " + next);
                        if (next.equals("success")) continue;
                        if (next.equals("message")) continue;
                        Log.e(com.android.volley.VolleyLog.TAG, "onResponse: success ");
                        // Every other key holds an array of image entries for one video
                        JSONArray images = new JSONArray();
                        // has(next) holds for every key returned by keys(), and getJSONArray
                        // throws JSONException when the value is not an array, which ends the
                        // loop.
                        if (response.has(next)) {
                            images = response.getJSONArray(next);
                        }

                        VideoModel videoModel = new VideoModel();
                        // The key fills the id, title, thumbnail, path, tags and likes. For
                        // example, "clip_1":[{"images":"a"},…] gives a model whose path is
                        // "clip_1" and whose description is "a".
                        videoModel.setVideoId(next);
                        videoModel.setTitle(next);
                        videoModel.setThumbImage(next);
                        // Indexes 0 to 4 are read, so an array with fewer than five objects throws
                        // JSONException at the first missing index and stops all later keys.
                        videoModel.setDescription(images.getJSONObject(0).getString("images"));
                        videoModel.setDuration(images.getJSONObject(1).getString("images"));
                        videoModel.setResolution(images.getJSONObject(2).getString("images"));
                        videoModel.setViewCount(images.getJSONObject(3).getString("images"));
                        videoModel.setUploadDate(images.getJSONObject(4).getString("images"));
                        videoModel.setAuthor(images.getJSONObject(2).getString("images"));
                        videoModel.setCategory(images.getJSONObject(0).getString("images"));
                        videoModel.setLanguage(images.getJSONObject(4).getString("images"));
                        videoModel.setVideoPath(next);
                        videoModel.setTags(next);
                        videoModel.setLikes(next);
                        videoModel.setVideoSize(0L);
                        CategoryListFragment.videoList.add(videoModel);
                    }

                    // Skipped when any key fails to parse; the catch below notifies the adapter instead.
                    fragment.adapter.notifyDataSetChanged();
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.noInternetLayout.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            // Runs for both success and non-success replies; after a non-"1" reply the list is
            // empty but visibility is left unchanged.
            fragment.progressHud.dismiss();
        } catch (Exception e) {

            // Catches a body that fails to parse as a JSON object and any runtime error from the
            // steps above.
            fragment.progressHud.dismiss();
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noInternetImage.setVisibility(View.VISIBLE);
            fragment.noInternetLayout.setVisibility(View.VISIBLE);

        }
    }
}
