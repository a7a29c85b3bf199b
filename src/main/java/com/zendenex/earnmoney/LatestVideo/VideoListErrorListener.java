/*
 * When the video list request fails, this hides the fragment's loading dialog and list and shows
 * its no-connection layout and image.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class VideoListErrorListener implements com.android.volley.Response.ErrorListener {
    final CategoryListFragment fragment;

    VideoListErrorListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.progressHud.dismiss();
        fragment.noInternetLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noInternetImage.setVisibility(View.VISIBLE);

    }
}
