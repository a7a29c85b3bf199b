package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;

import com.zendenex.earnmoney.FullScreenVideo.data.PunjabiVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.NavaratriVideoAdapter;

import k.u;

/**
 * Fills NavaratriVideoFragment from a PunjabiVideoResponse by writing straight into the fragment's
 * package-private fields.
 */
class NavaratriVideoCallback implements k.d_2<PunjabiVideoResponse> {
    final NavaratriVideoFragment fragment;

    NavaratriVideoCallback(NavaratriVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k.b_2<PunjabiVideoResponse> call, u<PunjabiVideoResponse> response) {
        // Items are added and the dialog dismissed only when response.b() is true; otherwise the
        // list, adapter and dialog stay as they were.
        if (response.b()) {
            ProgressDialog progressDialog = this.fragment.loadingDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            NavaratriVideoFragment navaratriVideoFragment = this.fragment;
            // This appends rather than replaces, so every successful response adds to the items
            // already held.
            navaratriVideoFragment.videoList.addAll(response.a().getItems());
            NavaratriVideoFragment navaratriVideoFragment2 = this.fragment;
            // The new adapter wraps the same videoList, not a copy, so the fragment's later
            // shuffles and clears change what it shows.
            navaratriVideoFragment2.adapter = new NavaratriVideoAdapter(navaratriVideoFragment2.videoList, navaratriVideoFragment2.e());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void a(k.b_2<PunjabiVideoResponse> call, Throwable throwable) {
    }
}
