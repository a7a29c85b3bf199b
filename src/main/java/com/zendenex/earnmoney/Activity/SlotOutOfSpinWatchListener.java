/*
 * Refills the slot machine from the out-of-spin dialog. It saves AppUtils.defaultSlots as the slot
 * count and shows the new count. It restores the light gray and black label colours that the
 * scroll listener sets to red at zero, then dismisses the dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class SlotOutOfSpinWatchListener implements View.OnClickListener {
    final AlertDialog dialog;
    final SlotSpinClickListener owner;

    SlotOutOfSpinWatchListener(SlotSpinClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.saveValue("slot", AppUtils.defaultSlots);
        this.owner.activity.slotLeftView.setText("Slot Left : " + AppUtils.getSlotLeft());
        this.owner.activity.slotLeftView.getBackground().setColorFilter(this.owner.activity.getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
        this.owner.activity.slotLeftView.setTextColor(this.owner.activity.getResources().getColor(R.color.black));
        this.dialog.dismiss();
    }
}
