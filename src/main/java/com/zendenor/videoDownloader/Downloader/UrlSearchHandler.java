/*
 * Turns the URL bar text into one address and hands it to the activity's browser fragment, which
 * shows the page. Each call reads the field anew.
 */
package com.zendenor.videoDownloader.Downloader;

import android.webkit.URLUtil;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens what was typed in the URL bar in the browser: an address as it is (https:// put before
 * one with no scheme), other words as a web search. An empty field opens nothing.
 */
public class UrlSearchHandler {

    private final EditText urlEditText;
    private final MainActivity activity;

    public UrlSearchHandler(EditText urlEditText, MainActivity activity) {
        this.urlEditText = urlEditText;
        this.activity = activity;
    }

    public void search() {
        String text = urlEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        String url;
        // Text that already parses as a URL with a scheme is kept exactly as typed.
        if (URLUtil.isValidUrl(text)) {
            url = text;
        } else if (!text.contains(" ") && text.contains(".")) {
            url = "https://" + text;
        } else {
            try {
                // URLEncoder turns spaces into + and reserved signs into escapes, so a&b c.d
                // becomes a%26b+c.d in the query.
                url = "https://www.google.com/search?q=" + URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every JVM supports UTF-8, so this branch cannot run; the error only satisfies
                // the checked exception.
                throw new AssertionError(e);
            }
        }
        activity.getBrowserFragment().openUrl(url);
    }
}
