/*
 * Wallet screen that shows the stored profile and counters read from AppUtils, plus edit and
 * withdraw buttons handled by EditProfileClickListener and RedeemClickListener. The profile is the
 * photo, name, number and email; the counters are points, videos, spins, scratches and slots.
 * Points are refreshed on every resume. Profile details are reloaded in onPostResume only when the
 * edit listener has set AppController.isInForeground. Ads are shown on entry and on back press.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

public class WalletActivity extends AppCompatActivity {

    ImageView photoView;
    TextView nameText, emailText, numberText, pointsText, videoCountText, spinCountText, scratchCountText, slotCountText;
    Button editButton, withdrawButton;
    /**
     * Holds this activity itself; the click listeners use it as the Context for the intents they
     * build.
     */
    Activity activity;
    /**
     * Shared slot that the click listeners fill with the intent they start.
     */
    Intent intent;

    @Override
    public void onBackPressed() {
        // Shows a StartApp ad and then finishes; the right slide mirrors the left slide used when
        // this screen's listeners open other screens.
        StartAppAd.showAd(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // Must be set before the title, ad and Glide calls below that use it as their context.
        activity = this;

        AppUtils.setActivityTitle(activity, getResources().getString(R.string.wallet));
        AdManager.showAd(this);
        AdLoader.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.NativeBanner));
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));

        // Fetching views from XML
        photoView = findViewById(R.id.imgPhoto);
        nameText = findViewById(R.id.tvName);
        numberText = findViewById(R.id.tvNumber);
        emailText = findViewById(R.id.tvEmail);
        pointsText = findViewById(R.id.tvPoint);
        videoCountText = findViewById(R.id.tvVideoCount);
        spinCountText = findViewById(R.id.tvSpinCount);
        scratchCountText = findViewById(R.id.tvScratchCount);
        slotCountText = findViewById(R.id.tvSlotCount);
        editButton = findViewById(R.id.btnEdit);
        withdrawButton = findViewById(R.id.btnWithdraw);

        // Photo
        RequestBuilder<Drawable> photoRequest = Glide.with(activity).load(AppUtils.getProfilePhotoUrl()).apply(RequestOptions.circleCropTransform());
        photoRequest.thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif));
        photoRequest.into(photoView);

        // Initializing data
        nameText.setText(AppUtils.getName());
        numberText.setText(AppUtils.getNumber());
        emailText.setText(AppUtils.getEmail());
        pointsText.setText(AppUtils.getPoints());
        videoCountText.setText(AppUtils.getVideoCount());
        spinCountText.setText(AppUtils.getSpinCount());
        scratchCountText.setText(AppUtils.getScratchCount());
        slotCountText.setText(AppUtils.getSlotCount());

        editButton.setOnClickListener(new EditProfileClickListener(this));
        withdrawButton.setOnClickListener(new RedeemClickListener(this));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // Set by EditProfileClickListener before it opens the details screen; the profile is
            // reloaded once and the flag cleared, so later resumes skip the reload.
            if (AppController.isInForeground) {
                RequestBuilder<Drawable> photoRequest = Glide.with(activity).load(AppUtils.getProfilePhotoUrl()).apply(RequestOptions.circleCropTransform());
                photoRequest.thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif));
                photoRequest.into(photoView);
                nameText.setText(AppUtils.getName());
                numberText.setText(AppUtils.getNumber());
                emailText.setText(AppUtils.getEmail());
                AppController.isInForeground = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the points on every resume, so coins earned or spent on other screens show on
        // return.
        if (pointsText != null) {
            pointsText.setText(AppUtils.getPoints());
        }
        AppUtils.setActivityTitle(activity, getResources().getString(R.string.wallet));
        super.onResume();
    }

}
