/*
 * Runs the app under Robolectric the way a phone would start it, and gives the job tests the same
 * steps. startBackend starts BackendServer and points the app's URL system properties at it.
 * launch calls startProcess, which resets and creates the manifest's content providers and sets up
 * external storage and its free space, then builds the launcher activity. follow idles the main
 * looper and builds each activity the front one starts until none is started. HostDownloadManager
 * makes downloads really fetch their URI, and screenshot draws the front window and any showing
 * dialog into a PNG; call startBackend before launch and BackendServer.stop afterwards.
 */
package com.zendenex.earnmoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Map;

import com.zendenex.earnmoney.Class.AppUtils;

import backend.BackendServer;

/**
 * The app's start as a phone would run it, with Robolectric as the host: the manifest's Application
 * is created, the process's content providers and storage set up, the launcher activity launched, its
 * 1 s network check left to run and the route it takes followed. The phone's DownloadManager is
 * {@link HostDownloadManager}, registered for every run in robolectric.properties. Started by the README's start command (it is not part of the test run); the job
 * tests start the app through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * The host's DownloadManager, where Robolectric's shadow carries nothing out: the queued request's
	 * URI is fetched into its destination file (a fetch that fails marks the download failed), and the
	 * query reports its status and sizes (the shadow's cursor answers getInt with the status alone).
	 */
	@Implements(DownloadManager.class)
	public static class HostDownloadManager extends ShadowDownloadManager {
		@Override
		@Implementation
		protected long enqueue(DownloadManager.Request request) {
			// The shadow records the request and returns its id; the fetch below runs inside
			// enqueue, so the status is final before the caller gets the id.
			long id = super.enqueue(request);
			ShadowRequest download = Shadow.extract(request);
			File file = new File(download.getDestination().getPath());
			try (InputStream in = new URL(download.getUri().toString()).openStream()) {
				// Missing folders of the destination are created, and the copy replaces a file
				// already there.
				file.getParentFile().mkdirs();
				// Files.copy returns the number of bytes copied, which becomes the total size; the
				// bytes so far are the file's length, equal to it after a complete copy.
				download.setTotalSize(Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING));
				download.setBytesSoFar(file.length());
				download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
			} catch (IOException e) {
				// Any IO failure, such as a URI that does not open, marks the download failed; the
				// id is still returned, so a later query reports the failure.
				download.setStatus(DownloadManager.STATUS_FAILED);
			}
			return id;
		}

		@Override
		@Implementation
		protected Cursor query(DownloadManager.Query query) {
			// The cursor has exactly these three columns, with one row per id the query asks for,
			// in the query's order.
			MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_STATUS,
					DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
			for (long id : ((ShadowQuery) Shadow.extract(query)).getIds()) {
				ShadowRequest download = Shadow.extract(getRequest(id));
				cursor.addRow(new Object[] {download.getStatus(), download.getBytesSoFar(), download.getTotalSize()});
			}
			return cursor;
		}
	}

	/**
	 * Starts the backend stand-in on this machine and points every backend setting of the app at it.
	 */
	public static String startBackend() throws Exception {
		String base = BackendServer.start();
		// Each property is a base address that ends where the app appends its own part; the store
		// URL, for example, ends in "?id=" for the package to follow.
		System.setProperty("earnmoney.store.url", base + "/store/apps/details?id=");
		System.setProperty("earnmoney.feed.url", base + "/app/Video%20Category/");
		System.setProperty("earnmoney.api.url", base + "/videoapp/index.php/Videoappl/");
		System.setProperty("earnmoney.latest.url", base + "/Webservice/generalize_data.php");
		System.setProperty("earnmoney.latest.api.url", base + "/api/Webservice/generalize_data.php");
		return base;
	}

	/**
	 * What a phone does when the app's process starts and Robolectric leaves out: the manifest's
	 * content providers are created (the static state some keep, FileProvider's roots, is new with the
	 * process), the public folders (Movies) lie in the external storage, and the storage reports the
	 * free space of the disk under it.
	 */
	static void startProcess() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		try {
			// FileProvider keeps its roots in a static cache that lives as long as the JVM, across
			// tests, so it is cleared before the providers are created again.
			Field roots = FileProvider.class.getDeclaredField("sCache");
			roots.setAccessible(true);
			((Map<?, ?>) roots.get(null)).clear();
			// Every provider the package declares is built and created with its own ProviderInfo,
			// as a process start would do.
			for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
				Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
			}
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			// A missing field, provider class or package means this setup cannot match the app, so
			// it fails at once.
			throw new IllegalStateException(e);
		}
		// Public folders such as Movies then resolve under the external storage root.
		ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
		for (File storage : new File[] {Environment.getExternalStorageDirectory(), app.getDataDir()}) {
			storage.mkdirs();
			// StatFs counts in blocks, so each size in bytes is divided by BLOCK_SIZE; the integer
			// division drops any partial block.
			ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
					(int) (storage.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (storage.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
		}
	}

	/** What the phone's storage holds for a user who signed up earlier: agreement seen, number and name. */
	public static void signedUp(String name) {
		// false marks the agreement as already seen, so the splash does not show it.
		AppUtils.putBoolean("isAppOpenFirstTime", false);
		AppUtils.savePreference("number", "9876543210");
		AppUtils.savePreference("name", name);
	}

	/** Starts the app's process, then launches the launcher activity as the home screen does. */
	public static Activity launch() {
		startProcess();
		// The launch intent comes from the manifest's launcher entry, so the start begins at
		// whatever activity that names.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return follow(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
	}

	/**
	 * Lets the main looper run for a few seconds, then opens every activity the one in front started,
	 * the way the host would, until none is started. Returns the activity in front.
	 */
	public static Activity follow(Activity activity) {
		// Three seconds covers the splash's 1 s network check and any other delayed posts before
		// looking for a started activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(activity).getNextStartedActivity();
		// An intent without a component cannot be built as an activity here, so it ends the walk
		// and the last activity built is returned.
		while (next != null && next.getComponent() != null) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(next), next);
			activity = controller.setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			// Each new activity's own next intent is read, so a chain such as splash, then login,
			// ends at the first activity that starts nothing.
			next = shadowOf(activity).getNextStartedActivity();
		}
		return activity;
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// The class is loaded from the intent's component name; if no class has that name, an
			// IllegalStateException is thrown.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Draws the activity's window, and the dialog showing over it if any, into a PNG file. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView().getRootView();
		// The bitmap takes the root's laid-out size, which the activity has after setup.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View dialogView = dialog.getWindow().getDecorView();
			canvas.drawColor(0x99000000);
			// The dialog's window is centred by half the size difference: for example, a 1080×1920
			// window and a 900×600 dialog put it at (90, 660).
			canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
		}
		// The file goes in the target directory under the working directory, and a file already
		// there with that name is overwritten.
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/**
	 * Starts the app as the phone would and prints the activity in front, whether a dialog is up
	 * and where the screenshot went, then stops the backend.
	 */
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
