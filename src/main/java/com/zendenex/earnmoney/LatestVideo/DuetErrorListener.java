package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class DuetErrorListener implements e.b.a.r.a_2 {
    final DuetVideoFragment fragment;

    DuetErrorListener(DuetVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the full-screen error path, this keeps the list visible and only shows the
     * no-internet layout.
     */
    @Override
    public void a(e.b.a.w error) {
        this.fragment.progressHud.a();
        this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
