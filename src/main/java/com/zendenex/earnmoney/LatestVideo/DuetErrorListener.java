/*
 * When the duet request fails, closes the fragment's current HUD and shows the no-internet layout.
 * The list and its RecyclerView are left as they were.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class DuetErrorListener implements com.android.volley.Response.ErrorListener {
    final DuetVideoFragment fragment;

    DuetErrorListener(DuetVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.fragment.progressHud.dismiss();
        this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
