/*
 * Lets the user pick a payout method and an amount, then hands both to the User_Pay screen.
 * onCreate binds two method tabs, six amount buttons per method and a redeem button, and sends
 * every click to the one onClick switch. Each amount button highlights itself, resets the other
 * five of its group, and records isPaytm and selectedAmount. The redeem case reads those two
 * fields and passes them on through startPayment. Tapping a method tab only swaps which button
 * group is visible and restyles the tabs, so the choice that counts is whichever amount button was
 * tapped last.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

/**
 * The activity is the single click listener for all fifteen clickable views, so any new button
 * needs both setOnClickListener(this) in onCreate and a matching case in onClick, or its taps do
 * nothing.
 */
public class RedeemActivity extends AppCompatActivity implements  View.OnClickListener{

    /**
     * Holds the balance text, which is filled once in onCreate from AppUtils.getPoints().
     */
    TextView pointsText;
    TextView paytmButton1,paytmButton2,paytmButton3,paytmButton4,paytmButton5,paytmButton6;
    TextView paypalButton1,paypalButton2,paypalButton3,paypalButton4,paypalButton5,paypalButton6;
    TextView redeemButton;
    LinearLayout paypalLayout,paytmLayout,paypalPaymentLayout,paytmPaymentLayout;
    /**
     * Starts true and is written only by the amount cases: Paytm buttons set it true, PayPal
     * buttons set it false, and the method tabs leave it unchanged.
     */
    Boolean isPaytm =true;
    /**
     * Starts at 0, which the redeem case treats as no choice; each amount case overwrites it with
     * that button's fixed value, e.g. 12000 for paytm2.
     */
    int selectedAmount;
    com.zendenex.earnmoney.FullScreenVideo.PreferenceStore preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null and the setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.activity_redeem);
        AppUtils.setupToolbar(this,getResources().getString(R.string.withdraw));
        preferenceStore = new com.zendenex.earnmoney.FullScreenVideo.PreferenceStore(this);
        AdManager.showAd(this);
        // The ad_view element must be a ViewGroup in activity_redeem, or this cast throws
        // ClassCastException.
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));
        pointsText =findViewById(R.id.tvPoint);
        // The balance is read only here; onResume refreshes the toolbar alone, so the text changes
        // only when the activity is created again.
        pointsText.setText(AppUtils.getPoints());

        // In order these map to the amounts set in onClick: paytm1 to paytm6 give 6000, 12000,
        // 18000, 24000, 30000 and 36000.
        paytmButton1 = findViewById(R.id.paytm1);
        paytmButton2 = findViewById(R.id.paytm2);
        paytmButton3 = findViewById(R.id.paytm3);
        paytmButton4 =findViewById(R.id.paytm4);
        paytmButton5 =findViewById(R.id.paytm5);
        paytmButton6 = findViewById(R.id.paytm6);

        // In order these map to 6000, 10000, 14000, 18000, 24000 and 30000 in onClick.
        paypalButton1 = findViewById(R.id.paypal1);
        paypalButton2 = findViewById(R.id.paypal2);
        paypalButton3 = findViewById(R.id.paypal3);
        paypalButton4 =findViewById(R.id.paypal4);
        paypalButton5 =findViewById(R.id.paypal5);
        paypalButton6 = findViewById(R.id.paypal6);
        redeemButton = findViewById(R.id.redeem);

        paypalLayout = findViewById(R.id.paypal);
        paytmLayout = findViewById(R.id.paytm);

        // These two containers hold the amount button groups; the tab cases show one and set the
        // other to GONE so it takes no space.
        paypalPaymentLayout = findViewById(R.id.paypal_payment_btn);
        paytmPaymentLayout = findViewById(R.id.paytm_payment_btn);

        // The tabs and redeem button share the listener with the twelve amount buttons below;
        // onClick tells them apart by view id.
        paypalLayout.setOnClickListener(this);
        paytmLayout.setOnClickListener(this);
        redeemButton.setOnClickListener(this);

        paytmButton1.setOnClickListener(this);
        paytmButton2.setOnClickListener(this);
        paytmButton3.setOnClickListener(this);
        paytmButton4.setOnClickListener(this);
        paytmButton5.setOnClickListener(this);
        paytmButton6.setOnClickListener(this);

        paypalButton1.setOnClickListener(this);
        paypalButton2.setOnClickListener(this);
        paypalButton3.setOnClickListener(this);
        paypalButton4.setOnClickListener(this);
        paypalButton5.setOnClickListener(this);
        paypalButton6.setOnClickListener(this);
    }

    @Override
    public void onResume()
    {
        // The toolbar title is set again on every resume, before super.onResume, so it reads the
        // withdraw string again whenever the user returns here.
        AppUtils.setupToolbar(this,getResources().getString(R.string.withdraw));
        super.onResume();
    }

    /**
     * The parameters shadow the fields of the same names, so callers pass the values explicitly.
     * User_Pay receives them under the keys "paytm" (boolean) and "coins" (int); for example,
     * paypal3 followed by redeem sends paytm=false and coins=14000.
     */
    private void startPayment(Boolean isPaytm,int selectedAmount)
    {
        Intent intent = new Intent(this, User_Pay.class);
        intent.putExtra("paytm",isPaytm);
        intent.putExtra("coins",selectedAmount);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {

        // Views whose id matches no case fall through and nothing happens. Switching on R.id
        // values compiles only where those ids are constants, as in an application module.
        switch (v.getId())
        {
            // Shows the Paytm amounts and restyles both tabs, but keeps isPaytm and
            // selectedAmount, so an earlier PayPal pick is still what redeem would send.
            case R.id.paytm:
                paypalPaymentLayout.setVisibility(View.GONE);
                paytmPaymentLayout.setVisibility(View.VISIBLE);
                paytmLayout.setBackground(getResources().getDrawable(R.drawable.paytm_selected));
                paypalLayout.setBackground(getResources().getDrawable(R.drawable.paypal_unselected));

                break;
            // Mirror of the Paytm tab case, using the same two drawables with the roles swapped
            // between the tabs; the selection fields are again left as they were.
            case R.id.paypal:
                paypalPaymentLayout.setVisibility(View.VISIBLE);
                paytmPaymentLayout.setVisibility(View.GONE);
                paypalLayout.setBackground(getResources().getDrawable(R.drawable.paytm_selected));
                paytmLayout.setBackground(getResources().getDrawable(R.drawable.paypal_unselected));
                break;

            // The two fields hold whatever the last amount button stored. Example: tapping paytm2
            // then redeem starts User_Pay with paytm=true and coins=12000, while tapping redeem
            // first only shows the toast.
            case R.id.redeem:
                // an amount of 0 means no option has been chosen yet
                if(selectedAmount!=0)
                    startPayment(isPaytm,selectedAmount);
                else
                    Toast.makeText(RedeemActivity.this, "Please Select Valid Amount", Toast.LENGTH_SHORT).show();
                break;

            // Every amount case follows this pattern: the pressed button gets
            // button_background_new with white text, and the other five of its own group get
            // redeem_back with black text. Buttons of the other group keep their styling, so a
            // highlight from that group can stay visible. Adding an option means editing every
            // case in the group.
            case R.id.paytm1:
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton1.setTextColor(getResources().getColor(R.color.white));
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton2.setTextColor(getResources().getColor(R.color.black));
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton3.setTextColor(getResources().getColor(R.color.black));
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton4.setTextColor(getResources().getColor(R.color.black));
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton5.setTextColor(getResources().getColor(R.color.black));
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton6.setTextColor(getResources().getColor(R.color.black));
                // Only these two assignments count as the selection; the restyling above is visual
                // only.
                isPaytm = true;
                selectedAmount = 6000;
                break;
            // Second Paytm option: 12000, which is 6000 more than paytm1.
            case R.id.paytm2:
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton2.setTextColor(getResources().getColor(R.color.white));
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton1.setTextColor(getResources().getColor(R.color.black));
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton3.setTextColor(getResources().getColor(R.color.black));
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton4.setTextColor(getResources().getColor(R.color.black));
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton5.setTextColor(getResources().getColor(R.color.black));
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=true;
                selectedAmount = 12000;
                break;

            // Third Paytm option: 18000.
            case R.id.paytm3:
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton3.setTextColor(getResources().getColor(R.color.white));
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton2.setTextColor(getResources().getColor(R.color.black));
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton1.setTextColor(getResources().getColor(R.color.black));
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton4.setTextColor(getResources().getColor(R.color.black));
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton5.setTextColor(getResources().getColor(R.color.black));
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=true;
                selectedAmount = 18000;
                break;

            // Fourth Paytm option: 24000.
            case R.id.paytm4:
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton4.setTextColor(getResources().getColor(R.color.white));
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton2.setTextColor(getResources().getColor(R.color.black));
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton3.setTextColor(getResources().getColor(R.color.black));
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton1.setTextColor(getResources().getColor(R.color.black));
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton5.setTextColor(getResources().getColor(R.color.black));
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=true;
                selectedAmount = 24000;
                break;

            // Fifth Paytm option: 30000.
            case R.id.paytm5:
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton5.setTextColor(getResources().getColor(R.color.white));
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton2.setTextColor(getResources().getColor(R.color.black));
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton3.setTextColor(getResources().getColor(R.color.black));
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton4.setTextColor(getResources().getColor(R.color.black));
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton1.setTextColor(getResources().getColor(R.color.black));
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=true;
                selectedAmount = 30000;
                break;

            // Last Paytm option and the largest amount on this screen: 36000, six steps of 6000.
            case R.id.paytm6:
                paytmButton6.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paytmButton6.setTextColor(getResources().getColor(R.color.white));
                paytmButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton2.setTextColor(getResources().getColor(R.color.black));
                paytmButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton3.setTextColor(getResources().getColor(R.color.black));
                paytmButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton4.setTextColor(getResources().getColor(R.color.black));
                paytmButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton5.setTextColor(getResources().getColor(R.color.black));
                paytmButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paytmButton1.setTextColor(getResources().getColor(R.color.black));
                isPaytm=true;
                selectedAmount = 36000;
                break;

            // First PayPal option, which follows the Paytm pattern but sets isPaytm to false; its
            // 6000 equals paytm1's amount.
            case R.id.paypal1:
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton1.setTextColor(getResources().getColor(R.color.white));
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton2.setTextColor(getResources().getColor(R.color.black));
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton3.setTextColor(getResources().getColor(R.color.black));
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton4.setTextColor(getResources().getColor(R.color.black));
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton5.setTextColor(getResources().getColor(R.color.black));
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm = false;
                selectedAmount = 6000;
                break;
            // PayPal amounts rise by 4000 for the first four options (6000, 10000, 14000, 18000)
            // and by 6000 after that.
            case R.id.paypal2:
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton2.setTextColor(getResources().getColor(R.color.white));
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton1.setTextColor(getResources().getColor(R.color.black));
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton3.setTextColor(getResources().getColor(R.color.black));
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton4.setTextColor(getResources().getColor(R.color.black));
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton5.setTextColor(getResources().getColor(R.color.black));
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=false;
                selectedAmount = 10000;
                break;

            // Third PayPal option: 14000.
            case R.id.paypal3:
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton3.setTextColor(getResources().getColor(R.color.white));
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton2.setTextColor(getResources().getColor(R.color.black));
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton1.setTextColor(getResources().getColor(R.color.black));
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton4.setTextColor(getResources().getColor(R.color.black));
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton5.setTextColor(getResources().getColor(R.color.black));
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=false;
                selectedAmount = 14000;
                break;

            // Fourth PayPal option: 18000, the same as paytm3.
            case R.id.paypal4:
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton4.setTextColor(getResources().getColor(R.color.white));
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton2.setTextColor(getResources().getColor(R.color.black));
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton3.setTextColor(getResources().getColor(R.color.black));
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton1.setTextColor(getResources().getColor(R.color.black));
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton5.setTextColor(getResources().getColor(R.color.black));
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=false;
                selectedAmount = 18000;
                break;

            // Fifth PayPal option: 24000.
            case R.id.paypal5:
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton5.setTextColor(getResources().getColor(R.color.white));
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton2.setTextColor(getResources().getColor(R.color.black));
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton3.setTextColor(getResources().getColor(R.color.black));
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton4.setTextColor(getResources().getColor(R.color.black));
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton1.setTextColor(getResources().getColor(R.color.black));
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton6.setTextColor(getResources().getColor(R.color.black));
                isPaytm=false;
                selectedAmount = 24000;
                break;

            // Top PayPal option: 30000, which is 6000 below the top Paytm amount.
            case R.id.paypal6:
                paypalButton6.setBackground(getResources().getDrawable(R.drawable.button_background_new));
                paypalButton6.setTextColor(getResources().getColor(R.color.white));
                paypalButton2.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton2.setTextColor(getResources().getColor(R.color.black));
                paypalButton3.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton3.setTextColor(getResources().getColor(R.color.black));
                paypalButton4.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton4.setTextColor(getResources().getColor(R.color.black));
                paypalButton5.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton5.setTextColor(getResources().getColor(R.color.black));
                paypalButton1.setBackground(getResources().getDrawable(R.drawable.redeem_back));
                paypalButton1.setTextColor(getResources().getColor(R.color.black));
                isPaytm=false;
                selectedAmount = 30000;
                break;
        }
    }
}
