/*
 * Records each finished page load and serves the list for the History screen. The UNIQUE url
 * column with a replacing insert keeps one row per address, and _id order stands for visit order.
 */
package com.zendenor.videoDownloader.Downloader.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The visited pages, in history.db, table history (_id, url unique, title). A page visited again
 * replaces its row, so it moves to the top.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL UNIQUE, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addToHistory(String url, String title) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        // A page with no title stores its url as title, so the first line of its row is never
        // blank.
        values.put("title", title == null || title.isEmpty() ? url : title);
        // On a repeated url, REPLACE deletes the old row and inserts a new one with a higher
        // AUTOINCREMENT _id. That higher _id is what puts it first in getAllHistory.
        getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Newest first. */
    public List<HistoryItem> getAllHistory() {
        return HistoryItem.readAll(getReadableDatabase().query("history", new String[]{"url", "title"}, null, null, null, null, "_id DESC"));
    }

    /**
     * Matches the address exactly through a bound argument; an unknown url deletes nothing.
     */
    public void deleteFromHistory(String url) {
        getWritableDatabase().delete("history", "url = ?", new String[]{url});
    }
}
