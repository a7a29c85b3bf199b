/*
 * Wallet edit button handler that disables the button, raises the shared
 * AppController.isInForeground flag and opens the user details screen with a left slide animation.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class EditProfileClickListener implements View.OnClickListener {
    final WalletActivity activity;

    EditProfileClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.disableView(activity.editButton);
        // WalletActivity.onPostResume checks this flag to reload the name, email, number and photo
        // once, then clears it.
        AppController.isInForeground = true;
        activity.intent = new Intent(activity.activity, EnterUserDetailsActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
