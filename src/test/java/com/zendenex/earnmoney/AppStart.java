package com.zendenex.earnmoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start as a phone would run it, with Robolectric as the host: the manifest's Application
 * is created, the launcher activity launched, its 1 s network check left to run and the route it
 * takes followed. Started by the README's start command (it is not part of the test run); the job
 * tests start the app through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * Starts the backend stand-in on this machine and points every backend setting of the app at it.
	 */
	public static String startBackend() throws Exception {
		String base = BackendServer.start();
		System.setProperty("earnmoney.store.url", base + "/store/apps/details?id=");
		System.setProperty("earnmoney.feed.url", base + "/app/Video%20Category/");
		System.setProperty("earnmoney.api.url", base + "/videoapp/index.php/Videoappl/");
		System.setProperty("earnmoney.latest.url", base + "/Webservice/generalize_data.php");
		System.setProperty("earnmoney.latest.api.url", base + "/api/Webservice/generalize_data.php");
		return base;
	}

	/** Launches the launcher activity as the home screen does. */
	public static Activity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return follow(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
	}

	/**
	 * Lets the main looper run for a few seconds, then opens every activity the one in front started,
	 * the way the host would, until none is started. Returns the activity in front.
	 */
	public static Activity follow(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(activity).getNextStartedActivity();
		while (next != null && next.getComponent() != null) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(next), next);
			activity = controller.setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			next = shadowOf(activity).getNextStartedActivity();
		}
		return activity;
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Draws the activity's window, and the dialog showing over it if any, into a PNG file. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView().getRootView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View dialogView = dialog.getWindow().getDecorView();
			canvas.drawColor(0x99000000);
			canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
		}
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void start() throws Exception {
		startBackend();
		Activity front = launch();
		System.out.println("Activity in front: " + front.getClass().getName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("Dialog showing: " + (dialog != null && dialog.isShowing()));
		System.out.println("Screenshot: " + screenshot(front, "start-screen").getAbsolutePath());
		BackendServer.stop();
	}
}
