/*
 * Checks the browser's visit history, first on HistoryDatabase directly and then through the
 * running MainActivity. Before every test, two pages are recorded on the application context, A
 * and then B, so B is the newest. The direct test checks the order, what a repeat visit does and
 * what a delete does. The activity tests go through the home preview row, its options popup and
 * delete dialog, the browser's page loads, and the "History" list screen. Each activity test reads
 * the results back through urls() or the preview row.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jimmydownloader.allvideodownloader.free.R;
import com.zendenor.videoDownloader.Downloader.history.HistoryDatabase;
import com.zendenor.videoDownloader.Downloader.history.HistoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private HistoryDatabase history;

    @Before
    public void visitTwoPages() {
        // The pages are written before any test starts MainActivity, so the home screen built by
        // App.start already finds both of them. B is added last, so it is the entry that the
        // preview and the list show first.
        history = new HistoryDatabase(RuntimeEnvironment.getApplication());
        history.addToHistory("https://a.example", "Page A");
        history.addToHistory("https://b.example", "Page B");
    }

    /**
     * Copies the URLs in getAllHistory order, so an equality check against List.of tests the order
     * as well as the contents.
     */
    private List<String> urls() {
        List<String> urls = new java.util.ArrayList<>();
        for (HistoryItem item : history.getAllHistory()) {
            urls.add(item.url);
        }
        return urls;
    }

    @Test
    public void newestFirstRepeatVisitMovesUpDeleteRemovesOne() {
        assertEquals(List.of("https://b.example", "https://a.example"), urls());
        // A repeat visit must not add a second row. The list [b, a] becomes [a, b], still two
        // entries, and the stored title is replaced by the new one.
        history.addToHistory("https://a.example", "Page A again");
        assertEquals(List.of("https://a.example", "https://b.example"), urls());
        assertEquals("Page A again", history.getAllHistory().get(0).title);
        history.deleteFromHistory("https://a.example");
        assertEquals(List.of("https://b.example"), urls());
    }

    @Test
    public void browserRecordsEachFinishedPage() {
        MainActivity activity = App.start();
        App.tap(activity, R.id.fb_search);
        // Robolectric's WebView shadow fires no page-load callbacks by itself. This call runs the
        // client's load callbacks for the page that fb_search opened, which is where a finished
        // page gets recorded.
        shadowOf(App.webView(activity)).performSuccessfulPageLoadClientCallbacks();
        App.tap(activity, R.id.viemo_search);
        assertEquals("https://vimeo.com", urls().get(0));
    }

    private View previewItem(MainActivity activity) {
        // Child 0 is the first row laid out, which is the newest entry. The result is null when
        // the list has no rows.
        return ((RecyclerView) activity.findViewById(R.id.home_list)).getChildAt(0);
    }

    @Test
    public void previewShowsTheLatestPageOpensAndSharesIt() {
        MainActivity activity = App.start();
        assertEquals("Page B", ((TextView) previewItem(activity).findViewById(R.id.visitedPageTitle)).getText().toString());
        previewItem(activity).performClick();
        App.idle();
        assertEquals("https://b.example", App.loadedUrl(activity));

        previewItem(activity).findViewById(R.id.options_history).performClick();
        App.choose(R.id.action_share_history);
        // Sharing goes through a chooser, so the started intent is ACTION_CHOOSER. The share
        // intent that carries the URL as EXTRA_TEXT is nested inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://b.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Opens the first preview row's popup, picks delete and presses the given button on the dialog
     * that getLatestDialog returns, which is the most recently shown one.
     */
    private void delete(MainActivity activity, int button) {
        previewItem(activity).findViewById(R.id.options_history).performClick();
        App.choose(R.id.action_delete_history);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        App.idle();
    }

    @Test
    public void deleteAsksAndOnlyYesDeletes() {
        MainActivity activity = App.start();
        delete(activity, DialogInterface.BUTTON_NEGATIVE);
        delete(activity, DialogInterface.BUTTON_NEUTRAL);
        // Neither the negative nor the neutral button may delete anything, so both pages are still
        // stored.
        assertEquals(2, urls().size());
        delete(activity, DialogInterface.BUTTON_POSITIVE);
        // The row that was deleted was the preview row, B. A is left and becomes the new preview
        // row.
        assertEquals(List.of("https://a.example"), urls());
        assertEquals("Page A", ((TextView) previewItem(activity).findViewById(R.id.visitedPageTitle)).getText().toString());
    }

    private ListFragment historyScreen(MainActivity activity) {
        // Looks the screen up in the platform fragment manager by its "History" tag. The result is
        // null once the fragment has been removed.
        return (ListFragment) activity.getFragmentManager().findFragmentByTag("History");
    }

    /**
     * The list must show both entries with B first. Back must then remove the fragment and leave
     * MainApp's action callback null.
     */
    private void assertScreenShowsBothThenBackReturnsHome(MainActivity activity) {
        assertEquals(2, historyScreen(activity).getListAdapter().getCount());
        assertEquals("https://b.example", ((HistoryItem) historyScreen(activity).getListAdapter().getItem(0)).url);
        activity.onBackPressed();
        App.idle();
        assertNull(historyScreen(activity));
        assertNull(MainApp.getInstance().getActionCallback());
    }

    @Test
    public void loadMoreOptionsAndDrawerOpenTheHistoryScreen() {
        MainActivity activity = App.start();
        App.tap(activity, R.id.load_more);
        assertScreenShowsBothThenBackReturnsHome(activity);

        App.tap(activity, R.id.menu_options);
        App.choose(R.id.action_history);
        assertScreenShowsBothThenBackReturnsHome(activity);

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_history, 0);
        App.idle();
        // Position 1 is the second row. Because the list is newest first, that row is A.
        historyScreen(activity).getListView().performItemClick(null, 1, 1);
        App.idle();
        assertEquals("https://a.example", App.loadedUrl(activity));
        // Once a page has been opened, the fragment is still found by its tag but is no longer
        // added. load_more then adds it again.
        assertFalse(historyScreen(activity).isAdded());
        App.tap(activity, R.id.load_more);
        assertTrue(historyScreen(activity).isAdded());
    }
}
