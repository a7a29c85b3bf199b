/*
 * Shows a scratch card worth a random 1 to 20 points and can show a congratulation dialog.
 * onCreate draws the amount, prints it as text and attaches a ScratchRevealListener built from
 * this activity. showResultDialog is public and takes the score as text.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.ScratchCard;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

import java.util.Random;

public class ScratchBySpinActivity extends AppCompatActivity {

    private ScratchCard scratchCard;
    private TextView pointsText;
    int randomPoints =0;
    /**
     * Set at the start of onCreate; onResume and showResultDialog both read it, and the lifecycle
     * always runs onCreate first.
     */
    Activity activity;

    /**
     * nextInt(20) returns 0 to 19, and the +1 shifts that to 1 to 20, so a card never shows 0
     * points.
     */
    public int randomPoints() {
        return new Random().nextInt(20) + 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-right pair replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_by_spin);
        activity =this;
        AppUtils.setupToolbar(activity,getResources().getString(R.string.scratchCard));
        AdManager.showAd(this);
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));
        scratchCard = findViewById(R.id.scratchCard);
        pointsText =findViewById(R.id.tvPoint);
        AppUtils.logEvent("scratchBySpin", AppUtils.defaultSource);
        // Drawn once per creation; if the activity is recreated, for example on rotation, a new
        // value is drawn.
        randomPoints = randomPoints();
        pointsText.setText(randomPoints+ " Pt");


        scratchCard.setOnScratchListener(new ScratchRevealListener(this));
    }

    @Override
    protected void onResume() {
        AppUtils.setupToolbar(activity,getResources().getString(R.string.scratchCard));
        super.onResume();
    }

    public void showResultDialog(String score) {
        try {
            AppUtils.playSound(R.raw.dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The content view is passed only so layout parameters resolve; attachToRoot is false
            // because the dialog takes ownership of the view.
            View view = inflater.inflate(R.layout.layout_dialog_common, (ViewGroup) activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            AlertDialog alert = builder.create();
            // Back presses and outside taps cannot close the dialog; only btnOk, through
            // DialogCloseListener, closes it.
            alert.setCancelable(false);
            alert.show();
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvDescription = view.findViewById(R.id.tvDescription);
            TextView btnOk = view.findViewById(R.id.btnOk);
            tvTitle.setText("Congratulations");
            tvDescription.setText("You got " + score + " points!");
            btnOk.setOnClickListener(new DialogCloseListener(this, btnOk, alert));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
