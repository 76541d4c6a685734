/*
 * Two stateless helpers with a private constructor, so no instance is made: a vertical divider for
 * RecyclerView lists and a call that closes the soft keyboard.
 */
package com.zendenor.videoDownloader.Downloader.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** A divider between the rows of a vertical list. */
    public static RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token names the window whose keyboard is closed; flags 0 asks for no special
        // hiding rule.
        imm.hideSoftInputFromWindow(windowToken, 0);
    }
}
