/*
 * Immutable pair of address and title that both databases turn their rows into, and that the list
 * screens show and open.
 */
package com.zendenor.videoDownloader.Downloader.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A visited page. */
public class HistoryItem {

    public final String url;
    public final String title;

    public HistoryItem(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /** The pages of a query on the columns url and title, in its order; the cursor is closed. */
    public static List<HistoryItem> readAll(Cursor cursor) {
        List<HistoryItem> items = new ArrayList<>();
        try (Cursor rows = cursor) {
            // Reads by position, so the query must name url first and title second. An empty
            // result ends the loop at once and gives an empty list.
            while (rows.moveToNext()) {
                items.add(new HistoryItem(rows.getString(0), rows.getString(1)));
            }
        }
        return items;
    }
}
