/*
 * Awards the activity's randomPoints once the scratched share of a card passes the threshold, then
 * updates the toolbar and shows the result dialog.
 */
package com.zendenex.earnmoney.Activity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.ScratchCard;
import com.zendenex.earnmoney.R;

class ScratchRevealListener implements ScratchCard.ScratchCardListener {
	final ScratchBySpinActivity activity;

	ScratchRevealListener(ScratchBySpinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScratched(ScratchCard scratchCard, float visibility) {
		// Reward once more than 30% of the card has been scratched
		if (visibility > 0.3) {
			// The listener is removed first, so later scratch events past the threshold cannot
			// award the points again.
			scratchCard.setOnScratchListener(null);
			AppUtils.addPoints(activity.randomPoints);
			AppUtils.setToolbarTitle(activity.activity, activity.getResources().getString(R.string.luckySpinner));
			activity.showResultDialog(String.valueOf(activity.randomPoints));
		}
	}
}
