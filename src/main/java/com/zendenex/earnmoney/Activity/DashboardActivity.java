/*
 * Runs the main dashboard. onCreate starts the ad loads, binds a header (photo, name, number,
 * points) and a set of tiles, loads the bundled paid-user list into payedUsers, and starts a
 * background check of the listed store version against the installed one. Each tile click goes
 * through onClick, which animates the view and opens another activity. onPostResume reloads the
 * header only when AppController.isInForeground was set by the photo tile, then clears it.
 * onResume restarts a Timer running WinnerFeedTask and onDestroy cancels it. Back presses open a
 * confirm dialog instead of leaving.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.facebook.ads.NativeAd;
import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenNewVideo.MainActivity;
import com.zendenex.earnmoney.FullScreenVideo.Category;
import com.zendenex.earnmoney.LatestVideo.VideoStatus;
import com.zendenex.earnmoney.PrivacypolicyActivity;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.zendenex.earnmoney.ads.AdUnitIds;
import com.zendenex.earnmoney.dialog.ConfirmDialog;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * These static fields are shared across the process and outlive this activity. Each load
	 * replaces the previous ad; facebookNativeAd is cleared when the activity is destroyed.
	 */
	public static StartAppNativeAd startAppNativeAd;
	public static NativeAdDetails nativeAdDetails;
	public static NativeAd facebookNativeAd;
	public static int nativeAdStatus;

	ImageView watchVideoIcon;
	ImageView newVideoIcon;
	ImageView latestVideoIcon;
	ImageView luckySpinnerIcon;
	ImageView scratchCardIcon;
	ImageView slotMachineIcon;
	ImageView photoImage;
	LinearLayout walletLayout;
	LinearLayout inviteFriendsLayout;
	LinearLayout rateUsLayout ,privacyPolicyLayout;
	TextView pointText;
	TextView nameText;
	TextView numberText;
	TextView broadcastText;


	Dialog updateDialog;
	Timer timer;
	TimerTask timerTask;
	/**
	 * latestVersion is written on the background thread in doInBackground and read on the main
	 * thread in onPostExecute. currentVersion must be set before the task runs.
	 */
	String latestVersion,currentVersion;
	public static int unlockCount = 0;
	/**
	 * Filled once by loadPayedUsers from onCreate and reshuffled after every addition.
	 */
	public ArrayList<PrizeInfo> payedUsers = new ArrayList<PrizeInfo>();


	/**
	 * The JSONObject result is always empty. The scraped version reaches onPostExecute through the
	 * latestVersion field, not through the return value.
	 */
	private class VersionCheckTask extends AsyncTask<String, String, JSONObject> {
		VersionCheckTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected JSONObject doInBackground(String... params) {
			try {
				// Reads the current version shown on the app's Play Store page
				latestVersion = Jsoup.connect(System.getProperty("earnmoney.store.url", "https://play.google.com/store/apps/details?id=") + getPackageName()).get().getElementsByClass("htlgb").get(6).text();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return new JSONObject();
		}

		@Override
		protected void onPostExecute(JSONObject jsonObject) {
			// Any difference in the text counts, not only a newer version. For example, "1.0"
			// against "1.0.1" shows the dialog. The isFinishing check avoids attaching a dialog to
			// an activity that is closing.
			if (latestVersion != null) {
				if (!currentVersion.equalsIgnoreCase(latestVersion) && !isFinishing()) {
					showUpdateDialog();
				}
			} else {
				super.onPostExecute(jsonObject);
			}
		}
	}

	/**
	 * Each call replaces the static startAppNativeAd with a new instance bound to the given
	 * context.
	 */
	static void loadNativeAd(Context context) {
		startAppNativeAd = new StartAppNativeAd(context);
		// Two native ads are requested, with bitmaps downloaded automatically; results go to
		// StartAppNativeAdListener.
		startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(2).setAutoBitmapDownload(true).setPrimaryImageSize(2), new StartAppNativeAdListener());
	}

	private void checkAppVersion() {
		PackageInfo packageInfo;
		PackageManager packageManager = getPackageManager();
		packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		currentVersion = packageInfo.versionName;
		// currentVersion is assigned before the task starts because onPostExecute compares against
		// it. The empty argument array is ignored by doInBackground.
		new VersionCheckTask().execute(new String[0]);
	}

	private void loadPayedUsers() {
		try {
			// Expects a top-level object with a "payed_user" array whose entries each hold five
			// string keys. A missing key throws JSONException, which ends the loop, so entries
			// parsed before it stay in payedUsers.
			JSONArray payeduserArray = new JSONObject(readPaidUserJson()).getJSONArray("payed_user");
			for (int i = 0; i < payeduserArray.length(); i++) {
				PrizeInfo prizeInfo = new PrizeInfo();
				JSONObject payedObj = payeduserArray.getJSONObject(i);
				prizeInfo.setName(payedObj.getString("name"));
				prizeInfo.setMobileNumber(payedObj.getString("mobile_number"));
				prizeInfo.setAmount(payedObj.getString("amount"));
				prizeInfo.setUserImage(payedObj.getString("user_image"));
				prizeInfo.setTransactionId(payedObj.getString("transaction_id"));
				this.payedUsers.add(prizeInfo);
				// Shuffling inside the loop still leaves the final list as a shuffle of every
				// entry, because the last pass covers them all.
				Collections.shuffle(this.payedUsers);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shown on back press, and an outside touch cannot close it. The Yes and No buttons go to
	 * ExitConfirmListener and CancelExitListener, each given this activity.
	 */
	private void showServicePermissionDialog() {
		ConfirmDialog confirmDialog = new ConfirmDialog(this);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.setType(4);
		confirmDialog.setShowCancel(true);
		confirmDialog.setTitle("Start Service");
		confirmDialog.setMessage("Application require permission to get news updates about this application");
		confirmDialog.setPositiveButton("Yes", new ExitConfirmListener(this));
		confirmDialog.setNegativeButton("No", new CancelExitListener(this));
		confirmDialog.show();
	}

	private void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("A New Update is Available");
		// The "Update" button goes to UpdateConfirmListener and "Cancel" to DismissClickListener.
		// The built dialog is kept in updateDialog.
		builder.setPositiveButton("Update", new UpdateConfirmListener(this));
		builder.setNegativeButton("Cancel", new DismissClickListener(this));
		// Neither the back key nor an outside touch dismisses it, so only the two buttons close
		// it.
		builder.setCancelable(false);
		updateDialog = builder.show();
	}

	/**
	 * Replaces the static ad with one created for this activity. Any exception during construction
	 * or loading is swallowed, so onCreate continues without the ad.
	 */
	public void loadFacebookAd() {
		try {
			facebookNativeAd = new NativeAd(this, AdUnitIds.nativePlacementId);
			facebookNativeAd.setAdListener(new FacebookNativeAdListener(this));
			facebookNativeAd.loadAd();
			return;
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * Posts to the main thread, so it can be called from a background thread such as a Timer task.
	 */
	void showMessage(String message) {
		runOnUiThread(new SetTextRunnable(this, message));
	}

	/**
	 * The buffer is sized from available() and filled by a single read, then decoded as UTF-8. On
	 * IOException this returns null.
	 */
	public String readPaidUserJson() {

		try {
			InputStream inputstream = getAssets().open("paid_user.json");
			byte[] buffer = new byte[inputstream.available()];
			inputstream.read(buffer);
			inputstream.close();
			return new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called. The process is ended through finishAffinity (API 16
		// and up) and System.exit(0) only if showing the dialog throws.
		try {
			showServicePermissionDialog();
		} catch (Exception e) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				finishAffinity();
			}
			System.exit(0);
		}
	}

	@Override
	public void onClick(View view) {
		// Dispatches on the clicked view's id, and unknown ids do nothing. The photo case also
		// sets AppController.isInForeground, so EnterUserDetailsActivity opens prefilled and
		// onPostResume reloads the header on return.
		switch (view.getId()) {
		case R.id.Privacy_policy:
			AppUtils.animateClick(privacyPolicyLayout);
			startActivity(new Intent(this, PrivacypolicyActivity.class));
			break;
		case R.id.imgPhoto:
			AppUtils.animateClick(photoImage);
			AppController.isInForeground = true;
			startActivity(new Intent(this, EnterUserDetailsActivity.class));
			break;
		case R.id.llInviteFriends:
			AppUtils.animateClick(inviteFriendsLayout);
			startActivity(new Intent(this, InviteFriendsActivity.class));
			break;
		case R.id.llLuckySpinner:
			AppUtils.animateClick(luckySpinnerIcon);
			startActivity(new Intent(this, LuckySpinnerActivity.class));
			break;
		case R.id.llRateUs:
			AppUtils.animateClick(rateUsLayout);
			startActivity(new Intent(this, RateUsActivity.class));
			break;
		case R.id.llScratchCard:
			AppUtils.animateClick(scratchCardIcon);
			startActivity(new Intent(this, ScratchCardActivity.class));
			break;
		case R.id.llSlotMachine:
			AppUtils.animateClick(slotMachineIcon);
			startActivity(new Intent(this, SlotMachineActivity.class));
			break;
		case R.id.llwatch_video:
			AppUtils.animateClick(watchVideoIcon);
			startActivity(new Intent(this, Category.class));
			break;
		case R.id.lllatest_video:
			AppUtils.animateClick(latestVideoIcon);
			startActivity(new Intent(this, VideoStatus.class));
			break;
		case R.id.llnew_video:
			AppUtils.animateClick(newVideoIcon);
			startActivity(new Intent(this, MainActivity.class));
			break;
		case R.id.llWallet:
			AppUtils.animateClick(walletLayout);
			startActivity(new Intent(this, WalletActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_dashboard_new);
		loadFacebookAd();
		AdManager.showAd(this);
		AdLoader.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.ad_view));
		broadcastText = (TextView) findViewById(R.id.broad_cast_txt);
		photoImage = (ImageView) findViewById(R.id.imgPhoto);
		nameText = (TextView) findViewById(R.id.tvName);
		numberText = (TextView) findViewById(R.id.tvNumber);
		pointText = (TextView) findViewById(R.id.tvPoint);
		luckySpinnerIcon = (ImageView) findViewById(R.id.llLuckySpinner);
		scratchCardIcon = (ImageView) findViewById(R.id.llScratchCard);
		slotMachineIcon = (ImageView) findViewById(R.id.llSlotMachine);
		walletLayout = (LinearLayout) findViewById(R.id.llWallet);
		inviteFriendsLayout = (LinearLayout) findViewById(R.id.llInviteFriends);
		rateUsLayout = (LinearLayout) findViewById(R.id.llRateUs);
		privacyPolicyLayout = (LinearLayout) findViewById(R.id.Privacy_policy);
		watchVideoIcon = (ImageView) findViewById(R.id.llwatch_video);
		latestVideoIcon = (ImageView) findViewById(R.id.lllatest_video);
		newVideoIcon = (ImageView) findViewById(R.id.llnew_video);

		loadPayedUsers();
		checkAppVersion();


		// Loads the saved photo circle-cropped, showing the loading GIF as a thumbnail until it is
		// ready.
		RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(AppUtils.getPhotoBitmap()).apply(RequestOptions.circleCropTransform());
		requestBuilder.thumbnail(Glide.with(this).load(R.drawable.ic_loading_gif));
		requestBuilder.into(photoImage);
		nameText.setText(AppUtils.getName());
		numberText.setText(AppUtils.getNumber());
		pointText.setText(AppUtils.getPoints());
		photoImage.setOnClickListener(this);
		luckySpinnerIcon.setOnClickListener(this);
		scratchCardIcon.setOnClickListener(this);
		slotMachineIcon.setOnClickListener(this);
		walletLayout.setOnClickListener(this);
		inviteFriendsLayout.setOnClickListener(this);
		rateUsLayout.setOnClickListener(this);
		privacyPolicyLayout.setOnClickListener(this);
		newVideoIcon.setOnClickListener(this);
		latestVideoIcon.setOnClickListener(this);
		watchVideoIcon.setOnClickListener(this);

	}

	@Override
	public void onDestroy() {
		// The ad was made with this activity as its context; the static field lets it go.
		facebookNativeAd = null;
		// Cancelling stops WinnerFeedTask from running on the Timer thread after the activity is
		// gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		try {
			// The flag is consumed once: the header is reloaded and then cleared, so later resumes
			// refresh only the points.
			if (AppController.isInForeground) {
				RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(AppUtils.getPhotoBitmap())
						.apply(RequestOptions.circleCropTransform());
				requestBuilder.thumbnail(Glide.with(this).load(R.drawable.ic_loading_gif));
				requestBuilder.into(photoImage);
				nameText.setText(AppUtils.getName());
				numberText.setText(AppUtils.getNumber());
				AppController.isInForeground = false;
			}
			pointText.setText(AppUtils.getPoints());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		try {
			// The Timer an earlier resume started is stopped before a fresh one is created.
			if (timer != null) {
				timer.cancel();
			}
			// A cancelled Timer cannot accept new tasks, and a TimerTask can be scheduled only
			// once, so a new Timer and task are made on each resume.
			timer = new Timer();
			timerTask = new WinnerFeedTask(this);
			// First run after 5 s, then every 10 s.
			timer.schedule(timerTask, 5000L, 10000L);
		} catch (IllegalStateException e) {
			Log.i("Damn", "resume error");
		}
		// Guards against running before the views are bound.
		if (pointText != null) {
			pointText.setText(AppUtils.getPoints());
		}
		super.onResume();
	}
}
