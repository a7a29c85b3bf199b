/*
 * Click handler that animates the activity's invite-friend layout through AppUtils.animateView and
 * then starts InviteFriendsActivity from the lucky spinner activity.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class InviteFriendsOpenListener implements View.OnClickListener {
    private final LuckySpinnerActivity activity;

    InviteFriendsOpenListener(LuckySpinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.animateView(activity.inviteFriendLayout);
        Intent intent = new Intent(activity, InviteFriendsActivity.class);
        // No finish call follows, so the spinner activity stays beneath on the back stack.
        activity.startActivity(intent);
    }
}
