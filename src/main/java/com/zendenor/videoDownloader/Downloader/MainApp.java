/*
 * Keeps the one live Application in a static field set in onCreate, so getInstance returns null
 * before that runs. The action callback lives on that instance: whichever screen set it last owns
 * back, and null clears it.
 */
package com.zendenor.videoDownloader.Downloader;

import android.app.Application;

/**
 * The application. It holds the action callback that the shown screen registers, which
 * MainActivity.onBackPressed runs.
 */
public class MainApp extends Application {

    private static MainApp instance;
    private MainActivity.ActionCallback actionCallback;

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public MainActivity.ActionCallback getActionCallback() {
        return actionCallback;
    }

    public void setActionCallback(MainActivity.ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }
}
