/*
 * Runs the app's home screen: it builds the address bar, site shortcut buttons, a short history
 * list and a navigation drawer around a BrowserFragment that is added without a view and kept
 * under the tag "BM". Bookmarks, History and Downloads are fragments laid over R.id.main. The show
 * and remove helpers keep at most one of them there, and the drawer, options menu and load-more
 * button usually gate them behind one shared interstitial ad. onCreate picks which banner and
 * medium-rectangle ads to show from settings held by AdManager, which a Firebase Remote Config
 * fetch later overwrites through applyAdConfig. Back presses go first to an open source page, then
 * the drawer, then a callback stored on MainApp, and last to an exit dialog.
 */
package com.zendenor.videoDownloader.Downloader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.videoDownloader.AdManager;
import com.zendenor.videoDownloader.Downloader.browsing_feature.BrowserFragment;
import com.zendenor.videoDownloader.Downloader.bookmarks.BookmarksFragment;
import com.zendenor.videoDownloader.Downloader.bookmarks.DatabaseHelper;
import com.zendenor.videoDownloader.Downloader.history.HistoryDatabase;
import com.zendenor.videoDownloader.Downloader.history.HistoryFragment;
import com.zendenor.videoDownloader.Downloader.history.HistoryItem;
import com.zendenor.videoDownloader.Downloader.download_feature.downloads.DownloadsFragment;
import com.zendenor.videoDownloader.Downloader.utils.ViewUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jimmydownloader.allvideodownloader.free.R;

import java.util.List;

/**
 * Used as the editor-action listener of the address field and as the click listener of the go
 * button, and both routes start a search of the typed text through UrlSearchHandler.
 */
public class MainActivity extends AppCompatActivity implements TextView.OnEditorActionListener, View.OnClickListener {

    ImageView menuButton;
    ImageView optionsButton;
    ImageView goButton;
    /**
     * Holds the banner type (0, 1 or 2) and the medium-rectangle style. onCreate reads them to
     * build the ad layout, and applyAdConfig writes them from remote config.
     */
    AdManager adManager;
    FirebaseRemoteConfig remoteConfig;
    /////Banners
    //small Banner
    AdView smallBannerAdView;
    /**
     * Medium-rectangle slot. onCreate loads rectBannerAdView when adManager.isSimpleMediumRect is
     * true, and otherwise loads a native ad into rectTemplateView and hides the plain view.
     */
    AdView rectBannerAdView;
    /**
     * Native template used for banner type 1. It is made visible only in the native ad's load
     * callback.
     */
    TemplateView bannerTemplateView;
    TemplateView rectTemplateView;

    private ImageView instagramSearchButton;
    private ImageView facebookSearchButton;
    private ImageView dailymotionSearchButton;
    private ImageView vimeoSearchButton;
    private ImageView tubidySearchButton;
    private Button loadMoreButton;
    private RecyclerView homeList;
    /**
     * Receives every permission result that onRequestPermissionsResult forwards, so it is expected
     * to be set through setPermissionCallback before any permission request returns.
     */
    private ActivityCompat.OnRequestPermissionsResultCallback permissionCallback;
    private Uri launchUri;
    private EditText urlEditText;
    private HistoryDatabase historyDatabase;
    private DrawerLayout drawerLayout;
    /**
     * Both drawer fields are looked up from R.id.drawer, so they refer to the same view. The
     * navigation listener closes it through drawerContainer, and everything else uses
     * drawerLayout.
     */
    private DrawerLayout drawerContainer;
    private NavigationView navigationView;
    /**
     * Assigned in onCreate after every listener is set up. The show helpers, onStart and the site
     * buttons all dereference it, which they can do because they only run after onCreate returns.
     */
    private BrowserFragment browserFragment;
    /**
     * Loaded once in initViews and not reloaded here. The home list reads it, and the delete
     * action removes entries from it together with the database.
     */
    private List<HistoryItem> historyItems;
    /**
     * Shared by both native ad loaders as the template background. Each branch that uses it first
     * assigns a fresh transparent drawable.
     */
    ColorDrawable transparentBackground;
    /**
     * One interstitial gates several screens. Whichever tap came last installs its own AdListener,
     * so that tap decides what opens when the ad closes.
     */
    private InterstitialAd interstitialAd;
    /**
     * Adaptive banner created in onCreate and always added to adContainer. It is only sized and
     * loaded when the banner type is 0.
     */
    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Must run after setContentView, because every lookup is against the home layout. It also
     * fills historyItems, which setupHomeList needs straight afterwards.
     */
    @SuppressLint("CutPasteId")
    private void initViews() {


        urlEditText = findViewById(R.id.web);
        urlEditText.setOnEditorActionListener(this);
        goButton = findViewById(R.id.go);
        drawerContainer = findViewById(R.id.drawer);
        menuButton = findViewById(R.id.menuButton);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.nav_view);
        optionsButton = findViewById(R.id.menu_options);
        facebookSearchButton = findViewById(R.id.fb_search);
        instagramSearchButton = findViewById(R.id.insta_search);
        dailymotionSearchButton = findViewById(R.id.dailymotion_search);
        vimeoSearchButton = findViewById(R.id.viemo_search);
        tubidySearchButton = findViewById(R.id.tubidy_search);
        loadMoreButton = findViewById(R.id.load_more);
        homeList = findViewById(R.id.home_list);

        historyDatabase = new HistoryDatabase(getApplicationContext());
        // The list is read here, before setupHomeList creates the adapter, so the adapter never
        // sees a null list.
        historyItems = historyDatabase.getAllHistory();

        new HistoryDatabase(getApplicationContext());
        new DatabaseHelper(getApplicationContext());

        goButton.setOnClickListener(this);
    }


    /**
     * Clears the other overlays first, so at most one of Bookmarks, History or Downloads sits on
     * R.id.main. The browser is hidden and a fragment added only when none with the tag is added;
     * one that a remove helper took off stays findable while its add is on the back stack.
     * addToBackStack lets back undo the add.
     */
    private void showBookmarks() {
        removeHomeFragment();
        removeDownloadsFragment();
        removeHistoryFragment();
        Fragment shown = getFragmentManager().findFragmentByTag("Bookmarks");
        if (shown == null || !shown.isAdded()) {
            browserFragment.hideBrowser();
            getFragmentManager().beginTransaction().add(R.id.main, new BookmarksFragment(), "Bookmarks").addToBackStack(null).commit();
        }
    }

    /**
     * Each remove helper commits a removal only when a fragment with its tag is found. The removal
     * isn't added to the back stack, so back won't bring the fragment back.
     */
    private void removeBookmarksFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("Bookmarks");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void removeDownloadsFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("Downloads");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void removeHistoryFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("History");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void removeHomeFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("HomeFragment");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdaptiveBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Works like showBookmarks, with History as the overlay and Bookmarks among the overlays
     * cleared first.
     */
    private void showHistory() {
        removeHomeFragment();
        removeDownloadsFragment();
        removeBookmarksFragment();
        Fragment shown = getFragmentManager().findFragmentByTag("History");
        if (shown == null || !shown.isAdded()) {
            browserFragment.hideBrowser();
            getFragmentManager().beginTransaction().add(R.id.main, new HistoryFragment(), "History").addToBackStack(null).commit();
        }
    }

    /**
     * Hides the browser and removes every overlay without adding a new one. Clearing the shared
     * action callback means that a later back press, with the drawer closed, reaches the exit
     * dialog.
     */
    private void showHome() {
        browserFragment.hideBrowser();
        removeDownloadsFragment();
        removeHomeFragment();
        removeBookmarksFragment();
        removeHistoryFragment();
        setActionCallback(null);
    }

    /**
     * The adaptive size is recomputed from the current display and must be set on the view before
     * loadAd is called.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdaptiveBannerSize();
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);

    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the
     * ActivityNotFoundException is caught and the store's web page opens instead.
     */
    private void rateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Called once in onCreate and again from every onAdClosed, so a new interstitial is requested
     * after each one is shown.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * Inflates rows into a vertical list with a fixed size and a cache of up to 20 item views. The
     * adapter shows at most one history entry.
     */
    private void setupHomeList() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        homeList.setLayoutManager(layoutManager);
        homeList.setHasFixedSize(true);
        homeList.setItemViewCacheSize(20);
        homeList.setAdapter(new HistoryAdapter());
        homeList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        homeList.addItemDecoration(ViewUtils.createItemDecoration(getApplicationContext()));

    }

    /**
     * Every branch ends by closing the drawer and returning true, which marks the item as handled.
     * The rate-us and more-apps branches do the same from their catch blocks.
     */
    private void setupNavigation() {
        navigationView
                .setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        if (id == R.id.nav_home) {
                            showHome();
                        } else if (id == R.id.nav_download) {
                            // When interstitialAd.isLoaded() is true, nothing opens here; Downloads opens
                            // only from the listener set next. Otherwise it opens right away.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                showDownloads();
                            }
                            // Installed after the show-or-open choice and replaced on every tap.
                            // When the ad closes, it requests the next interstitial and then opens
                            // Downloads.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    loadInterstitialAd();
                                    showDownloads();

                                }

                            });

                        } else if (id == R.id.nav_bookmark) {
                            // Same ad gate as Downloads, with Bookmarks as the screen that opens.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                showBookmarks();
                            }
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {


                                    loadInterstitialAd();
                                    showBookmarks();

                                }

                            });

                        } else if (id == R.id.nav_history) {
                            // Same ad gate again, here opening History.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                showHistory();
                            }
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {


                                    loadInterstitialAd();
                                    showHistory();

                                }

                            });
                        } else if (id == R.id.nav_share) {
                            // Any exception while building or starting the share chooser is
                            // swallowed, and control falls through to the drawer close below.
                            try {
                                Intent SendIntent = new Intent(Intent.ACTION_SEND);
                                SendIntent.setType("text/plain");
                                SendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                                SendIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                                startActivity(Intent.createChooser(SendIntent, "choose one"));
                            } catch (Exception e) {
                            }
                        } else if (id == R.id.nav_rate_us) {
                            try {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(rateIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                drawerContainer.closeDrawer(GravityCompat.START);
                                return true;
                            }
                        } else if (id == R.id.nav_more_apps) {
                            try {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                                drawerContainer.closeDrawer(GravityCompat.START);
                                return true;
                            }
                        }

                        drawerContainer.closeDrawer(GravityCompat.START);
                        return true;
                    }
                });

    }

    /**
     * Builds a title-less dialog from R.layout.ad_dialogs that a tap outside cannot dismiss. It
     * holds an optional medium-rectangle ad and the rate, no and yes actions.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.ad_dialogs);

        LinearLayout addLayout = dialog.findViewById(R.id.add_layout);
        AdView mAdView = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(getResources().getString(R.string.admob_rect_banner_id));


        SharedPreferences settings =
                getSharedPreferences("prefs_remove_ads", Context.MODE_PRIVATE);
        // Defaults to true when the preference was never written, so the ad is requested and shown
        // unless "firstTime_remove_ads" has been stored as false. If it is false, the ad area is
        // collapsed.
        boolean firstTime = settings.getBoolean("firstTime_remove_ads", true);
        if (firstTime) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            addLayout.addView(mAdView);
        } else
            addLayout.setVisibility(View.GONE);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        // The dialog spans the full screen width and half the height. For example, a 1080×1920 px
        // display gives a 1080×960 dialog.
        lp.height = height/2;
        dialog.getWindow().setAttributes(lp);

        TextView rateus = dialog.findViewById(R.id._rate_us);
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rateApp();

            }
        });

        TextView no = dialog.findViewById(R.id._no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView yes = dialog.findViewById(R.id._yes);
        // Yes dismisses the dialog and sends the user to the launcher's home screen with
        // ACTION_MAIN and CATEGORY_HOME. This activity is not finished.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    public void setPermissionCallback(ActivityCompat.OnRequestPermissionsResultCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * The callback is kept on the MainApp singleton rather than on this activity, so onBackPressed
     * uses whichever callback was set last. Passing null, as showHome does, clears it.
     */
    public void setActionCallback(ActionCallback actionCallback) {
        MainApp.getInstance().setActionCallback(actionCallback);

    }

    /**
     * The order matters. An open "updateSourcePage" fragment is removed first, then an open drawer
     * is closed, then a registered action callback handles the press, and only when none of these
     * applies does the exit dialog appear.
     */
    @Override
    public void onBackPressed() {
        Fragment updateSourcePage = getFragmentManager().findFragmentByTag("updateSourcePage");
        if (updateSourcePage != null) {
            getFragmentManager().beginTransaction().remove(updateSourcePage).commit();
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (MainApp.getInstance().getActionCallback() != null) {
            MainApp.getInstance().getActionCallback().onBackPressed();
        } else {
            showExitDialog();
        }
    }

    /**
     * Does nothing when no view has focus, so a go tap made while nothing is focused starts no
     * search.
     */
    @Override
    public void onClick(View view) {
        if (getCurrentFocus() != null) {
            //hide keyboard on clicking go button.
            ViewUtils.hideKeyboard(this, getCurrentFocus().getWindowToken());

            //performs the search on clicking go button
            new UrlSearchHandler(urlEditText, MainActivity.this).search();
        }
    }

    /**
     * Order matters here: views must exist before initViews looks them up, historyItems must be
     * loaded before the adapter is set, and browserFragment must be created before onStart opens
     * launchUri.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        c.a.c.c_2.a(this);
        FirebaseAnalytics.getInstance(this);
        adManager = new AdManager();
        adManager.init(this, false);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The fetch's listener is registered with this activity, so it runs on the main thread
        // only after onCreate returns. As a result, the ad layout chosen below uses the settings
        // AdManager already held, and the fetched values apply on a later onCreate.
        fetchRemoteConfig();
        initViews();
        setupHomeList();
        setupNavigation();



        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        smallBannerAdView = findViewById(R.id.adViewS);
        bannerTemplateView = findViewById(R.id.my_template_banner);

        rectBannerAdView = findViewById(R.id.adViewR);
        rectTemplateView = findViewById(R.id.my_template);

        // Navigation and menu listeners set up earlier read this field only when tapped, which is
        // after it has been assigned here.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));

        adContainer.addView(bannerAd);

        ///Banner Layout

        if (adManager.getBannerType(this) == 2) {

            /////Simple Banner

            bannerTemplateView.setVisibility(View.GONE);
            // Banner type 2: the native template and the adaptive container are hidden, and the
            // plain small banner in the layout is shown and loaded.
            adContainer.setVisibility(View.GONE);

            smallBannerAdView.setVisibility(View.VISIBLE);

            AdRequest adRequest = new AdRequest.Builder().build();
            smallBannerAdView.loadAd(adRequest);


        } else if (adManager.getBannerType(this) == 1) {

            ///Native banner

            transparentBackground = new ColorDrawable(Color.TRANSPARENT);
            // Banner type 1: a native ad is requested, and its template is shown and styled only
            // when the ad arrives. The plain banner and the adaptive container are hidden.
            MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
            AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_banner));

            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {


                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    NativeTemplateStyle.Builder styles = new
                            NativeTemplateStyle.Builder();
                    styles.withMainBackgroundColor(transparentBackground);
                    NativeTemplateStyle styl = styles.build();

                    bannerTemplateView.setVisibility(View.VISIBLE);

                    bannerTemplateView.setStyles(styl);
                    bannerTemplateView.setNativeAd(unifiedNativeAd);

                }
            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());



            smallBannerAdView.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);

        } else if (adManager.getBannerType(this) == 0) {

            //Banner

            smallBannerAdView.setVisibility(View.GONE);
            // Banner type 0: the plain banner and the native template are hidden, and the adaptive
            // banner in adContainer is sized and loaded. Any other value leaves all three banner
            // views as the layout declares them.
            bannerTemplateView.setVisibility(View.GONE);

            adContainer.setVisibility(View.VISIBLE);

             loadBannerAd();

        }


        //Rectangle Banner Layout

        if (adManager.isSimpleMediumRect(this)) {

            //simple medium Rect
            rectTemplateView.setVisibility(View.GONE);

            // Plain medium rectangle: the template is hidden and the layout's rectangle AdView is
            // loaded.
            AdRequest adRequest = new AdRequest.Builder().build();
            rectBannerAdView.loadAd(adRequest);

        } else {

            // Native medium rectangle: it uses the same template style as the native banner, and
            // the plain rectangle view is hidden.
            transparentBackground = new ColorDrawable(Color.TRANSPARENT);
            MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
            AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_meduimrect));

            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {


                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    NativeTemplateStyle.Builder styles = new
                            NativeTemplateStyle.Builder();
                    styles.withMainBackgroundColor(transparentBackground);
                    NativeTemplateStyle styl = styles.build();

                    rectTemplateView.setVisibility(View.VISIBLE);

                    rectTemplateView.setStyles(styl);
                    rectTemplateView.setNativeAd(unifiedNativeAd);

                }
            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());


            rectBannerAdView.setVisibility(View.GONE);

        }



        urlEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches on touch focus for the address field when it is tapped.
                urlEditText.setFocusableInTouchMode(true);
            }
        });

        // Same interstitial gate as the drawer items, opening History either directly or after the
        // ad closes.
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                } else {
                    showHistory();
                }
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        loadInterstitialAd();
                        showHistory();

                    }

                });
            }
        });
        // Each site button opens its fixed address in the browser fragment. These buttons don't
        // clear overlays first.
        facebookSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getBrowserFragment().openUrl("https://m.facebook.com");

            }
        });
        instagramSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getBrowserFragment().openUrl("https://www.instagram.com");

            }
        });
        dailymotionSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getBrowserFragment().openUrl("https://www.dailymotion.com");

            }
        });
        vimeoSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getBrowserFragment().openUrl("https://vimeo.com");

            }
        });
        tubidySearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBrowserFragment().openUrl("https://tubidy.mobi");

            }
        });
        // After recreation, the existing fragment is found again by the "BM" tag instead of a
        // second one being added. A new one is added with no container view.
        browserFragment = (BrowserFragment) getFragmentManager().findFragmentByTag("BM");
        if (browserFragment == null) {
            browserFragment = new BrowserFragment();
            getFragmentManager().beginTransaction().add(browserFragment, "BM").commit();
        }

        // Stored here and opened once in onStart, which then clears it, so a later start keeps
        // the page the user is on.
        launchUri = getIntent().getData();

        // Opens the drawer from the start edge. onBackPressed closes it again.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });


        // Builds a new popup from R.menu.main on every tap, anchored to the options button.
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu options = new PopupMenu(MainActivity.this, optionsButton);
                final MenuInflater inflater = options.getMenuInflater();
                inflater.inflate(R.menu.main, options.getMenu());
                options.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.action_bookmark) {
                            // Same interstitial gate as the drawer's bookmark item. The extra
                            // removals after showBookmarks repeat the clearing that showBookmarks
                            // itself does.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();

                            } else {
                                showBookmarks();
                                removeDownloadsFragment();
                                removeHistoryFragment();
                            }
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    loadInterstitialAd();
                                    showBookmarks();
                                    removeDownloadsFragment();
                                    removeHistoryFragment();

                                }

                            });

                        } else if (id == R.id.action_history) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();

                            } else {
                                showHistory();
                                removeBookmarksFragment();
                                removeDownloadsFragment();
                                removeHistoryFragment();
                            }
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    loadInterstitialAd();
                                    showHistory();
                                    removeBookmarksFragment();
                                    removeDownloadsFragment();
                                    removeHistoryFragment();

                                }

                            });


                        }
                        // Returns false for every item, so PopupMenu treats each click as not
                        // consumed.
                        return false;
                    }
                });
                options.show();
            }
        });
    }


    /**
     * Runs a search for any action id, including a null key event. Returning false lets the
     * editor's default handling of the action run as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        new UrlSearchHandler(urlEditText, MainActivity.this).search();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes every result on to the stored callback, after the framework's own handling.
        permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the launch URI at most once. It is cleared after use, so returning to the activity
     * doesn't reload it over the current page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (launchUri != null) {
            browserFragment.openUrl(launchUri.toString());
            launchUri = null;
        }
    }

    /**
     * Called before opening a history entry. It prepares the browser, then removes every overlay
     * so the page isn't covered.
     */
    public void resetBrowser() {
        browserFragment.prepareBrowser();
        removeDownloadsFragment();
        removeHomeFragment();
        removeBookmarksFragment();
        removeHistoryFragment();
    }

    /**
     * A single remote value selects one setting at a time: three strings set the banner type to 0,
     * 1 or 2, and two others choose the medium-rectangle style. An unknown string changes neither
     * setting.
     */
    public void applyAdConfig() {


        String config = remoteConfig.getString("VIDEODOWNLOADER_MESSAGE_KEY");
        switch (config)
        {

            case "adaptiveBanner":
                adManager.setBannerType(this,0);
                break;
            case "nativeBanner":
                adManager.setBannerType(this,1);
                break;
            case "simpleBanner":
                adManager.setBannerType(this,2);
                break;
            case "nativeMediumRect":
                adManager.setSimpleMediumRect(this,false);
                break;
            case "simpleMediumRect":
                adManager.setSimpleMediumRect(this,true);
                break;
            default:break;

        }

    }

    /**
     * Public version of the same pattern as showBookmarks, with Downloads as the overlay and the
     * other two cleared.
     */
    public void showDownloads() {
        removeHomeFragment();
        removeBookmarksFragment();
        removeHistoryFragment();
        Fragment shown = getFragmentManager().findFragmentByTag("Downloads");
        if (shown == null || !shown.isAdded()) {
            browserFragment.hideBrowser();
            getFragmentManager().beginTransaction().add(R.id.main, new DownloadsFragment(), "Downloads").addToBackStack(null).commit();

        }


    }
    protected void fetchRemoteConfig() {
        // The value 3600 is the cache expiry in seconds, so fetches made within an hour of the
        // last one may return cached values.
        remoteConfig.fetch(3600L).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // remoteConfig.activate() runs only when the fetch succeeds. applyAdConfig runs either
                // way, with whatever values the config then holds.
                if (task.isSuccessful()) {
                    remoteConfig.activate();
                }
                applyAdConfig();
            }
        });
    }
    /**
     * Implemented by a screen that wants to take over back presses. It is registered through
     * setActionCallback.
     */
    public interface ActionCallback {
        void onBackPressed();
    }
    public BrowserFragment getBrowserFragment() {
        return browserFragment;
    }

    /**
     * Adapter over historyItems for the home screen. It is an inner class so it can reach the
     * list, the database and resetBrowser.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {


        @Override
        public int getItemCount() {
            // Caps the list at one row. For example, five stored entries give min(5, 1) = 1 row,
            // and an empty history gives 0 rows.
            return Math.min(historyItems.size(), 1);
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            holder.bind(historyItems.get(position));

        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the application context rather than this activity.
            Context context = getApplicationContext();

            LayoutInflater inflater = LayoutInflater.from(context);

            View view = inflater.inflate(R.layout.history_item, parent, false);

            return new HistoryViewHolder(view);
        }


        /**
         * Each row shows a title. Tapping the row opens its URL, and the row's menu icon offers
         * delete or share.
         */
        class HistoryViewHolder extends RecyclerView.ViewHolder {

            private TextView titleText;
            private ImageView menuIcon;

            public HistoryViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.visitedPageTitle);
                menuIcon = itemView.findViewById(R.id.options_history);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the browser before opening the entry, so no overlay stays on top
                        // of the page.
                        resetBrowser();
                        getBrowserFragment().openUrl(historyItems.get(getAdapterPosition()).url);
                    }
                });
                itemView.findViewById(R.id.options_history).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(MainActivity.this, menuIcon);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.menu_history, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int id = item.getItemId();
                                // Asks for confirmation first. Only Yes deletes anything, while No
                                // and Cancel just close the dialog, and setCancelable(false) keeps
                                // back from dismissing it.
                                if (id == R.id.action_delete_history) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                    builder.setTitle("Delete..!!!");
                                    builder.setIcon(R.drawable.history_del_icon);
                                    builder.setMessage("Are you sure,You want to delete this item?");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The database row is deleted by URL, and then the
                                            // list entry at the same adapter position is removed.
                                            historyDatabase.deleteFromHistory(historyItems.get(getAdapterPosition()).url);
                                            historyItems.remove(getAdapterPosition());
                                            HistoryAdapter.this.notifyItemRemoved(getAdapterPosition());

                                            HistoryAdapter.this.notifyDataSetChanged();
                                            dialog.cancel();
                                        }
                                    });

                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            //  Action for 'NO' Button
                                            dialog.cancel();

                                        }
                                    });
                                    builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            //  Action for 'Cancel' Button
                                            dialog.cancel();

                                        }
                                    });

                                    final AlertDialog alert = builder.create();
                                    alert.show();
                                } else if (id == R.id.action_share_history) {
                                    // The entry's URL is used as the subject, the text and the
                                    // chooser title. A failure is printed and otherwise ignored.
                                    try {
                                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                        sendIntent.setType("text/plain");
                                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, historyItems.get(getAdapterPosition()).url);
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, historyItems.get(getAdapterPosition()).url);
                                        Intent shareIntent = Intent.createChooser(sendIntent, historyItems.get(getAdapterPosition()).url);
                                        startActivity(shareIntent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Returns false for every item, so PopupMenu treats the click as
                                // not consumed.
                                return false;
                            }
                        });
                        popup.show();

                    }
                });
            }


            /**
             * Only the title is shown. The URL is read from historyItems when the row is tapped or
             * shared.
             */
            void bind(HistoryItem item) {
                titleText.setText(item.title);
            }
        }


    }

}
