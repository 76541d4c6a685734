/*
 * Starts MainActivity with two pages already saved and checks the first screen. Every home control
 * must be visible. The history preview must hold a single row, the newest page. No WebView may
 * exist yet.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimmydownloader.allvideodownloader.free.R;
import com.zendenor.videoDownloader.Downloader.history.HistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startsOnTheHomeScreenWithItsParts() {
        // The history is written before App.start, so the home list has entries to show when the
        // activity is created.
        HistoryDatabase history = new HistoryDatabase(RuntimeEnvironment.getApplication());
        history.addToHistory("https://a.example", "Page A");
        history.addToHistory("https://b.example", "Page B");
        MainActivity activity = App.start();

        for (int id : new int[]{R.id.web, R.id.go, R.id.menuButton, R.id.menu_options, R.id.fb_search, R.id.insta_search,
                R.id.dailymotion_search, R.id.viemo_search, R.id.tubidy_search, R.id.load_more, R.id.ad_view_container}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        RecyclerView homeList = activity.findViewById(R.id.home_list);
        // Two pages are stored but the preview holds exactly one row. That row is B, the page
        // added last.
        assertEquals(1, homeList.getChildCount());
        assertEquals("Page B", ((TextView) homeList.getChildAt(0).findViewById(R.id.visitedPageTitle)).getText().toString());
        // The browser view may only appear after a page is opened, so none is expected on the home
        // screen.
        assertNull(App.webView(activity));
    }
}
