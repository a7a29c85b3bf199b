package com.zendenex.earnmoney;

/**
 * Posted with a 5 s delay from onCreate, and starts the reward timer on the main thread.
 */
class TimerStartRunnable  implements Runnable {
     final PlayVideoAllActivity activity;
    TimerStartRunnable(PlayVideoAllActivity activity){
         this.activity = activity;
    }
    @Override
    public void run() {
        if (!activity.isFinishing()) activity.startProgressTimer();

    }
}
