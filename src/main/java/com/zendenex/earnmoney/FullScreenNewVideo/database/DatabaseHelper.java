/*
 * Stores downloaded and liked videos in a local SQLite database with three tables of the same
 * shape, one per list. Each method opens the database through getWritableDatabase. Rows are
 * matched on the videoid text column, and the integer id is assigned by SQLite, so nothing stops
 * the same video from being stored twice. The liked list is the only one with read, check and
 * remove methods here.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zendenex.earnmoney.FullScreenNewVideo.models.DownloadInfo;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // Database file name and schema version 1; onUpgrade only runs when a later version number
        // is passed here.
        super(context, "Full Screen NewvideosStatus", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,videotitle TEXT,imagepath TEXT)");
        db.execSQL("CREATE TABLE tbl_watch_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,videotitle TEXT,imagepath TEXT)");
        // Only the liked table has a videoview column, which getLikedVideos reads into both views
        // and status.
        db.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,videotitle TEXT,videoview TEXT,imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Returns true when insert yields a row id, and false when it reports -1. Calling it twice
     * with the same video id stores two rows.
     */
    public boolean insertDownloadVideo(String videoId, String videoPath, String imagePath, String videoTitle) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("videotitle", videoTitle);
        if (writableDatabase.insert("tbl_download_video", null, contentValues) != -1) {
            return true;
        }
        return false;
    }

    /**
     * Reports no result, and a failed insert goes unnoticed. Callers can check isVideoLiked first
     * to avoid storing a duplicate row.
     */
    public void insertLikedVideo(String videoId, String videoPath, String imagePath, String videoTitle, String videoViews) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("videotitle", videoTitle);
        contentValues.put("videoview", videoViews);
        writableDatabase.insert("tbl_liked_video", null, contentValues);
    }

    /**
     * String.valueOf turns a null videoId into the text "null", so a null id only matches a row
     * stored with that text. The database is closed on both return paths.
     */
    public boolean isVideoLiked(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ", new String[]{String.valueOf(videoId)});
        Log.v("getcountt", "" + rawQuery.getCount());
        if (rawQuery.getCount() > 0) {
            rawQuery.close();
            writableDatabase.close();
            return true;
        }
        rawQuery.close();
        writableDatabase.close();
        return false;
    }

    /**
     * Reads one row per loop pass by advancing the cursor count times. An empty table returns an
     * empty list. The videopath column fills both path and videoUrl.
     */
    public ArrayList<DownloadInfo> getLikedVideos() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video", null);
        ArrayList<DownloadInfo> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToNext();
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setPath(rawQuery.getString(rawQuery.getColumnIndex("videopath")));
                downloadInfo.setThumbUrl(rawQuery.getString(rawQuery.getColumnIndex("imagepath")));
                downloadInfo.setViews(rawQuery.getString(rawQuery.getColumnIndex("videoview")));
                downloadInfo.setTitle(rawQuery.getString(rawQuery.getColumnIndex("videotitle")));
                downloadInfo.setVideoUrl(rawQuery.getString(rawQuery.getColumnIndex("videopath")));
                downloadInfo.setStatus(rawQuery.getString(rawQuery.getColumnIndex("videoview")));
                arrayList.add(downloadInfo);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }

    /**
     * Deletes only the first row found for the video id, so a video stored twice needs two calls
     * to be fully removed.
     */
    public void removeLikedVideo(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?", new String[]{String.valueOf(videoId)});
        // moveToFirst below moves the cursor back to the first row, so this step does not change
        // which row is deleted.
        rawQuery.moveToNext();
        // Uses id 0 when no liked row matches the video id
        writableDatabase.execSQL("DELETE FROM tbl_liked_video WHERE id='"
                + (rawQuery.moveToFirst() ? rawQuery.getString(rawQuery.getColumnIndex("id")) : "0") + "'");
        rawQuery.close();
        writableDatabase.close();
    }
}
