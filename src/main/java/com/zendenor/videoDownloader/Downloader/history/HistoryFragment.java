/*
 * Opens the history database only for the one read in onViewCreated and closes it there. The list
 * is a snapshot, so pages visited later show on the next open.
 */
package com.zendenor.videoDownloader.Downloader.history;

import android.os.Bundle;
import android.view.View;

import com.zendenor.videoDownloader.Downloader.utils.OverlayListFragment;

/** The History screen: every visited page, newest first. */
public class HistoryFragment extends OverlayListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try (HistoryDatabase database = new HistoryDatabase(getActivity().getApplicationContext())) {
            showPages(database.getAllHistory(), "No history yet");
        }
    }
}
