package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VideoErrorListener implements Response.ErrorListener {
    final CatA activity;

    VideoErrorListener(CatA activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHud.dismiss();
        activity.noInternetLayout.setVisibility(View.VISIBLE);
        activity.recyclerView.setVisibility(View.GONE);
        activity.networkImage.setVisibility(View.VISIBLE);
    }
}
