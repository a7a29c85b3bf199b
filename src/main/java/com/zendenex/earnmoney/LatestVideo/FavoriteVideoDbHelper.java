/*
 * Creates and versions a local SQLite database with one table of favorite video rows, and opens it
 * once into a static handle that all instances share.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteVideoDbHelper extends SQLiteOpenHelper {
    private static SQLiteDatabase database;

    public FavoriteVideoDbHelper(Context context) {
        super(context, "videos", null, 1);
        // Only the first instance opens the database; later instances reuse the same static
        // handle.
        if (database == null) {
            database = getReadableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE fav_video(id INTEGER PRIMARY KEY AUTOINCREMENT , video_id INTEGER , video_title TEXT , thumb_image TEXT , video_path TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all stored favorites before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS fav_video");
        onCreate(db);
    }
}
