/*
 * Decides what a tap on the slot machine's spin button does. If the countdown label is not at
 * zero, it asks the user to wait. If no slots remain, it opens a non-cancelable out-of-spin dialog
 * with watch and cancel handlers. Otherwise it disables the button and spins all three wheels, and
 * SlotWheelScrollListener later scores the result and re-enables the button.
 */
package com.zendenex.earnmoney.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class SlotSpinClickListener implements View.OnClickListener {
    final SlotMachineActivity activity;

    SlotSpinClickListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        // matches needs the whole text to fit the pattern, and this pattern has no special
        // characters, so only the exact text 'Time Left : 00' allows a spin.
        if (!SlotMachineActivity.timeLeftView.getText().toString().matches("Time Left : 00")) {
            AppUtils.showDialog(this.activity.activity, "Wait", "Please wait until 30 seconds to finish.");
        } else if (AppUtils.getSlotLeft().equals("0")) {
            View dialogView = LayoutInflater.from(this.activity.activity).inflate(R.layout.layout_dialog_out_of_spin, this.activity.activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity, R.style.PopupDialog);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            Button btnWatch = dialogView.findViewById(R.id.btnWatch);
            Button btnLetter = dialogView.findViewById(R.id.btnLetter);
            btnWatch.setOnClickListener(new SlotOutOfSpinWatchListener(this, dialog));
            btnLetter.setOnClickListener(new SlotOutOfSpinCancelListener(this, dialog));
        } else {
            this.activity.spinButton.setEnabled(false);
            this.activity.spinWheel(R.id.wheelView1);
            this.activity.spinWheel(R.id.wheelView2);
            this.activity.spinWheel(R.id.wheelView3);
        }
    }
}
