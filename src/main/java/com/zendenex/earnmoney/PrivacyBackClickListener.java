/*
 * Makes a tap on the privacy page's back view act like the system back button.
 */
package com.zendenex.earnmoney;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {

    final PrivacypolicyActivity activity;

    PrivacyBackClickListener(PrivacypolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
