/*
 * Persists two ad choices in one private preferences file. Every method opens that same file
 * through prefs, so separate AdManager instances share the values, and the values survive
 * restarts. Until something is stored, the getters fall back to 0 and false.
 */
package com.zendenor.videoDownloader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings that MainActivity reads at start: the banner type (0 adaptive, 1 native,
 * 2 simple) and whether the medium rectangle is a simple banner or a native template. They are
 * kept in SharedPreferences, so a value stored by applyAdConfig shows on the next start.
 */
public class AdManager {

    private static final String PREFS = "ad_settings";
    private static final String BANNER_TYPE = "banner_type";
    private static final String SIMPLE_MEDIUM_RECT = "simple_medium_rect";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the starting settings on the first run only; later runs keep what is stored. */
    public void init(Context context, boolean simpleMediumRect) {
        // Only the banner type key is tested. Once any banner type is stored, even by
        // setBannerType alone, init leaves both keys as they are and ignores its argument.
        if (!prefs(context).contains(BANNER_TYPE)) {
            prefs(context).edit().putInt(BANNER_TYPE, 0).putBoolean(SIMPLE_MEDIUM_RECT, simpleMediumRect).apply();
        }
    }

    public int getBannerType(Context context) {
        return prefs(context).getInt(BANNER_TYPE, 0);
    }

    public void setBannerType(Context context, int bannerType) {
        prefs(context).edit().putInt(BANNER_TYPE, bannerType).apply();
    }

    public boolean isSimpleMediumRect(Context context) {
        return prefs(context).getBoolean(SIMPLE_MEDIUM_RECT, false);
    }

    public void setSimpleMediumRect(Context context, boolean simpleMediumRect) {
        prefs(context).edit().putBoolean(SIMPLE_MEDIUM_RECT, simpleMediumRect).apply();
    }
}
