/*
 * Runnable that writes one fixed string into the dashboard's broadcast text view each time it
 * runs.
 */
package com.zendenex.earnmoney.Activity;

class SetTextRunnable implements Runnable {

    final DashboardActivity activity;
    final String text;

    SetTextRunnable(DashboardActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.broadcastText.setText(text);
    }
}
