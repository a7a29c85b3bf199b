package com.zendenex.earnmoney.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

/**
 * Handles the spin button. It blocks while the wait timer runs, offers an ad when spins are out,
 * and otherwise spins unless a spin is already running.
 */
class SpinButtonListener implements View.OnClickListener {
    final LuckySpinnerActivity activity;

    SpinButtonListener(LuckySpinnerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Spinning is allowed only when the timer label reads exactly "Time Left : 00". Any other
        // text shows the wait dialog.
        if (!LuckySpinnerActivity.timeLeftText.getText().toString().matches("Time Left : 00")) {
            AppUtils.showDialog(activity, "Wait", "Please wait until 30 seconds to finish.");
        } else if (AppUtils.getSpin().equals("0")) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_out_of_spin, activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();

            dialogView.findViewById(R.id.btnWatch).setOnClickListener(new OutOfSpinWatchAdListener(this, dialog));
            dialogView.findViewById(R.id.btnLetter).setOnClickListener(new OutOfSpinDismissListener(this, dialog));
        } else if (!activity.spinning) {
            // A tap while the wheel still turns does nothing. Starts from the wheel's current
            // resting angle, so the new rotation continues without a jump.
            activity.startAngle = activity.endAngle % 360;
            // The target is 7000–7359 degrees: about nineteen full turns plus a random stop, e.g.
            // 7000 + 125.
            activity.endAngle = activity.random.nextInt(360) + 7000;

            Animation rotateAnimation = new RotateAnimation(activity.startAngle, activity.endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Seven seconds. fillAfter keeps the wheel at its end angle, which the next spin reads
            // back as its start.
            rotateAnimation.setDuration(7000);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());

            rotateAnimation.setAnimationListener(new SpinAnimationListener(this));

            activity.wheelImage.startAnimation(rotateAnimation);
        }
    }
}
