/*
 * Shows the rate-us screen. Creation sets the header, loads a native banner and a banner ad, calls
 * AdManager.showAd and sends store-button taps to RateUsListener. Back shows a StartApp ad, then
 * closes with a right slide.
 */
package com.zendenex.earnmoney.Activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class RateUsActivity extends AppCompatActivity
{

    Button playStoreButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        AppUtils.setHeader(this,getResources().getString(R.string.rateUs));
        AdLoader.loadNativeBannerAd(this,findViewById(R.id.ad_view1));
        AdManager.showAd(this);
        AdLoader.loadBanner(this,findViewById(R.id.ad_view));
        playStoreButton=findViewById(R.id.btnPlayStore);
        playStoreButton.setOnClickListener(new RateUsListener(this));
    }

    @Override
    public void onBackPressed() {
        // Shown before super.onBackPressed finishes the activity, while this screen is still in
        // front.
        StartAppAd.showAd(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        // The header is set again on every resume, not only at creation, so it is refreshed when
        // the user returns from another screen.
        AppUtils.setHeader(this,getResources().getString(R.string.rateUs));
        super.onResume();
    }
}
