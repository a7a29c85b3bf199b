/*
 * Video ad tile handler on the lucky spinner screen that disables LuckySpinnerActivity's static
 * videoAdLayout view and opens the Category screen.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenVideo.Category;

class LuckySpinnerCategoryClickListener implements View.OnClickListener {
    final LuckySpinnerActivity activity;

    LuckySpinnerCategoryClickListener(LuckySpinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.disableView(LuckySpinnerActivity.videoAdLayout);
        activity.startActivity(new Intent(activity, Category.class));
    }
}
