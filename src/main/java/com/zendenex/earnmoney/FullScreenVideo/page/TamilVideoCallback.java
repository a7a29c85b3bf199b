package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;

import com.zendenex.earnmoney.FullScreenVideo.data.TamilVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.TamilVideoAdapter;

import k.u;

/**
 * Fills TamilVideoFragment from a TamilVideoResponse by writing straight into the fragment's
 * package-private fields.
 */
class TamilVideoCallback implements k.d_2<TamilVideoResponse> {
    final TamilVideoFragment fragment;

    TamilVideoCallback(TamilVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k.b_2<TamilVideoResponse> call, u<TamilVideoResponse> response) {
        // Items are added and the dialog dismissed only when response.b() is true; otherwise
        // nothing changes.
        if (response.b()) {
            ProgressDialog progressDialog = this.fragment.loadingDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            TamilVideoFragment tamilVideoFragment = this.fragment;
            // This appends, so each successful response adds to the items already held.
            tamilVideoFragment.videoList.addAll(response.a().getItems());
            TamilVideoFragment tamilVideoFragment2 = this.fragment;
            // The adapter wraps the fragment's own videoList, not a copy.
            tamilVideoFragment2.adapter = new TamilVideoAdapter(tamilVideoFragment2.videoList, this.fragment.e());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void a(k.b_2<TamilVideoResponse> call, Throwable throwable) {
    }
}
