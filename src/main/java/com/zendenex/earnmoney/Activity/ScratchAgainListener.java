/*
 * Click handler that resets the scratch allowance and switches ScratchCardActivity's shared views
 * back to a playable card.
 */
package com.zendenex.earnmoney.Activity;

import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class ScratchAgainListener implements View.OnClickListener {
	final ScratchCardActivity activity;

	ScratchAgainListener(ScratchCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Stores AppUtils.scratchKey under "scratch", then redraws the remaining-count label and
		// its color from the new value.
		AppUtils.saveValue("scratch", AppUtils.scratchKey);
		activity.scratchLeftView.setText("Scratch Left : " + AppUtils.getScratchLeft());
		activity.updateScratchLeftColor();
		// These views are static fields of ScratchCardActivity, so they are reached without the
		// instance.
		ScratchCardActivity.scratchCardView.setVisibility(View.VISIBLE);
		ScratchCardActivity.watchButton.setVisibility(View.GONE);
		ScratchCardActivity.messageLayout.setVisibility(View.GONE);
	}
}
