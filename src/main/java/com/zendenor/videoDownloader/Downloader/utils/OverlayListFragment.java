/*
 * Gives the Bookmarks, History and Downloads screens one life cycle. On view creation it paints an
 * opaque page and claims the activity's action callback. On back it pops itself and releases the
 * callback. showPages fills the list with HistoryItem rows, and a tapped row goes to the
 * activity's browser fragment.
 */
package com.zendenor.videoDownloader.Downloader.utils;

import android.app.ListFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zendenor.videoDownloader.Downloader.MainActivity;
import com.zendenor.videoDownloader.Downloader.history.HistoryItem;

import java.util.List;

/**
 * A screen that MainActivity adds over R.id.main: a list, or one line when it is empty. While it
 * shows, back pops it from the back stack, which undoes its add.
 */
public abstract class OverlayListFragment extends ListFragment implements MainActivity.ActionCallback {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The white background and a clickable root let the list cover R.id.main fully, so touches
        // do not reach the views beneath.
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
        ((MainActivity) getActivity()).setActionCallback(this);
    }

    @Override
    public void onBackPressed() {
        getFragmentManager().popBackStack();
        ((MainActivity) getActivity()).setActionCallback(null);
    }

    /** Lists the pages with title and address; a tap opens one in the browser. */
    protected void showPages(List<HistoryItem> pages, String emptyText) {
        setEmptyText(emptyText);
        // simple_list_item_2 holds two text views. Naming text1 lets the base adapter fill it, and
        // getView then overwrites both with title and url.
        setListAdapter(new ArrayAdapter<HistoryItem>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, pages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).url);
                return view;
            }
        });
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Object page = getListAdapter().getItem(position);
        // Only HistoryItem rows open pages. The Downloads list holds plain file name strings, so a
        // tap there does nothing.
        if (page instanceof HistoryItem) {
            MainActivity activity = (MainActivity) getActivity();
            activity.resetBrowser();
            activity.getBrowserFragment().openUrl(((HistoryItem) page).url);
        }
    }
}
