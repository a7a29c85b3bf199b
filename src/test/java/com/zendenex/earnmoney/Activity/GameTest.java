/*
 * Base for the game tests: before each test a backend runs and a user is signed up, and after it
 * the backend stops. Subclasses open a game through a Dashboard tile and then drive it through the
 * main looper. idle lets time pass so wheels and animations finish, while firstFrames runs just
 * enough for one to start. text, dialogText and alertMessage read the results. Native graphics
 * mode gives the views real bitmaps, which the card strokes and screenshots draw on.
 */
package com.zendenex.earnmoney.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.AppStart;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The games (lucky spinner, scratch cards, slot machine) as a signed-up user plays them from the Dashboard's tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	@Before
	public void signedUpUser() throws Exception {
		AppStart.startBackend();
		AppStart.signedUp("Asha");
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** Starts the app, which routes to the Dashboard, and taps a tile there. */
	static Activity openFromDashboard(int tile) {
		Activity dashboard = AppStart.launch();
		dashboard.findViewById(tile).performClick();
		return AppStart.follow(dashboard);
	}

	/** An idle runs a started wheel or animation to its end, the clock moving on with it. */
	static void idle(int seconds) {
		// idleFor moves the paused main looper's clock on by the given seconds, running every task
		// that falls due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The first frames of a turn, which an idle would run through to its end. */
	static void firstFrames() {
		// Exactly two tasks: enough for a turn to start, so a test can act while the turn is still
		// running.
		shadowOf(Looper.getMainLooper()).runOneTask();
		shadowOf(Looper.getMainLooper()).runOneTask();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** A finger drawn across the card at height y, taking off a 30 dp band; the window hands it on. */
	static void stroke(View card, float y) {
		int[] at = new int[2];
		// Coordinates are taken in window space because the events go to the root view, which
		// routes them down to the card.
		card.getLocationInWindow(at);
		View window = card.getRootView();
		// A press at the card's left edge, a move across its full width, then a release, all at
		// the same height y.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1] + y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + card.getWidth(), at[1] + y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + card.getWidth(), at[1] + y, 0));
	}
}
