/*
 * Test helper that every test uses to launch MainActivity under Robolectric and to act as a user
 * would. Each action ends by running the main looper until it is idle, so posted work such as
 * fragment transactions is done before the test asserts. The browser checks find the WebView by
 * searching R.id.main, where the browser fragment adds it.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.jimmydownloader.allvideodownloader.free.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: starts it, taps, chooses from popup menus. */
final class App {

    private App() {
    }

    static MainActivity start(Intent intent) {
        // setup drives the activity through create, start, resume and visible, giving a fully
        // shown screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The browser's WebView, or null while none was made. */
    static WebView webView(MainActivity activity) {
        ViewGroup main = activity.findViewById(R.id.main);
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i) instanceof WebView) {
                return (WebView) main.getChildAt(i);
            }
        }
        return null;
    }

    static String loadedUrl(MainActivity activity) {
        WebView webView = webView(activity);
        // A hidden WebView counts as no page. After back hides the browser this returns null, even
        // though the view still remembers its last URL.
        return webView == null || webView.getVisibility() != View.VISIBLE ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /** Chooses the item from the popup menu that was shown last. */
    static void choose(int itemId) {
        // The latest popup window's content is searched for its ListView, whose adapter items are
        // the menu's MenuItems.
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // performItemClick runs the list's item listener as a tap would, which picks that
                // menu item.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Searches depth-first: a view that is not a group ends the loop at once, and the first
        // ListView found in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
