/*
 * Owns one WebView for the fragment's life. prepareBrowser makes and attaches it on the first
 * call; later calls only make it visible again. openUrl always goes through prepareBrowser first,
 * so loadUrl never meets a null view. Registering as the activity's action callback routes back
 * presses to onBackPressed, which walks page history and then gives the callback up.
 */
package com.zendenor.videoDownloader.Downloader.browsing_feature;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jimmydownloader.allvideodownloader.free.R;
import com.zendenor.videoDownloader.Downloader.MainActivity;
import com.zendenor.videoDownloader.Downloader.history.HistoryDatabase;

/**
 * The browser. It is added with no container, so it places its WebView itself: made on first use
 * and put in R.id.main over the home content. Each page that finishes loading is recorded in
 * history. While it shows, back goes back a page, and from the first page hides it.
 */
public class BrowserFragment extends Fragment implements MainActivity.ActionCallback {

    private WebView webView;

    /** Shows the browser and registers its back on MainApp. */
    public void prepareBrowser() {
        MainActivity activity = (MainActivity) getActivity();
        // The view, its history recorder and its place in R.id.main are made together on the first
        // call only. Later calls reuse them, which keeps the back history.
        if (webView == null) {
            final HistoryDatabase historyDatabase = new HistoryDatabase(activity.getApplicationContext());
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each finished load writes a row; a page loaded again replaces its old row in
                    // the history table.
                    historyDatabase.addToHistory(url, view.getTitle());
                }
            });
            ViewGroup main = activity.findViewById(R.id.main);
            main.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        webView.setVisibility(View.VISIBLE);
        // Set on every call, so after an overlay screen released the callback the browser takes
        // back the back key.
        activity.setActionCallback(this);
    }

    public void hideBrowser() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    public void openUrl(String url) {
        prepareBrowser();
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // On the first page the view is only hidden, not removed, so the next openUrl shows
            // the same WebView again.
            hideBrowser();
            ((MainActivity) getActivity()).setActionCallback(null);
        }
    }
}
