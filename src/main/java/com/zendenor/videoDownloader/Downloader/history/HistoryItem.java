package com.zendenor.videoDownloader.Downloader.history;

/** A visited page. */
public class HistoryItem {

    public final String url;
    public final String title;

    public HistoryItem(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
