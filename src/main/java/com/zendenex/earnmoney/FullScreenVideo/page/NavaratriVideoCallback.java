package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenVideo.data.PunjabiVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.NavaratriVideoAdapter;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fills NavaratriVideoFragment from a PunjabiVideoResponse by writing straight into the fragment's
 * package-private fields.
 */
class NavaratriVideoCallback implements retrofit2.Callback<PunjabiVideoResponse> {
    final NavaratriVideoFragment fragment;

    NavaratriVideoCallback(NavaratriVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<PunjabiVideoResponse> call, Response<PunjabiVideoResponse> response) {
        // Nothing is left to fill once the fragment has left its activity.
        if (this.fragment.getActivity() == null) {
            return;
        }
        // Items are set and the dialog dismissed only when response.isSuccessful() is true;
        // otherwise the response is handled as a failure.
        if (response.isSuccessful()) {
            if (this.fragment.loadingDialog != null) {
                this.fragment.loadingDialog.dismiss();
            }
            // This replaces the items held, so a view made again does not list them twice.
            this.fragment.videoList.clear();
            this.fragment.videoList.addAll(response.body().getItems());
            // The new adapter wraps the same videoList, not a copy, so the fragment's later
            // shuffles and clears change what it shows.
            this.fragment.adapter = new NavaratriVideoAdapter(this.fragment.videoList, this.fragment.getActivity());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(retrofit2.Call<PunjabiVideoResponse> call, Throwable throwable) {
        if (this.fragment.getActivity() == null) {
            return;
        }
        if (this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.dismiss();
        }
        Toast.makeText(this.fragment.getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
