/*
 * Checks the slot machine's payout rule: three equal wheels pay 10, any pair pays 5, and anything
 * else shows a "Better luck next time!" alert. It also checks the slot-left and slot-count
 * counters, the 30 s wait a win starts, and the prompt shown when no slots remain. stopOn lets a
 * test pick where the wheels stop and end the turn through the activity's stop listener, without a
 * real spin.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.WheelView;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The slot machine. */
public class SlotMachineActivityTest extends GameTest {

	@Test
	public void spinTurnsTheThreeWheelsAndPaysWhatTheyStopOn() throws Exception {
		SlotMachineActivity slot = (SlotMachineActivity) openFromDashboard(R.id.llSlotMachine);
		slot.findViewById(R.id.btnSpin).performClick();
		firstFrames();
		// While the wheels turn, back does not close the screen and Spin stays disabled until the
		// turn ends.
		slot.onBackPressed();
		assertFalse(slot.isFinishing());
		assertFalse(slot.spinButton.isEnabled());
		idle(8);
		assertTrue(slot.spinButton.isEnabled());
		// The stopping items are read from the wheels themselves, so the expected payout follows
		// whatever the random spin gave.
		int a = slot.findWheel(R.id.wheelView1).getCurrentItem(), b = slot.findWheel(R.id.wheelView2).getCurrentItem(), c = slot.findWheel(R.id.wheelView3).getCurrentItem();
		// This is the same rule the app pays by: for example 2,2,5 gives 5, 3,3,3 gives 10 and
		// 1,2,3 gives 0.
		int points = a == b && b == c ? 10 : a == b || a == c || b == c ? 5 : 0;
		assertEquals(String.valueOf(points), AppUtils.getPoints());
		// A loss shows an alert and not the points dialog, so the expected text is read from the
		// matching place.
		assertEquals(points == 0 ? "Better luck next time!" : "You got " + points + " points!",
				points == 0 ? alertMessage() : dialogText(R.id.tvDescription));
		assertEquals("9 1", AppUtils.getSlotLeft() + " " + AppUtils.getSlotCount());
		assertEquals("Slot Left : 9", text(slot, R.id.tvSlotLeft));
		AppStart.screenshot(slot, "slot-machine-result");
	}

	/** Stops the wheels on the given items, as a turn ends. */
	static void stopOn(SlotMachineActivity slot, int a, int b, int c) {
		slot.findWheel(R.id.wheelView1).setCurrentItem(a);
		slot.findWheel(R.id.wheelView2).setCurrentItem(b);
		WheelView third = slot.findWheel(R.id.wheelView3);
		third.setCurrentItem(c);
		// Only the third wheel's finish is passed to the listener; the test treats it as the end
		// of the turn, scored on the items all three wheels now show.
		slot.stopListener.onScrollingFinished(third);
	}

	@Test
	public void threeEqualPay10APairPays5AndAWinStartsTheWait() {
		SlotMachineActivity slot = (SlotMachineActivity) openFromDashboard(R.id.llSlotMachine);
		stopOn(slot, 0, 1, 2);
		assertEquals("Better luck next time!", alertMessage());
		assertEquals("0", AppUtils.getPoints());
		// A loss starts no wait, so the timer stays at 00.
		assertEquals("Time Left : 00", text(slot, R.id.tvTimeLeft));
		stopOn(slot, 1, 1, 3);
		stopOn(slot, 1, 3, 1);
		stopOn(slot, 3, 1, 1);
		// Pairs in all three positions each pay 5: 3 × 5 = 15.
		assertEquals("15", AppUtils.getPoints());
		stopOn(slot, 4, 4, 4);
		// The triple adds 10: 15 + 10 = 25.
		assertEquals("25", AppUtils.getPoints());
		assertEquals("You got 10 points!", dialogText(R.id.tvDescription));
		// Five turns are taken, the loss included: 10 left becomes 5 and the count is 5.
		assertEquals("5 5", AppUtils.getSlotLeft() + " " + AppUtils.getSlotCount());

		idle(1);
		slot.findViewById(R.id.btnSpin).performClick();
		// The win started the 30 s wait, so one second in, Spin is refused with this message.
		assertEquals("Please wait until 30 seconds to finish.", alertMessage());
		idle(30);
		assertEquals("Time Left : 00", text(slot, R.id.tvTimeLeft));
	}

	@Test
	public void withNoSlotsLeftLaterClosesAndWatchRefills() {
		AppUtils.savePreference("slot", "0");
		SlotMachineActivity slot = (SlotMachineActivity) openFromDashboard(R.id.llSlotMachine);
		slot.findViewById(R.id.btnSpin).performClick();
		// The prompt's btnLetter button only closes it, with nothing refilled.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnLetter).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		slot.findViewById(R.id.btnSpin).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnWatch).performClick();
		// The watch button on a second prompt sets the stock to the default, which the label shows
		// as 10.
		assertEquals(AppUtils.DEFAULT_SLOT, AppUtils.getSlotLeft());
		assertEquals("Slot Left : 10", text(slot, R.id.tvSlotLeft));
	}
}
