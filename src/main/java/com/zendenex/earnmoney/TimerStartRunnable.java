package com.zendenex.earnmoney;

/**
 * Posted with a 5 s delay from onCreate, and starts the reward timer on the main thread unless
 * the activity has since been closed or destroyed (a turn of the screen makes a new one).
 */
class TimerStartRunnable  implements Runnable {
     final PlayVideoAllActivity activity;
    TimerStartRunnable(PlayVideoAllActivity activity){
         this.activity = activity;
    }
    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) activity.startProgressTimer();

    }
}
