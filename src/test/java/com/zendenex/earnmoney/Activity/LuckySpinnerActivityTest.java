/*
 * Tests the spinner game. A tap starts a wheel turn that ends after a few seconds of idle, pays
 * the points of the segment it stops on and takes one spin off. After that, taps are refused until
 * a 30-second wait runs out. With no spins left, a dialog offers later or watch, and watch refills
 * to the default count. The last test checks the angle-to-segment table on an activity that was
 * never launched.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.animation.Animation;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The lucky spinner. */
public class LuckySpinnerActivityTest extends GameTest {

	@Test
	public void aSpinPaysTheSegmentItStopsOnThenTheWaitRefusesSpinsFor30Seconds() throws Exception {
		LuckySpinnerActivity spinner = (LuckySpinnerActivity) openFromDashboard(R.id.llLuckySpinner);
		spinner.findViewById(R.id.imgSpin).performClick();
		firstFrames();
		// Back and another tap leave the turning wheel alone.
		spinner.onBackPressed();
		assertFalse(spinner.isFinishing());
		Animation turn = spinner.wheelImage.getAnimation();
		spinner.findViewById(R.id.imgSpin).performClick();
		assertSame(turn, spinner.wheelImage.getAnimation());
		idle(7);
		// The stop angle is read back the other way round: an endAngle of 1900 gives 1900 % 360 =
		// 100, and 360 - 100 = 260 is the angle looked up. A null segment is counted as 1 point.
		String segment = spinner.symbolAt(360 - spinner.endAngle % 360);
		int points = segment == null ? 1 : Integer.parseInt(segment);
		assertEquals(String.valueOf(points), AppUtils.getPoints());
		// After one turn from the starting 10: 9 spins left, 4 scratches by spin, a spin count of
		// 1.
		assertEquals("9 4 1", AppUtils.getSpin() + " " + AppUtils.getScratchBySpin() + " " + AppUtils.getSpinCount());
		assertEquals("Spin Left : 9", text(spinner, R.id.tvSpinLeft));
		assertEquals("You got " + points + " points!", dialogText(R.id.tvDescription));
		AppStart.screenshot(spinner, "lucky-spinner-result");
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

		spinner.findViewById(R.id.imgSpin).performClick();
		assertEquals("Please wait until 30 seconds to finish.", alertMessage());
		// Lets the whole wait run, so the countdown reaches 00 and spins are accepted again.
		idle(30);
		assertEquals("Time Left : 00", text(spinner, R.id.tvTimeLeft));
		spinner.findViewById(R.id.imgSpin).performClick();
		idle(8);
		// The second paid turn takes the spins from 9 to 8.
		assertEquals("8", AppUtils.getSpin());
	}

	@Test
	public void withNoSpinsLeftLaterClosesAndWatchRefills() {
		// Stored as a string, like the other counters read here.
		AppUtils.savePreference("spin", "0");
		LuckySpinnerActivity spinner = (LuckySpinnerActivity) openFromDashboard(R.id.llLuckySpinner);
		spinner.findViewById(R.id.imgSpin).performClick();
		Dialog outOfSpin = ShadowDialog.getLatestDialog();
		outOfSpin.findViewById(R.id.btnLetter).performClick();
		assertFalse(outOfSpin.isShowing());
		assertEquals("0", AppUtils.getSpin());
		spinner.findViewById(R.id.imgSpin).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnWatch).performClick();
		assertEquals("Spin Left : 10", text(spinner, R.id.tvSpinLeft));
		assertEquals(AppUtils.DEFAULT_SPIN, AppUtils.getSpin());
	}

	@Test
	public void symbolAtMapsEachThirtyDegreeSegment() {
		LuckySpinnerActivity spinner = new LuckySpinnerActivity();
		// 14 gives null while 15 gives "02"; 100 lands in "04", 344 in "12", and 360 wraps back to
		// "01".
		assertNull(spinner.symbolAt(14));
		assertEquals("02", spinner.symbolAt(15));
		assertEquals("04", spinner.symbolAt(100));
		assertEquals("12", spinner.symbolAt(344));
		assertEquals("01", spinner.symbolAt(360));
	}
}
