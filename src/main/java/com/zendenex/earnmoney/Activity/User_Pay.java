/*
 * Shows the payment request screen. It shows an ad and a banner, reads the "paytm" flag and the
 * coin count from the launching intent, displays the stored number, and hands the request button
 * to PayClickListener.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenVideo.PreferenceStore;
import com.zendenex.earnmoney.LatestVideo.BaseActivity;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

public class User_Pay extends BaseActivity {


    TextView numberView, requestPaymentButton;
    PreferenceStore sessionStore;
    int coins = 0;
    Boolean pendingPayment = false;
    Boolean paytm = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_pay);

        sessionStore = new PreferenceStore(User_Pay.this);

        AdManager.showAd(this);
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));


        Intent intent = getIntent();
        // Missing extras fall back to false and 0, so a launch without them acts as a non-Paytm
        // request for zero coins.
        paytm = intent.getBooleanExtra("paytm", false);
        coins = intent.getIntExtra("coins", 0);

        // The number shown is the one stored at login.
        numberView = (TextView) findViewById(R.id.number);
        requestPaymentButton = (TextView) findViewById(R.id.request_payment);


        // Set Number
        numberView.setText(getResources().getString(R.string.number_hint) + " " + AppUtils.getNumber());

        // Request Payment
        requestPaymentButton.setOnClickListener(new PayClickListener(User_Pay.this));
    }

}
