/*
 * Handles the two local broadcasts that MainActivity registers it for: registrationComplete logs
 * the stored registration ID, and pushNotification shows the message extra in a long toast.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

class PushMessageReceiver extends android.content.BroadcastReceiver {
    final MainActivity mainActivity;

    PushMessageReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        if (intent.getAction().equals("registrationComplete")) {

            mainActivity.logRegId();

        } else if (intent.getAction().equals("pushNotification")) {

            // A missing extra gives null, which the toast shows as the text null.
            String message = intent.getStringExtra("message");

            android.widget.Toast.makeText(mainActivity.getApplicationContext(), "Push notification: " + message, android.widget.Toast.LENGTH_LONG).show();

        }
    }
}
