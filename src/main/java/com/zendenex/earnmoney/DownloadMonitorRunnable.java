package com.zendenex.earnmoney;

import android.app.DownloadManager;
import android.database.Cursor;

class DownloadMonitorRunnable implements  Runnable {
    final PlayVideoAllActivity activity;
    final long downloadId;
    DownloadMonitorRunnable(PlayVideoAllActivity activity,long downloadId){

        this.activity=activity;
        this.downloadId=downloadId;

    }

    @Override
    public void run() {

        // This non-null value is only there to enter the loop. Setting it to null on success ends
        // the loop after that pass has posted its update.
        Integer bytesFetchedObject=1;
        // Polls DownloadManager without pausing on this background thread, and posts each reading
        // to the UI thread.
        while (bytesFetchedObject!=null){
            DownloadManager.Query linkrawQuery=new DownloadManager.Query();
            //set the query filter to our previously Enqueued download
            linkrawQuery.setFilterById(downloadId);

            //Query the download manager about downloads that have been requested.
            Cursor cursor= activity.downloadManager.query(linkrawQuery);
            // A cancelled download has no entry left and a failed one never succeeds: either ends
            // the loop and takes the progress display away.
            if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_FAILED){
                cursor.close();
                activity.runOnUiThread(activity.progressHud::dismiss);
                break;
            }
            int bytes_downloaded=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int totalSize=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_SUCCESSFUL){

                bytesFetchedObject=null;
            }
            // Multiplying by 100L keeps the math in long so large byte counts don't overflow int.
            // For example, 5000000 of 20000000 bytes gives 25.
            int byrdownloader=(int)((bytes_downloaded*100l)/totalSize);

            activity.runOnUiThread(new DownloadProgressRunnable(this,byrdownloader));


          cursor.close();



        }



    }
}
