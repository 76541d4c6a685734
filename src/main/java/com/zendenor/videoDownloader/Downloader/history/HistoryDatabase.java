package com.zendenor.videoDownloader.Downloader.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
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
        values.put("title", title == null || title.isEmpty() ? url : title);
        getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Newest first. */
    public List<HistoryItem> getAllHistory() {
        List<HistoryItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("history", new String[]{"url", "title"}, null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                items.add(new HistoryItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }

    public void deleteFromHistory(String url) {
        getWritableDatabase().delete("history", "url = ?", new String[]{url});
    }
}
