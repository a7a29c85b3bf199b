/*
 * Walks the game screens' cross links, starting from a spinner opened on the Dashboard. open taps
 * a link and checks that exactly the expected activity class was started. It returns that screen
 * so the walk can go on from it.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.FullScreenVideo.Category;
import com.zendenex.earnmoney.R;

import org.junit.Test;

/**
 * The links of the game screens to each other, to Invite friends and to the watch-video section
 * (the slot machine's and scratch card's video links are run in VideoStatusTest and MainActivityTest).
 */
public class GameLinksTest extends GameTest {

	static Activity open(Activity from, int link, Class<? extends Activity> screen) {
		from.findViewById(link).performClick();
		// AppStart.follow gives the activity the click started; the class check fails if a link
		// opens the wrong screen.
		Activity opened = AppStart.follow(from);
		assertEquals(screen, opened.getClass());
		return opened;
	}

	@Test
	public void eachLinkOpensItsScreen() {
		Activity spinner = openFromDashboard(R.id.llLuckySpinner);
		open(spinner, R.id.llInviteFriend, InviteFriendsActivity.class);
		// The spinner stays the source for three links, since open only checks and returns the new
		// screen.
		open(spinner, R.id.llVideoAd, Category.class);
		Activity slot = open(spinner, R.id.llSlotMachine, SlotMachineActivity.class);
		open(slot, R.id.llLuckySpinner, LuckySpinnerActivity.class);
		Activity scratch = open(slot, R.id.llScratchCard, ScratchCardActivity.class);
		open(scratch, R.id.llSlotMachine, SlotMachineActivity.class);
		open(scratch, R.id.llLuckySpinner, LuckySpinnerActivity.class);
	}
}
