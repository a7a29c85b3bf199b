/*
 * Counts down the reward period and fills the activity's progress bar on each tick. On finish it
 * fills the bar and marks the coin button. It then adds 10 to reward_coins in the preference store
 * and passes 10 to AppUtils.addCoins. Finally it counts one more watched video and shows an ad.
 */
package com.zendenex.earnmoney;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenVideo.PreferenceStore;
import com.zendenex.earnmoney.ads.AdManager;

class VideoRewardTimer extends CountDownTimer {
    final PlayVideoAllActivity activity;

    VideoRewardTimer(PlayVideoAllActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;

    }

    public void onFinish() {

        this.activity.tickCount++;
        this.activity.progressBar.setProgress(100);

        Log.e("CoinAddVideo", "CoinAdded: ");


        activity.coinButton.setImageResource(R.drawable.iconcoin_true);
        Toast.makeText(this.activity, "You get " + 10 + " coins.", 0).show();

        PreferenceStore preferenceStore = this.activity.prefs;
        preferenceStore.putInt("reward_coins", preferenceStore.getInt("reward_coins", 0) + 10);

        com.zendenex.earnmoney.Class.AppUtils.addCoins(10);

        // The stored count is a string, so it is parsed, raised by one and stored back as a
        // string.
        int videoCount = Integer.parseInt(com.zendenex.earnmoney.Class.AppUtils.getVideoCount()) + 1;
        com.zendenex.earnmoney.Class.AppUtils.setValue("videoCount", String.valueOf(videoCount));
        AdManager.showAd(this.activity);

    }

    public void onTick(long millisUntilFinished) {
        Log.v("Log_tag", "Tick of Progress" + this.activity.tickCount + millisUntilFinished);
        this.activity.tickCount = this.activity.tickCount + 1;
        // This uses integer math on the shared tick count; for example, the 7th tick gives
        // 7*100/15 = 46.
        this.activity.progressBar.setProgress(this.activity.tickCount * 100 / 15);
    }
}
