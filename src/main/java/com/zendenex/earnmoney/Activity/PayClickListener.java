/*
 * Pay button handler that shows an ad, compares the activity's coins cost with the stored points,
 * and opens a non-cancelable result dialog carrying a native ad. The comparison sets
 * activity.pendingPayment, which PaymentDialogDismissListener reads to deduct the coins when OK is
 * tapped.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

class PayClickListener implements View.OnClickListener {

    final User_Pay activity;

    PayClickListener(User_Pay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.showAd(activity);
        int points = Integer.parseInt(AppUtils.getPoints());
        // An equal balance counts as enough: coins 500 with points 500 sets pendingPayment to
        // true, and points 499 sets it to false. parseInt throws if the stored points are not a
        // number.
        if (activity.coins <= points) {
            activity.pendingPayment = true;
        } else {
            activity.pendingPayment = false;
        }

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog_theme);
        dialog.setContentView(R.layout.successfull_payment_dialog);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.dialog_title);
        AdManager.showAd(activity);
        AdLoader.loadNativeAd(activity, (ViewGroup) dialog.findViewById(R.id.ad_view));
        TextView message = dialog.findViewById(R.id.dialog_message);
        TextView dismiss = dialog.findViewById(R.id.ok);

        if (!activity.pendingPayment) {
            title.setText("Sorry");
            message.setText("You have not enough coins");
        }

        dismiss.setOnClickListener(new PaymentDialogDismissListener(this, dialog));

        dialog.show();
    }
}
