/*
 * Sends clicks on the back view to the activity's own back handling, so the on-screen button
 * behaves like the system back key.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    BackButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
