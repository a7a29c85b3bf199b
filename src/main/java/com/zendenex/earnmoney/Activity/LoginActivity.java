/*
 * Collects a phone number and email for login. onCreate loads a banner, makes the privacy-policy
 * links clickable and passes verify-button taps to LoginSubmitClickListener. showConfirmDialog
 * then asks the user to confirm the number in a modal dialog. Its cancel and confirm buttons go to
 * LoginDialogDismissListener and LoginProceedClickListener, and the confirm handler also gets the
 * number and email.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;

public class LoginActivity extends
        AppCompatActivity {

    EditText
            emailField,
            numberField;

    Button verifyButton;

    Intent intent;

    TextView
            privacyText;

    String email, number;

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AdLoader.loadBanner(getApplicationContext(), findViewById(R.id.ad_view));
        numberField = findViewById(R.id.etNumber);
        emailField = findViewById(R.id.etEmail);
        verifyButton = findViewById(R.id.btnVerifyDetails);
        privacyText = findViewById(R.id.tvPrivacyPolicy);
        // Without a movement method, links in the privacy text would render but not respond to
        // taps.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        verifyButton.setOnClickListener(new LoginSubmitClickListener(this));
    }

    public void showConfirmDialog(
            String number,
            String email) {
        try {
            // Inflating against the content view with attachToRoot false gives the layout its
            // parameters without adding it there; the AlertDialog hosts it instead.
            View dialogView = LayoutInflater.from(LoginActivity.this).inflate(
                    R.layout.layout_dialog_confirm_login,
                    findViewById(android.R.id.content)
                    , false);
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            // Not cancelable, so back presses and outside touches do not close it; only the two
            // button listeners, which each receive the dialog, can act on it.
            alertDialog.setCancelable(false);
            alertDialog.show();
            TextView
                    descriptionTextView = dialogView.findViewById(R.id.tvDescription);
            Button btnCancel = dialogView.findViewById(
                    R.id.btnCancel);
            Button btnConfirm = dialogView.findViewById(
                    R.id.btnConfirm);
            // For number 12345 the text reads 'Your number 12345 will be used for all the PayTM
            // transactions on ' followed by the app_name string and the verify request.
            descriptionTextView.setText("Your number " + number + " will be used for all the PayTM transactions on " + getResources().getString(R.string.app_name) + ". Please verify your number for this purpose.");
            btnCancel.setOnClickListener(new LoginDialogDismissListener(this, alertDialog));
            btnConfirm.setOnClickListener(new LoginProceedClickListener(this, alertDialog, number, email));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
