/*
 * Checks the Bookmarks screen end to end. Rows are written straight into the bookmarks table
 * before the app starts. The screen is then opened from the options popup and from the drawer,
 * closed with back, and a row is tapped to load its page.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.ListFragment;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.material.navigation.NavigationView;
import com.jimmydownloader.allvideodownloader.free.R;
import com.zendenor.videoDownloader.Downloader.bookmarks.DatabaseHelper;
import com.zendenor.videoDownloader.Downloader.history.HistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    private ListFragment screen(MainActivity activity) {
        return (ListFragment) activity.getFragmentManager().findFragmentByTag("Bookmarks");
    }

    @Test
    public void optionsAndDrawerShowTheBookmarksOnceAndOpenOne() {
        // Rows go in before App.start, so the screen reads them on its first open; insertion order
        // gives them _id 1 and 2.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String[] bookmark : new String[][]{{"Videos", "https://videos.example"}, {"News", "https://news.example"}}) {
            ContentValues values = new ContentValues();
            values.put("title", bookmark[0]);
            values.put("url", bookmark[1]);
            db.insert("bookmarks", null, values);
        }
        MainActivity activity = App.start();

        App.tap(activity, R.id.menu_options);
        App.choose(R.id.action_bookmark);
        assertEquals(2, screen(activity).getListAdapter().getCount());
        assertEquals("Videos", ((HistoryItem) screen(activity).getListAdapter().getItem(0)).title);
        // Back pops the overlay, so no fragment with the Bookmarks tag is left.
        activity.onBackPressed();
        App.idle();
        assertNull(screen(activity));

        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_bookmark, 0);
        App.idle();
        ListFragment first = screen(activity);
        // Choosing the drawer item a second time must leave one back stack entry, so a screen
        // already shown is not stacked again.
        navigation.getMenu().performIdentifierAction(R.id.nav_bookmark, 0);
        App.idle();
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        // Row 1 is News, the second insert, because getAllBookmarks orders by _id.
        first.getListView().performItemClick(null, 1, 1);
        App.idle();
        assertEquals("https://news.example", App.loadedUrl(activity));
        // Opening a page must also take the Bookmarks screen away.
        assertFalse(first.isAdded());
    }
}
