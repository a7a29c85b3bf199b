/*
 * Retrofit callback for the download-count request sent from ShareDownloadListener.taskEnd; both
 * outcomes return without action, so the result never reaches the user.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import retrofit2.Response;

class ApiCallback implements retrofit2.Callback<Object> {
    final ShareDownloadListener outer;

    ApiCallback(ShareDownloadListener shareDownloadListener) {
        this.outer = shareDownloadListener;
    }

    @Override
    public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable t) {
    }
}
