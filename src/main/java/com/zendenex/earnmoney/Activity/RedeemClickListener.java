/*
 * Wallet withdraw button handler that disables the button and opens the redeem screen with the
 * same left slide as the edit button, storing the intent in the activity's shared field.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class RedeemClickListener implements View.OnClickListener {
    final WalletActivity activity;

    RedeemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.disableView(activity.withdrawButton);
        activity.intent = new Intent(activity.activity, RedeemActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
