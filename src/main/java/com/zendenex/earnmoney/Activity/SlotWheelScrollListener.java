/*
 * Scores a slot-machine spin. When scrolling starts it marks the activity as spinning and plays
 * the slot sound. When scrolling ends it clears the flag and re-enables the spin button, then
 * compares the three wheels' current items to award points. Finally it spends one slot, counts the
 * play and refreshes the label and header.
 */
package com.zendenex.earnmoney.Activity;

import android.graphics.PorterDuff;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.WheelScrollListener;
import com.zendenex.earnmoney.Class.WheelView;
import com.zendenex.earnmoney.R;

class SlotWheelScrollListener implements WheelScrollListener {
    final SlotMachineActivity activity;

    SlotWheelScrollListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    public void onScrollingStarted(WheelView wheelView) {
        this.activity.isSpinning = true;
        AppUtils.playSound(R.raw.slot_machine);
    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {
        this.activity.isSpinning = false;
        // Pairs with the setEnabled(false) in SlotSpinClickListener, so the next tap waits for
        // scrolling to finish.
        this.activity.spinButton.setEnabled(true);
        // Wheels are found by the same three ids that SlotSpinClickListener spins.
        int firstItem = this.activity.findWheel(R.id.wheelView1).getCurrentItem();
        int secondItem = this.activity.findWheel(R.id.wheelView2).getCurrentItem();
        int thirdItem = this.activity.findWheel(R.id.wheelView3).getCurrentItem();
        // All three equal pays 10, any equal pair pays 5, otherwise nothing. For example 4,4,7 or
        // 4,7,4 pays 5, and 4,7,9 pays nothing. Only winning spins start the slot countdown.
        if (firstItem == secondItem && firstItem == thirdItem) {
            AppUtils.addPoints(10);
            AppController.createSlotCountdown().start();
            this.activity.showDialog(this.activity.activity, "Congratulations", "You got 10 points!");
        } else if (firstItem == secondItem) {
            AppUtils.addPoints(5);
            AppController.createSlotCountdown().start();
            this.activity.showDialog(this.activity.activity, "Congratulations", "You got 5 points!");
        } else if (firstItem == thirdItem) {
            AppUtils.addPoints(5);
            AppController.createSlotCountdown().start();
            this.activity.showDialog(this.activity.activity, "Congratulations", "You got 5 points!");
        } else if (secondItem == thirdItem) {
            AppUtils.addPoints(5);
            AppController.createSlotCountdown().start();
            this.activity.showDialog(this.activity.activity, "Congratulations", "You got 5 points!");
        } else {
            // A losing spin shows AppUtils' own dialog rather than the activity's, and starts no
            // countdown.
            AppUtils.showDialog(this.activity.activity, "Ooops", "Better luck next time!");
        }
        // Every finished scroll spends a slot, win or lose: slot "3" and slotCount "7" become "2"
        // and "8".
        int slotCount = Integer.parseInt(AppUtils.getSlotCount()) + 1;
        AppUtils.saveValue("slot", String.valueOf(Integer.parseInt(AppUtils.getSlotLeft()) - 1));
        AppUtils.saveValue("slotCount", String.valueOf(slotCount));
        // The label reads the value back from storage instead of reusing the computed number.
        this.activity.slotLeftView.setText("Slot Left : " + AppUtils.getSlotLeft());
        AppUtils.setHeader(this.activity.activity, this.activity.getResources().getString(R.string.slotMachine));
        // Only the zero case restyles the label here; the gray and black style comes back when
        // SlotOutOfSpinWatchListener refills the slots.
        if (AppUtils.getSlotLeft().equals("0")) {
            this.activity.slotLeftView.getBackground().setColorFilter(this.activity.getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            this.activity.slotLeftView.setTextColor(this.activity.getResources().getColor(R.color.white));
        }
    }
}
