/*
 * Applies the Hindi feed answer to LoveVideoFragment through its package-visible fields. A 2xx
 * answer dismisses the loading dialog, refills videos and attaches a new HindiVideoAdapter to the
 * grid. Other answers are passed to onFailure, which dismisses the dialog and shows the no-network
 * toast. Both methods run on the main thread via RetrofitClient's callback executor.
 */
package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenVideo.adapter.HindiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class LoveVideoCallback implements Callback<HindiVideoResponse> {

    final LoveVideoFragment fragment;

    LoveVideoCallback(final LoveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HindiVideoResponse> call, Response<HindiVideoResponse> response) {
        // Nothing is left to fill once the fragment has left its activity.
        if (fragment.getActivity() == null) {
            return;
        }
        // A non-2xx response is handled as a failure.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Replaces the items, so a view made again does not list them twice.
            fragment.videos.clear();
            // Requires the 2xx body to include its "array" field, because addAll does not accept a
            // null list.
            fragment.videos.addAll(response.body().getItems());
            // Wraps the fragment's own videos list, so onRefresh's in-place shuffle shows through
            // notifyDataSetChanged.
            fragment.adapter = new HindiVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } else {
            // The throwable is not read in onFailure, so an HTTP error such as 404 gives the same
            // no-network toast as a failed connection.
            onFailure(call, new HttpException(response));
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<HindiVideoResponse> call, Throwable t) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        Toast.makeText(fragment.getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
