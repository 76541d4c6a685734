/*
 * Tests MainActivity's outer behaviour: drawer items, the order in which back handles things, the
 * exit dialog and its ad slot, and how the remote ad setting reaches AdManager and the banner
 * views. The remote value comes from a properties file named by the remoteconfig.file system
 * property. remoteValue writes that file, and the @After method clears the property so no test
 * sees another's value. Ad choices are read back through a separate AdManager, which shares the
 * preferences file with the app.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.jimmydownloader.allvideodownloader.free.R;
import com.zendenor.videoDownloader.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerBackAdsTest {

    /**
     * The share text must end with this store address, and rate us must open it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.jimmydownloader.allvideodownloader.free";

    private final Context app = RuntimeEnvironment.getApplication();
    private final AdManager adManager = new AdManager();

    @After
    public void forgetTheRemoteConfig() {
        System.clearProperty("remoteconfig.file");
    }

    /** DrawerLayout moves only in computeScroll, which Robolectric never draws. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 25 ms move the clock one simulated second, enough for the drawer to finish
        // opening or closing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            drawer.computeScroll();
        }
    }

    private static Intent chooseInDrawer(MainActivity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        App.tap(activity, R.id.menuButton);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Returns null when the chosen item started nothing outside the app.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsDoTheirJobAndCloseIt() {
        MainActivity activity = App.start();
        App.tap(activity, R.id.fb_search);
        // load_more puts the History screen over the open page, so Home has both to clear.
        App.tap(activity, R.id.load_more);
        // Home starts no activity, removes History, hides the browser and clears the callback.
        assertNull(chooseInDrawer(activity, R.id.nav_home));
        assertFalse(activity.getFragmentManager().findFragmentByTag("History").isAdded());
        assertEquals(View.GONE, App.webView(activity).getVisibility());
        assertNull(MainApp.getInstance().getActionCallback());

        // Share starts a chooser whose inner intent carries text ending in the store address.
        Intent share = chooseInDrawer(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        assertEquals(STORE, chooseInDrawer(activity, R.id.nav_rate_us).getDataString());
        // More apps opens the developer page on the store.
        assertTrue(chooseInDrawer(activity, R.id.nav_more_apps).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void backRemovesUpdatePageThenClosesDrawerThenRunsCallbackThenAsksToExit() {
        // Back clears one layer per press, in this order: a fragment tagged updateSourcePage, then
        // the open drawer, then the action callback. Only when none is left does it show the exit
        // dialog.
        MainActivity activity = App.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        activity.getFragmentManager().beginTransaction().add(new Fragment(), "updateSourcePage").commit();
        App.idle();
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.START, false);
        final int[] callbacks = {0};
        activity.setActionCallback(() -> callbacks[0]++);

        activity.onBackPressed();
        App.idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("updateSourcePage"));
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Closing the drawer must not also run the callback.
        assertEquals(0, callbacks[0]);
        activity.onBackPressed();
        assertEquals(1, callbacks[0]);
        // A callback that took the back press means no exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
        activity.setActionCallback(null);
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private Dialog exitDialog(MainActivity activity) {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogShowsItsAdRatesAndExits() {
        MainActivity activity = App.start();
        Dialog dialog = exitDialog(activity);
        // add_layout holds the dialog's ad; while ads are on it shows, with an AdView as first
        // child.
        ViewGroup adLayout = dialog.findViewById(R.id.add_layout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);

        dialog.findViewById(R.id._rate_us).performClick();
        // Without activity checking, the market link is started as it is.
        assertEquals("market://details?id=com.jimmydownloader.allvideodownloader.free", shadowOf(activity).getNextStartedActivity().getDataString());
        // With checking on, only the http form of the store page has a handler, so rate us has to
        // fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http" + STORE.substring(5)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        dialog.findViewById(R.id._rate_us).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        shadowOf(activity.getApplication()).checkActivities(false);

        // No just closes the dialog; the next back opens a new one, and there Yes is tried.
        dialog.findViewById(R.id._no).performClick();
        assertFalse(dialog.isShowing());
        dialog = exitDialog(activity);
        dialog.findViewById(R.id._yes).performClick();
        assertFalse(dialog.isShowing());
        // Yes closes the dialog and goes to the home screen.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // firstTime_remove_ads is stored as false, and commit writes it at once, so the next exit
        // dialog reads it and hides its ad slot.
        app.getSharedPreferences("prefs_remove_ads", Context.MODE_PRIVATE).edit().putBoolean("firstTime_remove_ads", false).commit();
        assertEquals(View.GONE, exitDialog(activity).findViewById(R.id.add_layout).getVisibility());
    }

    private void remoteValue(String value) throws Exception {
        // Each call makes a new temp file and points the property at it, so only the latest value
        // counts.
        File file = File.createTempFile("remote", ".properties");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("VIDEODOWNLOADER_MESSAGE_KEY=" + value + "\n");
        }
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @Test
    public void fetchedBannerTypeShowsOnTheNextStart() throws Exception {
        remoteValue("nativeBanner");
        // The first start fetches the value and stores type 1 for nativeBanner; the views change
        // only on the second start.
        App.start();
        assertEquals(1, adManager.getBannerType(app));
        MainActivity activity = App.start();
        // With the native banner type, the simple banner, the adaptive container and the banner
        // template are all hidden.
        for (int id : new int[]{R.id.adViewS, R.id.ad_view_container, R.id.my_template_banner}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void applyAdConfigMapsEachValue() throws Exception {
        MainActivity activity = App.start();
        // Each step is the remote value, the expected banner type and the expected simple flag. A
        // value that sets one setting leaves the other as the previous step left it, so
        // simpleMediumRect keeps type 1. Unknown and a cleared file change nothing.
        Object[][] steps = {
                {"nativeBanner", 1, false}, {"simpleMediumRect", 1, true}, {"adaptiveBanner", 0, true},
                {"simpleBanner", 2, true}, {"nativeMediumRect", 2, false}, {"unknown", 2, false}, {null, 2, false},
        };
        for (Object[] step : steps) {
            if (step[0] == null) {
                System.clearProperty("remoteconfig.file");
            } else {
                remoteValue((String) step[0]);
            }
            // fetchRemoteConfig is called directly, then the looper is idled so its result is
            // stored before reading.
            activity.fetchRemoteConfig();
            App.idle();
            assertEquals(String.valueOf(step[0]), step[1], adManager.getBannerType(app));
            assertEquals(String.valueOf(step[0]), step[2], adManager.isSimpleMediumRect(app));
        }
    }

    @Test
    public void simpleBannersShowTheirOwnSlots() {
        // Settings stored before start are read at start. Type 2 shows adViewS instead of the
        // adaptive container, and the simple flag shows adViewR instead of the native template.
        adManager.setBannerType(app, 2);
        adManager.setSimpleMediumRect(app, true);
        MainActivity activity = App.start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewS).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewR).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void closedInterstitialOpensTheScreenChosenLast() {
        MainActivity activity = App.start();
        // Choosing Bookmarks starts no activity and adds its screen.
        assertNull(chooseInDrawer(activity, R.id.nav_bookmark));
        assertTrue(activity.getFragmentManager().findFragmentByTag("Bookmarks").isAdded());
        activity.onBackPressed();
        App.idle();
        // The field is read by reflection so the ad's close event can be fired by hand.
        InterstitialAd interstitialAd = ReflectionHelpers.getField(activity, "interstitialAd");
        // Closing the interstitial opens Bookmarks again, the screen chosen last, even though back
        // had left it.
        interstitialAd.getAdListener().onAdClosed();
        App.idle();
        assertTrue(activity.getFragmentManager().findFragmentByTag("Bookmarks").isAdded());
    }
}
