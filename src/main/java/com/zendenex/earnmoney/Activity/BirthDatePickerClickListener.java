/*
 * Opens a date picker preset to the date in the activity's shared calendar field, sends the chosen
 * date to the supplied listener, then hides the soft keyboard.
 */
package com.zendenex.earnmoney.Activity;

import android.app.DatePickerDialog;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

import java.util.Calendar;

class BirthDatePickerClickListener implements View.OnClickListener {
    final DatePickerDialog.OnDateSetListener listener;
    final EnterUserDetailsActivity activity;

    BirthDatePickerClickListener(EnterUserDetailsActivity activity, DatePickerDialog.OnDateSetListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Year, month and day are read from activity.calendar on each click, so the dialog reopens
        // on whatever date BirthDateSetListener last stored.
        new DatePickerDialog(activity, listener, activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH), activity.calendar
                .get(Calendar.DAY_OF_MONTH)).show();
        AppUtils.hideKeyboard(activity);
    }
}
