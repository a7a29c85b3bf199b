/*
 * Runs the lucky-spinner screen. onCreate binds the wheel, spin button, counters and navigation
 * tiles, colours the spins-left label by whether any spins remain, and hands spin taps to
 * SpinButtonListener. symbolAt turns a wheel angle into one of twelve segment labels, and the
 * spinning flag blocks the back button. Two dialog methods report results; the scratch-card one
 * passes control on through ScratchBySpinOpenListener. Three views are held in static fields, so
 * code elsewhere can reach them through the class.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

import java.util.Random;

public class LuckySpinnerActivity extends AppCompatActivity {

    /**
     * Static, so each onCreate overwrites them with the views of the newest instance.
     */
    public static LinearLayout
            videoAdLayout,
            slotMachineLayout;

    public LinearLayout inviteFriendLayout;

    public ImageView
            wheelImage,
            spinImage;

    /**
     * One generator shared by every instance of the activity.
     */
    public static final Random
            random = new Random();

    public TextView spinLeftText;

    /**
     * Static like the layouts above; onCreate resets its text to 'Time Left : 00' each time the
     * activity is created.
     */
    public static TextView
            timeLeftText;

    public int endAngle = 0;

    public int startAngle = 0;

    /**
     * While true, onBackPressed ignores the back button entirely.
     */
    public boolean spinning = false;

    /**
     * Twelve labels, one per 30 degree segment: index 0 holds "02" and covers 15 to 45 degrees,
     * while "01" sits last, covering 345 to 375.
     */
    private static final String[] symbols = {"02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "01"};

    // Maps a wheel angle in degrees to the label of the 30 degree segment it falls in.
    final String symbolAt(int angle) {
        // Each segment covers [30*segment+15, 30*segment+45), so 100 degrees is segment 2 (75 to
        // 105) and gives "04", and 350 gives "01". Angles below 15 or from 375 up match nothing
        // and return null. The loop stops at the first match.
        String symbol = null;
        int segment = 0;
        do {
            if (angle >= ((segment * 2) + 1) * 15.0f && angle < ((segment * 2) + 3) * 15.0f) {
                try {
                    symbol = symbols[segment];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            segment++;
            if (symbol != null) {
                break;
            }
        } while (segment < symbols.length);
        return symbol;
    }

    @Override
    public void onBackPressed() {
        // While a spin runs the press is swallowed with no transition, so the activity stays open.
        if (!spinning) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spinner);
        AppUtils.setHeader(this, getResources().getString(R.string.luckySpinner));
        AdManager.showAd(this);
        AdLoader.loadBanner(this,findViewById(R.id.ad_view));
        wheelImage=findViewById(R.id.imgWheel);
        spinImage=findViewById(R.id.imgSpin);
        spinLeftText=findViewById(R.id.tvSpinLeft);
        timeLeftText=findViewById(R.id.tvTimeLeft);
        videoAdLayout=findViewById(R.id.llVideoAd);
        slotMachineLayout=findViewById(R.id.llSlotMachine);
        inviteFriendLayout=findViewById(R.id.llInviteFriend);
        AppUtils.animateImage(spinImage);
        // getSpinLeft returns a string, which is shown as is and compared with "0" below.
        spinLeftText.setText("Spin Left : "+AppUtils.getSpinLeft());
        timeLeftText.setText("Time Left : 00");
        videoAdLayout.setOnClickListener(new LuckySpinnerCategoryClickListener(this));
        slotMachineLayout.setOnClickListener(new SlotMachineOpenListener(this));
        inviteFriendLayout.setOnClickListener(new InviteFriendsOpenListener(this));
        // Exactly "0" turns the label red with white text; any other value, such as "3", gets
        // light gray with black text.
        if(AppUtils.getSpinLeft().equals("0")){
            spinLeftText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            spinLeftText.setTextColor(getResources().getColor(R.color.white));
        }
        else {
            spinLeftText.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            spinLeftText.setTextColor(getResources().getColor(R.color.black));
        }
        spinImage.setOnClickListener(new SpinButtonListener(this));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // A missing header string here is only logged, while onResume makes the same call
            // without a catch.
            AppUtils.setHeader(this, getResources().getString(R.string.luckySpinner));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showMessageDialog(
            Activity activity,
            String title,
            String message) {
        try {
            // The sound plays before the dialog is built, so it sounds even if a later step
            // throws.
            AppUtils.playSound(R.raw.dialog);
            Dialog dialog = new Dialog(LuckySpinnerActivity.this, R.style.custom_dialog_theme);
            dialog.setContentView(R.layout.layout_dialog_common);
            dialog.setCancelable(true);
            AdManager.showAd(LuckySpinnerActivity.this);
            dialog.show();
            TextView
                    titleText = dialog.findViewById(R.id.tvTitle),
                    descriptionText = dialog.findViewById(R.id.tvDescription);
            TextView okButton = dialog.findViewById(R.id.btnOk);
            titleText.setText(title);
            descriptionText.setText(message);
            // ClearTextDismissListener receives the button, the caller's activity and the dialog;
            // it is the only click handler set on the dialog's views.
            okButton.setOnClickListener(new ClearTextDismissListener(this, okButton, activity, dialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showScratchCardDialog(
            String points) {
        try {
            AppUtils.playSound(R.raw.dialog);
            View dialogView = LayoutInflater.from(LuckySpinnerActivity.this).inflate(
                    R.layout.layout_dialog_common,
                    findViewById(android.R.id.content)
                    , false);
            // Uses the PopupDialog style, unlike the themed Dialog in showMessageDialog, though
            // both inflate the same common layout.
            AlertDialog.Builder builder = new AlertDialog.Builder(LuckySpinnerActivity.this, R.style.PopupDialog);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            // Not cancelable, so the OK handler, which receives the dialog, is the only shown way
            // forward.
            alertDialog.setCancelable(false);
            alertDialog.show();
            TextView titleText = dialogView.findViewById(R.id.tvTitle);
            TextView
                    descriptionText = dialogView.findViewById(R.id.tvDescription);
            TextView okButton = dialogView.findViewById(R.id.btnOk);
            titleText.setText("Congratulations");
            // For points "8" the text reads 'You got 8 points! and got 1 free scratch card.'
            descriptionText.setText("You got " + points + " points! and got 1 free scratch card.");
            okButton.setOnClickListener(new ScratchBySpinOpenListener(this, okButton, alertDialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // setHeader runs before super.onResume here, and again from onPostResume once resumption
        // completes.
        AppUtils.setHeader(this, getResources().getString(R.string.luckySpinner));
        super.onResume();
    }
}
