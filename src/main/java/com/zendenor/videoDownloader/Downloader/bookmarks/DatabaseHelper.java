/*
 * Creates the bookmarks table on first open and reads it back as HistoryItem rows, so bookmarks
 * and history share one item type and one list screen.
 */
package com.zendenor.videoDownloader.Downloader.bookmarks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zendenor.videoDownloader.Downloader.history.HistoryItem;

import java.util.List;

/** The bookmarks, in bookmarks.db, table bookmarks (_id, title, url). */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Title may be null but url may not; SQLite rejects an insert that has no url.
        db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** In the order they were added; each as the page (url and title) that it names. */
    public List<HistoryItem> getAllBookmarks() {
        // Columns are named url then title, the order that readAll reads at indexes 0 and 1.
        return HistoryItem.readAll(getReadableDatabase().query("bookmarks", new String[]{"url", "title"}, null, null, null, null, "_id"));
    }
}
