/*
 * Receives the result of the registration request. Any HTTP response, including error statuses
 * under Retrofit, is only logged, and network failures are ignored.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.util.Log;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class RegisterUserCallback implements Callback<Object> {
    final MainActivity activity;

    RegisterUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Log.v("onRegisterUser", "onRegisterUser");
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
    }
}
