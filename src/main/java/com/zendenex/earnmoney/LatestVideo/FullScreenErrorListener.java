/*
 * When the full-screen request fails, closes the fragment's current HUD and swaps the list for the
 * no-internet layout and image. Items in videoList are kept, only hidden.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class FullScreenErrorListener implements com.android.volley.Response.ErrorListener {
    final VideoListFragment fragment;
    FullScreenErrorListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.fragment.progressHud.dismiss();
        this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
        this.fragment.recyclerView.setVisibility(View.GONE);
        this.fragment.noInternetImage.setVisibility(View.VISIBLE);
    }
}
