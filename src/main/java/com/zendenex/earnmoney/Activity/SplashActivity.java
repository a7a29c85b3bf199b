/*
 * Starts the app. onCreate initializes the StartApp and Facebook SDKs, begins an interstitial load
 * and creates the network checker. One second later, DelayedNetworkCheck either calls
 * loadInterstitialAd or shows the no-internet dialog. Four runtime permissions are requested
 * together if any is missing. navigateNext picks the next screen, and showUserAgreement hands its
 * buttons to AgreeTermsListener and DialogDeclineListener.
 */
package com.zendenex.earnmoney.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdManager;
import com.zendenex.earnmoney.ads.AdUnitIds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends AppCompatActivity {

    /**
     * DelayedNetworkCheck reads this field, so onCreate must assign it before posting the delayed
     * check, as it does.
     */
    NetworkChecker networkChecker;
    InterstitialAd interstitialAd;
    /**
     * Checked in onCreate; if any one of these is not granted, all four are requested together
     * with request code 100.
     */
    String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Checks run in order. Without a network, the no-internet dialog shows and the activity stays.
     * On a first launch, the agreement dialog shows. User details lacking "number" lead to login,
     * and details with "number" but lacking "name" lead to the details screen. Anything else goes
     * to the dashboard. Each move finishes this activity, so back never returns here.
     */
    final void navigateNext() {
        if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
            AppUtils.showNoInternetDialog(this);
        } else {
            if (AppUtils.isAppOpenFirstTime()) {
                showUserAgreement();
            } else if (!AppUtils.getUserDetails().contains("number")) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            } else if (!AppUtils.getUserDetails().contains("name")) {
                startActivity(new Intent(this, EnterUserDetailsActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            } else {
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        }
    }

    final void loadInterstitialAd() {
        // Each call creates a new ad object that replaces any earlier one held in interstitialAd,
        // and SplashAdListener receives its callbacks.
        interstitialAd = new InterstitialAd(this, AdUnitIds.interstitialPlacementId);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();
    }

    private void startDelayedCheck() {
        // The Handler is created on the main thread during onCreate, so the check runs on that
        // thread about 1000 ms later.
        new Handler().postDelayed(new DelayedNetworkCheck(this), 1000);
    }

    public void loadAndShowStartAppAd() {
        // Loading and showing are requested back to back, with the load callback going to
        // SplashStartAppListener and the display callback to SplashAdDisplayListener.
        startAppAd.loadAd(new SplashStartAppListener(this));
        startAppAd.showAd(new SplashAdDisplayListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is initialized first, before the layout is set and before its splash
        // and auto-interstitial are turned off.
        StartAppSDK.init(this, AdUnitIds.startAppId, true);
        setContentView(R.layout.activity_splash);

        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        com.facebook.appevents.AppEventsLogger.activateApp(this);
        // Registers this key as an Audience Network test device.
        AdSettings.addTestDevice(AdUnitIds.sharedKey);

        //Load Interstitial Ad
        AdManager.loadInterstitial(this);

        //Init network checker
        networkChecker = new NetworkChecker(this);

        //Reset VM policy to defaults
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        //Start check network availability
        startDelayedCheck();

        //Request runtime permissions
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permissions[3]) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(permissions, 100);
    }

    /**
     * Builds a non-cancelable dialog from layout_dialog_user_agreement, so only the agree or
     * decline button can close it. Exceptions are printed and swallowed.
     */
    public void showUserAgreement() {
        try {
            View layoutDesign = LayoutInflater.from(this).inflate(R.layout.layout_dialog_user_agreement, (ViewGroup) findViewById(android.R.id.content), false);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setView(layoutDesign);

            final AlertDialog alertDialog = dialog.create();
            alertDialog.setCancelable(false);
            alertDialog.show();

            CheckBox chkAgree = (CheckBox) layoutDesign.findViewById(R.id.chkAgree);
            TextView tvAgree = (TextView) layoutDesign.findViewById(R.id.tvAgree);
            Button btnDecline = (Button) layoutDesign.findViewById(R.id.btnDecline);
            Button btnAgree = (Button) layoutDesign.findViewById(R.id.btnAgree);

            // Makes links inside the agreement text clickable.
            tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

            btnDecline.setOnClickListener(new DialogDeclineListener(this, alertDialog));

            btnAgree.setOnClickListener(new AgreeTermsListener(this, chkAgree, alertDialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
