/*
 * Reads every bookmark once when the view is made and closes the helper before the list shows.
 * Bookmarks added later appear only when the screen is opened again.
 */
package com.zendenor.videoDownloader.Downloader.bookmarks;

import android.os.Bundle;
import android.view.View;

import com.zendenor.videoDownloader.Downloader.utils.OverlayListFragment;

/** The Bookmarks screen: the bookmarks that the bookmarks database holds. */
public class BookmarksFragment extends OverlayListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try (DatabaseHelper database = new DatabaseHelper(getActivity().getApplicationContext())) {
            showPages(database.getAllBookmarks(), "No bookmarks yet");
        }
    }
}
