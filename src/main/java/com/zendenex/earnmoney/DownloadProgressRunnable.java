/*
 * Runs on the UI thread with a percentage from the download monitor and writes it into the
 * progress label. At exactly 100 it hides the progress display and turns the download icon into a
 * share button.
 */
package com.zendenex.earnmoney;

class DownloadProgressRunnable implements Runnable {

    final DownloadMonitorRunnable monitor;
    final int percent;

   DownloadProgressRunnable(DownloadMonitorRunnable monitor, int percent){
        this.monitor =monitor;
        this.percent =percent;
   }

    @Override
    public void run() {

        monitor.activity.progressHud.setDetailsLabel("DOWNLOADING: "+String.valueOf(percent)+"%");
        if (percent==100) {
            monitor.activity.progressHud.dismiss();
            monitor.activity.downloadIcon.setImageResource(R.drawable.ic_share);
            monitor.activity.downloadIcon.setOnClickListener(new ShareClickListener(this));
        }
    }
}
