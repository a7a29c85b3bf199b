/*
 * Tests the details screen, used both for first setup and for editing from the Dashboard. Before
 * each test the backend runs, a number is stored and the first-open flag is cleared, so a launch
 * lands on the details screen. pickBirthDate sets a date counted back from today, and pickMenu
 * chooses a row of the photo menu. answer hands back a camera or gallery result, then runs the
 * cropper that result starts and returns its output. The tests check the saved fields and the 30
 * by 30 cropped photo, the order of the checks, the 18+ limit, a photo removed before saving, and
 * an edit that returns to the Dashboard.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import backend.BackendServer;

/** The profile details: name, 18+ birth date, gender and a cropped photo, saved; first setup and edit mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobTest {

	EnterUserDetailsActivity details;

	@Before
	public void storeANumber() throws Exception {
		AppStart.startBackend();
		AppUtils.putBoolean("isAppOpenFirstTime", false);
		AppUtils.savePreference("number", "9876543210");
		// A static flag, so it is reset here before each launch.
		AppController.isInForeground = false;
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	void open() {
		details = (EnterUserDetailsActivity) AppStart.launch();
		// Cleared so getNextStartedActivityForResult in answer sees only the intents started by
		// the test's own taps.
		shadowOf(details).clearNextStartedActivities();
	}

	/** A 40x30 JPEG, as a camera or a gallery leaves it. */
	static void writeJpeg(OutputStream out) throws Exception {
		Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// The 30 by 30 photo checked later comes from this 40 by 30 source.
		image.eraseColor(0xFF3366CC);
		image.compress(Bitmap.CompressFormat.JPEG, 90, out);
		// Closes the stream it is given, so each caller passes a fresh one.
		out.close();
	}

	void pickMenu(String title) {
		details.findViewById(R.id.imgSelectPhoto).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> rows = new ArrayList<>();
		// Finds the view showing the row's title and clicks its parent, the row itself; only the
		// first match is used.
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
		((View) rows.get(0).getParent()).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the camera or gallery as the host would, then runs the cropper it starts and hands back its result. */
	void answer(Intent data) {
		ShadowActivity host = shadowOf(details);
		// The first pending request is the camera or gallery intent; answering it with RESULT_OK
		// makes the screen start the cropper.
		host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
		Intent crop = host.getNextStartedActivityForResult().intent;
		// Only create is run: whatever result code and intent the cropper has set by then go back
		// to the details screen as its answer.
		CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
		host.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
		// Cleared so the next pickMenu and answer pair starts with an empty queue.
		host.clearNextStartedActivities();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void pickBirthDate(int years, int days) {
		details.findViewById(R.id.etBirthDate).performClick();
		// Counts back from today by years and then days, so days of -1 gives a date one day later:
		// one day short of that many years.
		Calendar date = Calendar.getInstance();
		date.add(Calendar.YEAR, -years);
		date.add(Calendar.DAY_OF_MONTH, -days);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		// Confirming runs the screen's date listener; the idle lets any work it posts finish.
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void firstSetupSavesTheProfileAndOpensTheDashboard() throws Exception {
		open();
		((EditText) details.findViewById(R.id.etName)).setText("Asha Rao");
		// Exactly 20 years back passes the 18+ check.
		pickBirthDate(20, 0);
		details.findViewById(R.id.rdoMale).performClick();
		pickMenu("Gallery");
		File picture = new File(details.getCacheDir(), "gallery.jpg");
		writeJpeg(new FileOutputStream(picture));
		// A file Uri in the gallery result, pointing at the cache file just written.
		answer(new Intent().setData(Uri.fromFile(picture)));
		assertEquals(View.VISIBLE, details.findViewById(R.id.imgPhoto).getVisibility());
		details.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Asha Rao", AppUtils.getName());
		assertEquals("Male", AppUtils.getGender());
		assertEquals(text(details, R.id.etBirthDate), AppUtils.getBirthDate());
		// The 40 by 30 picture comes back 30 by 30 after the crop.
		assertEquals(30, AppUtils.getPhotoBitmap().getWidth());
		assertEquals(30, AppUtils.getPhotoBitmap().getHeight());
		Activity dashboard = AppStart.follow(details);
		assertEquals(DashboardActivity.class, dashboard.getClass());
		assertEquals("Asha Rao", text(dashboard, R.id.tvName));
	}

	@Test
	public void galleryContentWithNoFilePathIsCroppedAsIs() throws Exception {
		open();
		pickMenu("Gallery");
		// External storage and a FileProvider Uri stand for a gallery that hands over content
		// rather than a file path.
		File picture = new File(Environment.getExternalStorageDirectory(), "gallery.jpg");
		writeJpeg(new FileOutputStream(picture));
		// A content Uri whose provider has no "_data" column, as many galleries give.
		answer(new Intent().setData(FileProvider.getUriForFile(details, details.getPackageName() + ".provider", picture)));
		assertEquals(30, details.photoBitmap.getWidth());
	}

	@Test
	public void cameraPhotoThenRemoveBlocksTheSave() throws Exception {
		open();
		// A camera app is registered for image capture with the default category, so the screen
		// finds an activity to take the photo.
		ComponentName camera = new ComponentName("host.camera", "host.camera.Capture");
		IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
		capture.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(details.getPackageManager()).addActivityIfNotPresent(camera);
		shadowOf(details.getPackageManager()).addIntentFilterForActivity(camera, capture);
		pickMenu("Camera");
		// The screen puts an output Uri into the capture intent; the test writes the JPEG there as
		// a camera would.
		Uri output = shadowOf(details).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(details.getContentResolver().openOutputStream(output));
		// No result data, as from a camera that wrote to the output Uri; the photo has to be read
		// from that Uri.
		answer(null);
		assertEquals(30, details.photoBitmap.getWidth());
		// Remove clears the bitmap and brings the preview placeholder back.
		pickMenu("Remove");
		assertNull(details.photoBitmap);
		assertEquals(View.VISIBLE, details.findViewById(R.id.tvPreview).getVisibility());
		((EditText) details.findViewById(R.id.etName)).setText("Asha Rao");
		((EditText) details.findViewById(R.id.etBirthDate)).setText("01/01/2000");
		// Name and birth date are filled, so the missing photo alone refuses the save and nothing
		// is stored.
		details.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please upload photo to continue.", ShadowToast.getTextOfLatestToast());
		assertEquals("", AppUtils.getName());
	}

	@Test
	public void checksRunInOrderAndUnder18IsRefused() {
		open();
		EditText name = details.findViewById(R.id.etName), birthDate = details.findViewById(R.id.etBirthDate);
		// Checks stop at the first failure: an empty name is reported before the birth date.
		details.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter name", String.valueOf(name.getError()));
		name.setText("Asha Rao");
		details.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter birth date", String.valueOf(birthDate.getError()));
		// One day short of 18 years: refused with a toast, and the field is left empty.
		pickBirthDate(18, -1);
		assertEquals("Only 18+ user allowed!", ShadowToast.getTextOfLatestToast());
		assertEquals("", birthDate.getText().toString());
		pickBirthDate(18, 0);
		// Exactly 18 years is accepted and fills the field with a 10-character date, the length of
		// the "01/01/2000" form used elsewhere.
		assertEquals(10, birthDate.getText().length());
	}

	@Test
	public void editFromTheDashboardPhotoGoesBackWithTheNewName() throws Exception {
		AppUtils.savePreference("name", "Asha Rao");
		AppUtils.savePreference("birthDate", "01/01/2000");
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		writeJpeg(jpeg);
		// A stored name, birth date and Base64 photo make a complete profile, so the launch lands
		// on the Dashboard; flag 0 is Base64.DEFAULT.
		AppUtils.savePreference("photo", Base64.encodeToString(jpeg.toByteArray(), 0));
		Activity dashboard = AppStart.launch();
		// Tapping the Dashboard photo opens the details screen with the stored fields filled in.
		dashboard.findViewById(R.id.imgPhoto).performClick();
		details = (EnterUserDetailsActivity) AppStart.follow(dashboard);
		assertEquals("Asha Rao", text(details, R.id.etName));
		((EditText) details.findViewById(R.id.etName)).setText("Asha R. Rao");
		details.findViewById(R.id.btnSubmit).performClick();
		// In edit mode the save finishes the screen without starting another one.
		assertTrue(details.isFinishing());
		assertNull(shadowOf(details).getNextStartedActivity());
		// The host brings the Dashboard back to the front.
		ActivityController<?> host = ReflectionHelpers.getField(shadowOf(dashboard), "controller");
		// The controller comes from the shadow's private field; postResume completes the return,
		// after which the Dashboard is expected to show the new name.
		host.pause().stop().restart().start().resume().postResume();
		assertEquals("Asha R. Rao", text(dashboard, R.id.tvName));
	}
}
