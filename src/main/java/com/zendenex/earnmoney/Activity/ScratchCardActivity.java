/*
 * Runs the scratch-card screen. It draws a reward of 1 to 20 points and shows the remaining
 * scratch count from AppUtils, colouring that badge red at "0" and grey otherwise. At "0", and
 * only while AppController.isAppVisible is false, the card is replaced by a message and a
 * watch-video button. Every click and the scratch callback go to separate listener classes that
 * receive this activity.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.ScratchCard;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

public class ScratchCardActivity extends AppCompatActivity {

    Activity activity;
    TextView pointsView, scratchLeftView;
    LinearLayout slotMachineLayout, luckySpinnerLayout, scratchCardLayout;
    /**
     * Holds the last value from generateRandomPoints, 1 to 20, which matches the number shown in
     * pointsView.
     */
    int randomPoints;
    /**
     * These fields are static, so each new instance of this screen overwrites them in onCreate;
     * they always point at the views of the most recently created screen.
     */
    public static ScratchCard scratchCardView;
    public static LinearLayout messageLayout;
    public static TextView messageView, timeLeftView;
    public static Button watchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = this;
        AdManager.showAd(this);
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));

        AppUtils.initToolbar(activity, getResources().getString(R.string.scratchCard));

        pointsView = (TextView) findViewById(R.id.tvPoint);
        scratchCardView = (ScratchCard) findViewById(R.id.scratchCard);
        slotMachineLayout = (LinearLayout) findViewById(R.id.llSlotMachine);
        luckySpinnerLayout = (LinearLayout) findViewById(R.id.llLuckySpinner);
        scratchCardView.setScratchDrawable(this.getResources().getDrawable(R.drawable.ic_scratch_drawable));

        messageLayout = (LinearLayout) findViewById(R.id.llMessage);
        messageView = (TextView) findViewById(R.id.tvMessage);
        watchButton = (Button) findViewById(R.id.btnWatch);
        scratchLeftView = (TextView) findViewById(R.id.tvScratchLeft);
        timeLeftView = (TextView) findViewById(R.id.tvTimeLeft);
        scratchCardLayout = (LinearLayout) findViewById(R.id.llScratchCard);

        // The reward is drawn and stored in randomPoints here, before any listener is attached at
        // the end of onCreate, so no scratch callback can fire first.
        pointsView.setText(generateRandomPoints() + " Pt");
        scratchLeftView.setText("Scratch Left : " + AppUtils.getScratchLeft());
        timeLeftView.setText("Time Left : " + "00");

        // The count is compared as the string "0", so any other text takes the grey branch.
        if (AppUtils.getScratchLeft().equals("0")) {
            scratchLeftView.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            scratchLeftView.setTextColor(getResources().getColor(R.color.white));

            // When the flag is true, the card stays visible even with no scratches left, and only
            // the badge turns red.
            if (!AppController.isAppVisible) {
                messageView.setText("Please watch video ad to get more scratch.");
                scratchCardView.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                watchButton.setVisibility(View.VISIBLE);
            }
        } else {
            scratchLeftView.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            scratchLeftView.setTextColor(getResources().getColor(R.color.black));
        }

        watchButton.setOnClickListener(new ScratchAgainListener(this));

        //Navigate to Slot Machine
        slotMachineLayout.setOnClickListener(new OpenSlotMachineListener(this));

        //Navigate to Lucky Spinner
        luckySpinnerLayout.setOnClickListener(new ScratchCardSpinnerClickListener(this));

        scratchCardLayout.setOnClickListener(new ScratchCardVideoClickListener(this));

        //Scratch Card
        scratchCardView.setOnScratchListener(new ScratchCardScratchListener(this));
    }

    @Override
    protected void onResume() {
        AppUtils.initToolbar(activity, getResources().getString(R.string.scratchCard));
        super.onResume();
    }

    /**
     * Plays the dialog sound and shows an ad, then builds a dialog from layout_dialog_common with
     * a native ad slot. It sets the title and description after show() and wires OK to
     * ScratchDialogOkListener. Any exception is printed and swallowed, so a failure shows no
     * dialog.
     */
    public void showDialog(final Activity activity, String title, String description) {
        try {

            AppUtils.playSound(R.raw.dialog);

            View layoutDesign = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, (ViewGroup) activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder dialog = new AlertDialog.Builder(ScratchCardActivity.this);
            dialog.setView(layoutDesign);

            AdManager.showAd(activity);
            AdLoader.loadNativeAd(ScratchCardActivity.this, (ViewGroup) layoutDesign.findViewById(R.id.ad_view));

            final AlertDialog alertDialog = dialog.create();
            // Back presses and outside taps cannot close the dialog, so the OK button is the only
            // way out.
            alertDialog.setCancelable(false);
            alertDialog.show();

            TextView tvTitle = (TextView) layoutDesign.findViewById(R.id.tvTitle);
            TextView tvDescription = (TextView) layoutDesign.findViewById(R.id.tvDescription);
            TextView btnOk = (TextView) layoutDesign.findViewById(R.id.btnOk);

            tvTitle.setText(title);
            tvDescription.setText(description);

            btnOk.setOnClickListener(new ScratchDialogOkListener(this, btnOk, activity, alertDialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the badge colouring from onCreate using the current count: red background with white
     * text at "0", light grey with black otherwise. A missing colour resource is printed and
     * ignored, which leaves the old colours in place.
     */
    public void updateScratchLeftColor() {
        try {
            if (AppUtils.getScratchLeft().equals("0")) {
                scratchLeftView.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                scratchLeftView.setTextColor(getResources().getColor(R.color.white));
            } else {
                scratchLeftView.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
                scratchLeftView.setTextColor(getResources().getColor(R.color.black));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    //Generate Random Reward Points
    public String generateRandomPoints() {
        // nextInt(20) returns 0 to 19, so the reward ranges from 1 to 20: a draw of 0 gives 1 and
        // a draw of 19 gives 20.
        randomPoints = new Random().nextInt(20) + 1;
        return String.valueOf(randomPoints);
    }

    @Override
    public void onBackPressed() {
        // Shows a StartApp ad before finishing, then slides out to the right, the reverse of the
        // left slide used when screens open.
        StartAppAd.showAd(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
