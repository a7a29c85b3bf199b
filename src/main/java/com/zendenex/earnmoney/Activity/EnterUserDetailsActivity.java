/*
 * Collects a user's name, birth date, gender and profile photo and stores them through
 * AppUtils.saveValue. A picked image comes back to onActivityResult: request code 2 resolves
 * photoUri from the returned data, and code 0 with RESULT_OK reuses the current photoUri. Both
 * then call startCrop, and the cropper's result (203) is decoded into photoBitmap and previewed.
 * Submitting checks the fields in order, saves them plus the photo as Base64 JPEG, then returns to
 * the caller in edit mode (AppController.isInForeground) or else opens DashboardActivity. In edit
 * mode onCreate prefills the form from saved values.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class EnterUserDetailsActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Stays null until a crop succeeds or edit mode loads the saved photo. Submit refuses to
	 * continue while it is null.
	 */
	Bitmap photoBitmap = null;
	Calendar calendar;
	EditText birthDateInput;
	EditText nameInput;
	Intent dashboardIntent;
	/**
	 * The image handed to the cropper. The request-code-0 branch crops it as it already stands.
	 */
	Uri photoUri;
	ImageView photoPreview;
	ImageView selectPhotoButton;
	RadioButton femaleRadio;
	RadioButton maleRadio;
	TextView pointsText;
	TextView previewText;
	TextView submitButton;


	/**
	 * Opens a read-only descriptor for the URI and decodes it. Returns null when decoding fails or
	 * opening throws IOException.
	 */
	private Bitmap decodeBitmap(Uri uri) {
		Bitmap bitmap = null;
		try {
			ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
			bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
			parcelFileDescriptor.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return bitmap;
		}
	}

	/**
	 * With no cursor, the URI's own path is used; otherwise the "_data" column of the first row is
	 * read, or null when the content has no such column or no row.
	 */
	public String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		int column = cursor.getColumnIndex("_data");
		String path = column != -1 && cursor.moveToFirst() ? cursor.getString(column) : null;
		cursor.close();
		return path;
	}

	/**
	 * The cropper's result returns to onActivityResult with request code 203. Failures to launch
	 * are logged only.
	 */
	public void startCrop() {
		try {
			com.theartofdev.edmodo.cropper.CropImage.activity(photoUri).start(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Code 0 needs RESULT_OK, while code 2 only needs a non-null intent, whatever the result
		// code.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			try {
				startCrop();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (requestCode == 2) {
			if (intent != null) {
				photoUri = intent.getData();
				// The picked content URI is replaced by a file URI built from its resolved path, when
				// it has one; otherwise the content URI itself is cropped.
				String path = getPathFromUri(intent.getData());
				if (path != null) {
					photoUri = Uri.fromFile(new File(path));
				}
				startCrop();
			}
		} else if (requestCode == 203) {
			// Result of the image cropper
			CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);
			// On success the cropped file is decoded, the placeholder text is hidden and the
			// circular preview is shown.
			if (resultCode == RESULT_OK) {
				photoBitmap = decodeBitmap(result.getUri());
				RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(photoBitmap)
						.apply(RequestOptions.circleCropTransform());
				requestBuilder.thumbnail(Glide.with(this).load(R.drawable.ic_loading_gif));
				requestBuilder.into(photoPreview);
				previewText.setVisibility(View.GONE);
				photoPreview.setVisibility(View.VISIBLE);
			} else if (resultCode == 204) {
				result.getError();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The ad SDK's back handler runs before super, and the slide transition is set after the
		// activity begins finishing.
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Only the submit and select-photo ids are handled; any other id returns with no effect.
		if (id != R.id.btnSubmit) {
			if (id == R.id.imgSelectPhoto) {
				l.a.a.d_2.a_2 menuBuilder = l.a.a.d_2.b(this);
				menuBuilder.a("Profile Photo");
				menuBuilder.a(R.menu.menu_file);
				menuBuilder.a(new ImageSourceMenuListener(this));
				menuBuilder.a();
			}
			return;
		}
		String name = nameInput.getText().toString().trim();
		String birthDate = birthDateInput.getText().toString().trim();
		// Checks stop at the first failure, in the order name, birth date, photo. For example, an
		// empty name with no photo only flags the name field.
		if (TextUtils.isEmpty(name)) {
			nameInput.setError("Please enter name");
			nameInput.requestFocus();
		} else if (TextUtils.isEmpty(birthDate)) {
			birthDateInput.setError("Please enter birth date");
			birthDateInput.requestFocus();
		} else if (photoBitmap == null) {
			es.dmoral.toasty.Toasty.warning(this, "Please upload photo to continue.", Toast.LENGTH_SHORT, true).show();
		} else {
			// Any state other than male checked, including neither button checked, is saved as
			// "Female".
			AppUtils.saveValue("gender", maleRadio.isChecked() ? "Male" : "Female");
			AppUtils.saveValue("name", name);
			AppUtils.saveValue("birthDate", birthDate);
			saveProfilePhoto(photoBitmap);
			// In edit mode the form returns to the activity that opened it instead of starting
			// another dashboard. That dashboard's onPostResume then reads the new values.
			if (AppController.isInForeground) {
				onBackPressed();
				finish();
				return;
			}
			dashboardIntent = new Intent(this, DashboardActivity.class);
			startActivity(dashboardIntent);
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_enter_user_details);
		AppUtils.setToolbarTitle(this, getResources().getString(R.string.userDetails));
		AdManager.showAd(this);
		AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));
		AdLoader.loadNativeBannerAd(getApplicationContext(), (ViewGroup) findViewById(R.id.native_ad_container));
		pointsText = (TextView) findViewById(R.id.tvPointToolbar);
		pointsText.setText(AppUtils.getPoints());
		maleRadio = (RadioButton) findViewById(R.id.rdoMale);
		femaleRadio = (RadioButton) findViewById(R.id.rdoFemale);
		nameInput = (EditText) findViewById(R.id.etName);
		birthDateInput = (EditText) findViewById(R.id.etBirthDate);
		photoPreview = (ImageView) findViewById(R.id.imgPhoto);
		selectPhotoButton = (ImageView) findViewById(R.id.imgSelectPhoto);
		previewText = (TextView) findViewById(R.id.tvPreview);
		submitButton = (TextView) findViewById(R.id.btnSubmit);
		// Editing an existing profile: prefill the form with the saved values
		if (AppController.isInForeground) {
			if (AppUtils.getGender().equals("Male")) {
				maleRadio.setChecked(true);
			} else {
				femaleRadio.setChecked(true);
			}
			nameInput.setText(AppUtils.getName());
			birthDateInput.setText(AppUtils.getBirthDate());
			previewText.setVisibility(View.GONE);
			photoPreview.setVisibility(View.VISIBLE);
			// Loading the saved bitmap lets submit pass the photo check without picking a new
			// photo.
			photoBitmap = AppUtils.getPhotoBitmap();
			RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(AppUtils.getPhotoBitmap()).apply(RequestOptions.circleCropTransform());
			requestBuilder.thumbnail(Glide.with(this).load(R.drawable.ic_loading_gif));
			requestBuilder.into(photoPreview);
		}
		calendar = Calendar.getInstance();
		BirthDateSetListener dateSetListener = new BirthDateSetListener(this);
		birthDateInput.setOnClickListener(new BirthDatePickerClickListener(this, dateSetListener));
		selectPhotoButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		AppUtils.setToolbarTitle(this, getResources().getString(R.string.userDetails));
		super.onResume();
	}

	public void saveProfilePhoto(Bitmap bitmap) {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// Compressed at JPEG quality 100. Base64.DEFAULT inserts line breaks into the stored
			// string. A failure here is logged and the submit still continues.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
			AppUtils.saveValue("photo", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
