/*
 * Exercises the scratch card screen through its stored counters. A paying scratch adds the drawn
 * points, moves one card from scratch-left to scratch-count, shows a dialog, then starts a 30 s
 * wait while a new card with a new draw arrives. After ten paying cards the stock is at zero,
 * scratching pays nothing, and the watch button refills the stock to its default. A run that
 * starts with none left shows the message in place of the card.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The scratch card. */
public class ScratchCardActivityTest extends GameTest {

	@Test
	public void scratchingPast30PercentPaysTheDrawnPointsOnceThenANewCardComes() throws Exception {
		ScratchCardActivity game = (ScratchCardActivity) openFromDashboard(R.id.llScratchCard);
		View card = game.findViewById(R.id.scratchCard);
		int first = game.randomPoints;
		assertEquals(first + " Pt", text(game, R.id.tvPoint));
		// Each stroke takes off 30 of the card's 240 dp: the third (37.5 %) pays, the fourth must not.
		for (int y = 15; y <= 105; y += 30) {
			stroke(card, y);
		}
		// Points start at zero, so after four strokes the total equals the first draw, paid once.
		assertEquals(String.valueOf(first), AppUtils.getPoints());
		// One card is used: 10 left becomes 9 and the count goes from 0 to 1.
		assertEquals("9 1", AppUtils.getScratchLeft() + " " + AppUtils.getScratchCount());
		assertEquals("Scratch Left : 9", text(game, R.id.tvScratchLeft));
		assertEquals("You got " + first + " points!", dialogText(R.id.tvDescription));
		idle(0);
		AppStart.screenshot(game, "scratch-card-paid");
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		idle(1);
		// One second into the wait the timer label has left 00.
		assertNotEquals("Time Left : 00", text(game, R.id.tvTimeLeft));

		idle(1);
		// A new card has been drawn, so randomPoints now holds the second draw and the label shows
		// it.
		assertEquals(game.randomPoints + " Pt", text(game, R.id.tvPoint));
		stroke(card, 15);
		stroke(card, 45);
		// Two strokes take off 60 of 240 dp, 25 %, under the 30 % threshold, so nothing is paid
		// yet.
		assertEquals(String.valueOf(first), AppUtils.getPoints());
		stroke(card, 75);
		// The third stroke reaches 90 of 240 dp (37.5 %) and pays the second draw on top of the
		// first.
		assertEquals(String.valueOf(first + game.randomPoints), AppUtils.getPoints());
		// A second paid card leaves 8 of the 10.
		assertEquals("8", AppUtils.getScratchLeft());
		// Another 30 s runs the wait out, and the label comes back to 00.
		idle(30);
		assertEquals("Time Left : 00", text(game, R.id.tvTimeLeft));
	}

	@Test
	public void afterTheTenthCardNoScratchPaysUntilTheWatchPromptRefills() throws Exception {
		ScratchCardActivity game = (ScratchCardActivity) openFromDashboard(R.id.llScratchCard);
		View card = game.findViewById(R.id.scratchCard);
		// Each round makes three strokes (37.5 %, enough to pay) and then idles so the next card
		// comes; ten rounds use every card in the stock.
		for (int i = 0; i < 10; i++) {
			for (int y = 15; y <= 75; y += 30) {
				stroke(card, y);
			}
			idle(2);
		}
		// The total after ten paid cards, kept so the eleventh card can be shown to add nothing.
		String points = AppUtils.getPoints();
		for (int y = 15; y <= 75; y += 30) {
			stroke(card, y);
		}
		idle(2);
		// With none left, scratching past the threshold pays nothing.
		assertEquals(points, AppUtils.getPoints());
		// All ten cards are used: 0 left and a count of 10.
		assertEquals("0 10", AppUtils.getScratchLeft() + " " + AppUtils.getScratchCount());
		assertEquals("Scratch Left : 0", text(game, R.id.tvScratchLeft));
		assertEquals(View.VISIBLE, game.findViewById(R.id.btnWatch).getVisibility());
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		AppStart.screenshot(game, "scratch-card-none-left");
		// Watching refills the stock, after which the same three strokes pay the current draw
		// again.
		game.findViewById(R.id.btnWatch).performClick();
		for (int y = 15; y <= 75; y += 30) {
			stroke(card, y);
		}
		assertEquals(Integer.parseInt(points) + game.randomPoints, Integer.parseInt(AppUtils.getPoints()));
	}

	@Test
	public void withNoScratchesLeftTheWatchPromptRefills() {
		// Zero left at open hides the card and shows the message with the watch button.
		AppUtils.savePreference("scratch", "0");
		ScratchCardActivity game = (ScratchCardActivity) openFromDashboard(R.id.llScratchCard);
		assertEquals(View.GONE, game.findViewById(R.id.scratchCard).getVisibility());
		assertEquals("Please watch video ad to get more scratch.", text(game, R.id.tvMessage));
		game.findViewById(R.id.btnWatch).performClick();
		// The refill sets the stock to the default, which the label shows as 10.
		assertEquals(AppUtils.DEFAULT_SCRATCH, AppUtils.getScratchLeft());
		assertEquals("Scratch Left : 10", text(game, R.id.tvScratchLeft));
		assertEquals(View.VISIBLE, game.findViewById(R.id.scratchCard).getVisibility());
		assertEquals(View.GONE, game.findViewById(R.id.llMessage).getVisibility());
	}
}
