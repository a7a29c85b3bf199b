package com.zendenex.earnmoney.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class RateUsListener implements View.OnClickListener {
	final RateUsActivity activity;

	RateUsListener(RateUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppUtils.animateClick(activity.playStoreButton);
		try {
			// The package name comes from the running activity, so the link always points at the
			// installed app's own listing.
			Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No Play Store app installed: open the store page in a browser instead
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		}
	}
}
