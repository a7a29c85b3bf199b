/*
 * Click handler on ScratchCardActivity that animates its slot-machine layout and opens
 * SlotMachineActivity with a left-slide transition.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class OpenSlotMachineListener implements View.OnClickListener {
	final ScratchCardActivity activity;

	OpenSlotMachineListener(ScratchCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppUtils.animateClick(activity.slotMachineLayout);
		activity.startActivity(new Intent(activity, SlotMachineActivity.class));
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}
}
