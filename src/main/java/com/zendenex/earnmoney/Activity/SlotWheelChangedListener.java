/*
 * Accepts wheel item changes for the slot machine and does nothing with them; scoring reads the
 * wheels only when scrolling finishes.
 */
package com.zendenex.earnmoney.Activity;

import com.zendenex.earnmoney.Class.WheelChangedListener;
import com.zendenex.earnmoney.Class.WheelView;

class SlotWheelChangedListener implements WheelChangedListener {
    final SlotMachineActivity activity;

    SlotWheelChangedListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
    }
}
