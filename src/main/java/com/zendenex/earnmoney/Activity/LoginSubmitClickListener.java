package com.zendenex.earnmoney.Activity;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

/**
 * Validates the login form and, when it is valid, asks the activity to show its confirmation
 * dialog. Checks run in a fixed order and stop at the first failure, which gets an error message
 * and focus: empty number, number not exactly 10 characters, empty email, then an email that does
 * not match Android's email pattern.
 */
class LoginSubmitClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.number = activity.numberField.getText().toString().trim();
        activity.email = activity.emailField.getText().toString().trim();

        if (TextUtils.isEmpty(activity.number)) {
            activity.numberField.setError("Please enter mobile");
            activity.numberField.requestFocus();
        } else if (activity.number.length() != 10) {
            activity.numberField.setError("Enter a valid mobile");
            activity.numberField.requestFocus();
        } else if (TextUtils.isEmpty(activity.email)) {
            activity.emailField.setError("Please enter email address");
            activity.emailField.requestFocus();
        } else if (Patterns.EMAIL_ADDRESS.matcher(activity.email).matches()) {
            activity.showConfirmDialog(activity.number, activity.email);
        } else {
            activity.emailField.setError("Enter a valid email");
            activity.emailField.requestFocus();
        }
    }
}
