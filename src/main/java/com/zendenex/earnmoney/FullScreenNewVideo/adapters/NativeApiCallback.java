/*
 * Both methods have empty bodies, and the TrendingShareDownloadListener kept in outer is not read
 * inside this class.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import retrofit2.Response;

/**
 * Callbacks for TrendingShareDownloadListener's request; success and failure are both ignored.
 */
class NativeApiCallback implements retrofit2.Callback<Object> {
    final TrendingShareDownloadListener outer;

    NativeApiCallback(TrendingShareDownloadListener shareDownloadListener) {
        this.outer = shareDownloadListener;
    }

    @Override
    public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable t) {
    }
}
