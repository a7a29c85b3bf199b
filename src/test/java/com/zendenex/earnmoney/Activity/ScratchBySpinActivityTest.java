/*
 * Runs the lucky spinner with scratchBySpin at "1", so the spin that ends the count yields a free
 * scratch card, then scratches that card. It checks that the card's points are added once on top
 * of what the spin paid, and that OK on the card's dialog finishes the card screen.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The free scratch card the lucky spinner gives when scratchBySpin runs down to "0". */
public class ScratchBySpinActivityTest extends GameTest {

	@Test
	public void theSpinThatEndsScratchBySpinLeadsToACardThatPaysItsPrizeOnce() throws Exception {
		// With the counter at "1", a single spin is expected to bring it to "0", which is the case
		// that grants the card.
		AppUtils.savePreference("scratchBySpin", "1");
		LuckySpinnerActivity spinner = (LuckySpinnerActivity) openFromDashboard(R.id.llLuckySpinner);
		spinner.findViewById(R.id.imgSpin).performClick();
		idle(8);
		// Robolectric gives each test fresh preferences, so the stored total after the spin equals
		// what the spin alone paid.
		int spinPoints = Integer.parseInt(AppUtils.getPoints());
		assertEquals("You got " + spinPoints + " points! and got 1 free scratch card.", dialogText(R.id.tvDescription));
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

		ScratchBySpinActivity card = (ScratchBySpinActivity) AppStart.follow(spinner);
		// Once the card screen is open, the counter is expected back at its default, so a later
		// card needs another full run down.
		assertEquals(AppUtils.DEFAULT_SCRATCH_BY_SPIN, AppUtils.getScratchBySpin());
		// Four strokes at y = 15, 45, 75 and 105 go past the paying fraction and keep scratching
		// after it, so the sum below shows the card paid once and not once per stroke.
		for (int y = 15; y <= 105; y += 30) {
			stroke(card.findViewById(R.id.scratchCard), y);
		}
		assertEquals(spinPoints + card.randomPoints, Integer.parseInt(AppUtils.getPoints()));
		assertEquals("You got " + card.randomPoints + " points!", dialogText(R.id.tvDescription));
		idle(0);
		AppStart.screenshot(card, "scratch-by-spin-paid");
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		assertEquals(true, card.isFinishing());
	}
}
