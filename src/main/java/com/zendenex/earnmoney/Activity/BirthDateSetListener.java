/*
 * Checks the birth date picked in the dialog: dates under 18 years old get an error toast, and
 * others are written into the birth date field as dd/MM/yyyy.
 */
package com.zendenex.earnmoney.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EnterUserDetailsActivity activity;

    BirthDateSetListener(EnterUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stored before the age check, so even a rejected date becomes the picker's next starting
        // date.
        activity.calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        Calendar now = new GregorianCalendar();

        // now becomes today minus 18 years; any birth date after that point means the user is
        // under 18.
        now.add(Calendar.YEAR, -18);
        if (now.before(activity.calendar)) {
            es.dmoral.toasty.Toasty.error(activity, "Only 18+ user allowed!", 0, true).show();
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        activity.birthDateInput.setText(format.format(activity.calendar.getTime()));
    }
}
