/*
 * Timer task that picks a random entry from the dashboard's payedUsers list and passes a line
 * reading name won amount today to showMessage.
 */
package com.zendenex.earnmoney.Activity;

import java.util.Random;
import java.util.TimerTask;

class WinnerFeedTask extends TimerTask {

    final DashboardActivity activity;

    WinnerFeedTask(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int low = 0;
        int high = activity.payedUsers.size() - 1;
        Random random = new Random();
        // nextInt(high - low + 1) plus low gives an index from 0 to size minus 1; for example, a
        // list of 5 yields an index from 0 to 4.
        int index = random.nextInt(high - low + 1) + low;
        if (activity.broadcastText != null && activity.payedUsers != null) {
            String namePrice = activity.payedUsers.get(index).getName() + " won " + activity.payedUsers.get(index).getAmount() + " today";
            activity.showMessage(namePrice);
        }

    }
}
