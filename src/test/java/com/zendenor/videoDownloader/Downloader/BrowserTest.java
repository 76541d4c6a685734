/*
 * Exercises the browser through the UI: the URL bar's Go key and button, the search rules of
 * UrlSearchHandler, the home shortcut buttons, a link that starts the app, and back presses. Every
 * check reads the last URL that the visible WebView loaded, through App.loadedUrl.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.jimmydownloader.allvideodownloader.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Test
    public void enterOpensAnAddressAndGoSearchesTheWords() {
        MainActivity activity = App.start();
        EditText web = activity.findViewById(R.id.web);
        web.setText("example.com");
        // Sending IME_ACTION_GO straight to the field stands for pressing the keyboard's Go key.
        web.onEditorAction(EditorInfo.IME_ACTION_GO);
        App.idle();
        assertEquals("https://example.com", App.loadedUrl(activity));

        App.tap(activity, R.id.web);
        shadowOf(activity).setCurrentFocus(web); // Robolectric does not follow the focus itself
        web.setText("funny cats");
        App.tap(activity, R.id.go);
        // The space sends the words to the search, with the space encoded as +.
        assertEquals("https://www.google.com/search?q=funny+cats", App.loadedUrl(activity));
    }

    @Test
    public void searchRules() {
        MainActivity activity = App.start();
        EditText web = activity.findViewById(R.id.web);
        web.setText("   ");
        new UrlSearchHandler(web, activity).search();
        // Whitespace alone trims to empty, so no WebView is ever made.
        assertNull(App.webView(activity));

        String[][] cases = {
                {"http://example.com/a?b=c", "http://example.com/a?b=c"},
                {" m.example.org ", "https://m.example.org"},
                {"localhost", "https://www.google.com/search?q=localhost"},
                {"a&b c.d", "https://www.google.com/search?q=a%26b+c.d"},
        };
        for (String[] c : cases) {
            web.setText(c[0]);
            new UrlSearchHandler(web, activity).search();
            // The input is passed as the message, so a failure names its case.
            assertEquals(c[0], c[1], App.loadedUrl(activity));
        }
    }

    @Test
    public void siteShortcutsOpenTheirSites() {
        MainActivity activity = App.start();
        // ids and urls are read in parallel, by index.
        int[] ids = {R.id.fb_search, R.id.insta_search, R.id.dailymotion_search, R.id.viemo_search, R.id.tubidy_search};
        String[] urls = {"https://m.facebook.com", "https://www.instagram.com", "https://www.dailymotion.com", "https://vimeo.com", "https://tubidy.mobi"};
        for (int i = 0; i < ids.length; i++) {
            App.tap(activity, ids[i]);
            assertEquals(urls[i], App.loadedUrl(activity));
        }
    }

    @Test
    public void opensTheLinkItIsStartedWithOnlyOnce() {
        // A VIEW intent carrying a page address stands for a link opened from another app.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/video"))).setup();
        MainActivity activity = app.get();
        App.idle();
        assertEquals("https://example.org/video", App.loadedUrl(activity));

        App.tap(activity, R.id.viemo_search);
        // Bringing the activity back to the foreground must not load the start link again; the
        // page opened last stays.
        app.pause().stop().restart().start().resume();
        App.idle();
        assertEquals("https://vimeo.com", App.loadedUrl(activity));
    }

    @Test
    public void backGoesBackAPageThenHomeThenAsksToExit() {
        MainActivity activity = App.start();
        App.tap(activity, R.id.fb_search);
        WebView webView = App.webView(activity);
        // History entries are pushed through the shadow, so the WebView has two pages to go back
        // through.
        shadowOf(webView).pushEntryToHistory("https://m.facebook.com");
        App.tap(activity, R.id.viemo_search);
        shadowOf(webView).pushEntryToHistory("https://vimeo.com");

        // First back: there is a page to go back to, so goBack runs once and the browser stays
        // shown.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // Second back hides the browser without a dialog. A third back, with no callback left,
        // opens the exit dialog with its yes button.
        activity.onBackPressed();
        assertEquals(View.GONE, webView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id._yes));
    }
}
