package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

/**
 * Back button for CatA. It uses the activity's own back handling.
 */
class BackButtonListener implements View.OnClickListener {
    final CatA activity;

    BackButtonListener(CatA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
