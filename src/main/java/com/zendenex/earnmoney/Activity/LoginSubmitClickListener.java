package com.zendenex.earnmoney.Activity;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

/**
 * Checks the login fields in order: mobile present, mobile exactly 10 characters, email present,
 * email pattern. Only the first failing field gets the error and focus.
 */
class LoginSubmitClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.savedText = activity.numberField.getText().toString().trim();
        // pendingNumber receives the email field's text.
        activity.pendingNumber = activity.emailField.getText().toString().trim();

        if (TextUtils.isEmpty(activity.savedText)) {
            activity.numberField.setError("Please enter mobile");
            activity.numberField.requestFocus();
        } else if (activity.savedText.length() != 10) {
            activity.numberField.setError("Enter a valid mobile");
            activity.numberField.requestFocus();
        } else if (TextUtils.isEmpty(activity.pendingNumber)) {
            activity.emailField.setError("Please enter email address");
            activity.emailField.requestFocus();
        } else if (Patterns.EMAIL_ADDRESS.matcher(activity.pendingNumber).matches()) {
            activity.showConfirmDialog(activity.savedText, activity.pendingNumber);
        } else {
            activity.emailField.setError("Enter a valid email");
            activity.emailField.requestFocus();
        }
    }
}
