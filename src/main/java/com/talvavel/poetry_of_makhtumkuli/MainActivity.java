/*
 * Builds the app's main screen from the settings row with id 1 in settings_db_table. That row is
 * read through PoetryDatabase and also written directly with SQL here. Theme and language values
 * from the row set night mode, the locale and the menu titles. The screen has a drawer, two tabs,
 * two banners, an interstitial and an exit bottom sheet. A language change stores the new index
 * and calls setAppLocale, which recreates the activity, so onCreate runs again with the stored
 * values. Menu actions run at once, or, when an interstitial is held, only after that ad closes or
 * fails to show.
 */
package com.talvavel.poetry_of_makhtumkuli;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.poetry.AdLoadCallback;
import app.poetry.BannerAdListener;
import app.poetry.CloseClickListener;
import app.poetry.FragmentTitleAdapter;
import app.poetry.HideSheetClickListener;
import app.poetry.LikedFragment;
import app.poetry.MainFragment;
import app.poetry.MainSheetCallback;
import app.poetry.PoetryDatabase;
import app.poetry.TextSizeDialog;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import d.c.b.a.e.a.b3;
import d.c.b.a.e.a.et2;
import d.c.b.a.e.a.im;
import d.c.b.a.e.a.m1;
import d.c.b.a.e.a.n1;
import d.c.b.a.e.a.o1;
import d.c.b.a.e.a.p1;
import d.c.b.a.e.a.t2;
import d.c.b.a.e.a.uc;
import d.c.b.a.e.a.yc;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Also handles navigation drawer item selection; onCreate registers this activity as the
 * NavigationView's item-selected listener.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    /**
     * Singleton obtained with the application context; its helper field gives the raw
     * SQLiteDatabase used for direct reads and writes of the settings row.
     */
    public PoetryDatabase settings;
    public AppBarLayout appBarLayout;
    /**
     * Kept from onCreateOptionsMenu so TextSizeDialog can reach the menu items; it is null until
     * the menu has been created.
     */
    public Menu menu;
    /**
     * Null means no interstitial is ready; onOptionsItemSelected checks it and clears it once the
     * ad has shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built once in onCreate with a G content rating extra and reused for both banners and every
     * interstitial load.
     */
    public AdRequest adRequest;
    public AdView adView, bottomSheetAdView;
    public BottomSheetBehavior bottomSheetBehavior;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FragmentTitleAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_activity);
        settings = PoetryDatabase.getInstance(getApplicationContext());

        // Theme index 1 means night; any other value gives day mode. setNavigationBarColor exists
        // only from API 21, hence the version check.
        if (settings.getThemeIndex() == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_color));
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        SQLiteDatabase db = settings.helper.getReadableDatabase();

        Cursor cursor1 = db.query("settings_db_table", new String[] {"id", "language_index",
                "text_size_index", "theme_index", "show_language_choice"}, "id=?",
                new String[] {String.valueOf(1)}, null,
                null, null, null);

        if (cursor1 != null)
            cursor1.moveToFirst();
            // Column 4 is show_language_choice, because the projection lists id, language_index,
            // text_size_index, theme_index and show_language_choice in that order.
            int languageChoice = cursor1.getInt(4);
            db.close();
            cursor1.close();

        // A value of 0 marks the first launch. The dialog is shown and the flag is written as 1
        // straight away, before the user picks anything. If the dialog is cancelled, the stored
        // language index stays as it was, and the dialog is not offered again on later starts.
        if (languageChoice == 0) {
            showLanguageDialog();
            SQLiteDatabase db1 = settings.helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("show_language_choice", 1);
            db1.update("settings_db_table", values, "id=?",
                    new String[] {String.valueOf(1)});
            db1.close();
        } else {
            String str = "";

            // setAppLocale builds its Locale from a bare code, so after the recreate
            // locale.toString() equals that code and this check fails, which stops the loop. A
            // language index outside 0 to 3 leaves the locale unchanged.
            if (settings.getLanguageIndex() == 0 && !getResources().getConfiguration().locale.toString().equals("en")) {

                str = "en";
                setAppLocale(str);

            } else if(settings.getLanguageIndex() == 1 && !getResources().getConfiguration().locale.toString().equals("ru")) {

                str = "ru";
                setAppLocale(str);

            } else if(settings.getLanguageIndex() == 2 && !getResources().getConfiguration().locale.toString().equals("tr")) {

                str = "tr";
                setAppLocale(str);

            } else if(settings.getLanguageIndex() == 3 && !getResources().getConfiguration().locale.toString().equals("tk")) {

                str = "tk";
                setAppLocale(str);

            }
        }

        // The completion callback is empty, so nothing here waits for or reacts to the
        // initialization result.
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // Initialize the Mobile Ads SDK
        p1 settingManager = p1.a();
        // The checks and the write of d_4 happen under one lock. While d_4 stays true, later
        // passes, such as the one after a recreate, take the first branch and only add the
        // listener.
        synchronized (settingManager.b) {
            if (settingManager.d_4) {
                p1.a().a_3.add(listener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d_4 = true;
                p1.a().a_3.add(listener);
                // A RemoteException is only logged. onCreate goes on, so the screen is still built
                // when this setup fails.
                try {
                    if (uc.b == null) {
                        uc.b = new uc();
                    }
                    uc.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.C0(new o1(settingManager));
                    settingManager.c_4.f2(new yc());
                    settingManager.c_4.c();
                    settingManager.c_4.j0(null, new ObjectWrapper<>(null));
                    b3.a(this);
                    t2<Boolean> flag = b3.Y2;
                    if (!et2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        d.c.b.a.b.l.a.C1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new n1(settingManager);
                        im.b.post(new m1(settingManager, listener));
                    }
                } catch (RemoteException e2) {
                    d.c.b.a.b.l.a.S1("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }

        appBarLayout = findViewById(R.id.main_app_bar);
        toolbar = findViewById(R.id.main_toolbar);
        getDelegate().setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);
        // These steps sync the toggle by hand. The slider position is 1 when the start drawer is
        // open and 0 when it is closed. The content description is chosen to match: the close text
        // while the drawer is open, the open text while it is closed.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1 : 0);
        int contentDescRes = toggle.mDrawerLayout.isDrawerOpen(Gravity.START)
                ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // The flag is set after logging, so this warning appears at most once per toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggle.mActivityImpl.setActionBarUpIndicator(toggle.mSlider, contentDescRes);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Fragments and titles are added in the same order, so index 0 pairs MainFragment with the
        // stories title and index 1 pairs LikedFragment with the liked title. The icon calls
        // further down rely on these exactly two tabs.
        tabLayout = findViewById(R.id.tabs_main);
        viewPager = findViewById(R.id.viewPager_main);
        pagerAdapter = new FragmentTitleAdapter(i.a.e);
        pagerAdapter.fragments.add(new MainFragment());
        pagerAdapter.titles.add(getResources().getString(R.string.stories));
        pagerAdapter.fragments.add(new LikedFragment());
        pagerAdapter.titles.add(getResources().getString(R.string.liked));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Among IDLE (0), DRAGGING (1) and SETTLING (2), only SETTLING passes this check.
                // When a swipe settles, the app bar expands with animation, so a collapsed toolbar
                // shows again on the new page.
                if (state >= ViewPager.SCROLL_STATE_SETTLING)
                    appBarLayout.setExpanded(true, true, true);
            }

            @Override
            public void onPageSelected(int position) {

            }
        };
        // Register the page change listener
        if (viewPager.S == null) {
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(pageChangeListener);

        tabLayout.getTabAt(0).setIcon(R.drawable.ic_baseline_book_24);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_baseline_favorite_24);

        adView = findViewById(R.id.adView);

        // The extras reach the AdMob adapter through addNetworkExtrasBundle. The same request
        // carries them to both banners and to every interstitial load.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        // The banner is shown when an ad loads and set to GONE when loading fails, so a failed
        // load leaves no empty space in the layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.setVisibility(View.GONE);
            }
        });

        // AdLoadCallback receives this activity. onOptionsItemSelected uses an ad only once the
        // interstitialAd field is non-null.
        InterstitialAd.load(this,
                getResources().getString(R.string.inter_ad_unit_id),
                adRequest, new AdLoadCallback(this));

        RelativeLayout bottomSheet = findViewById(R.id.exit_bottom_sheet_container);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // This lookup mirrors BottomSheetBehavior.from. The layout must place the exit sheet
        // directly inside a CoordinatorLayout with a BottomSheetBehavior attached, or onCreate
        // throws IllegalArgumentException.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            CoordinatorLayout.Behavior behavior = params.mBehavior;

            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        TextView exitText = findViewById(R.id.bottom_sheet_exit_text);
        TextView cancelText = findViewById(R.id.bottom_sheet_cancel_text);

        bottomSheetAdView = findViewById(R.id.bottomSheetAdView);
        bottomSheetAdView.loadAd(adRequest);
        // The sheet banner loads with the shared request; its visibility handling is left to
        // BannerAdListener, which receives this activity.
        bottomSheetAdView.setAdListener(new BannerAdListener(this));

        exitText.setOnClickListener(new CloseClickListener(this));
        cancelText.setOnClickListener(new HideSheetClickListener(this));

        MainSheetCallback sheetCallback = new MainSheetCallback(this);
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Replace all existing bottom sheet callbacks with this one
        bottomSheetBehavior.P.clear();
        // After the clear, sheetCallback is the only callback on the behavior. The warning above
        // is logged on every onCreate.
        bottomSheetBehavior.P.add(sheetCallback);
        // The sheet starts hidden; onBackPressed expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here. It closes the start-edge drawer when it is open,
        // otherwise it expands the exit sheet, whose texts handle leaving or
        // cancelling.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onResume() {
        // Both banners follow the activity lifecycle: they are resumed here, paused in onPause and
        // destroyed in onDestroy, each before the super call.
        adView.resume();
        bottomSheetAdView.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        adView.pause();
        bottomSheetAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        bottomSheetAdView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;

        // The title shows the raw stored index; for example, index 3 gives the text size label
        // followed by ": 3".
        menu.findItem(R.id.menu_item_text_size).setTitle(getResources().getString(R.string.text_size) + ": " + settings.getTextSizeIndex());

        // Theme index 1 gets the night title and moon icon; every other value gets the day title
        // and sun icon, matching the check in onCreate.
        if (settings.getThemeIndex() == 1) {
            menu.findItem(R.id.menu_item_theme).setTitle(getResources().getString(R.string.set_theme) + ": "
                    + getResources().getString(R.string.night_mode));

            this.menu.findItem(R.id.menu_item_theme).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_nights_stay_24));
        } else {
            menu.findItem(R.id.menu_item_theme).setTitle(getResources().getString(R.string.set_theme) + ": "
                    + getResources().getString(R.string.day_mode));

            this.menu.findItem(R.id.menu_item_theme).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_wb_sunny_24));
        }

        // An index outside 0 to 3 matches no case, so the language item keeps its title from the
        // menu resource.
        switch (settings.getLanguageIndex()) {
            case 0:
                menu.findItem(R.id.menu_item_language).setTitle(getResources().getString(R.string.set_language) + ": " +
                        getResources().getString(R.string.eng_txt));
                break;
            case 1:
                menu.findItem(R.id.menu_item_language).setTitle(getResources().getString(R.string.set_language) + ": " +
                        getResources().getString(R.string.rus_txt));
                break;
            case 2:
                menu.findItem(R.id.menu_item_language).setTitle(getResources().getString(R.string.set_language) + ": " +
                        getResources().getString(R.string.tur_txt));
                break;
            case 3:
                menu.findItem(R.id.menu_item_language).setTitle(getResources().getString(R.string.set_language) + ": " +
                        getResources().getString(R.string.tkm_txt));
                break;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // When an interstitial is held, the menu action does not run now. It runs later inside the
        // dismissed callback, when the ad closes or fails to show, after a new interstitial request is
        // started. This branch then falls through to super. The item is final so the callback can
        // still read its id.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field sends the next menu tap down the direct path, unless a
                    // new interstitial has been loaded by then.
                    interstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that can't show is dropped as if shown and closed, so the action runs.
                    onAdShowedFullScreenContent();
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // A new interstitial request starts before the action runs, so an ad can be
                    // ready for a later menu tap.
                    InterstitialAd.load(MainActivity.this,
                            getResources().getString(R.string.inter_ad_unit_id),
                            adRequest, new AdLoadCallback(MainActivity.this));

                    switch (item.getItemId()) {
                        case R.id.menu_item_text_size:
                            new TextSizeDialog(MainActivity.this, menu);
                            break;
                        case R.id.menu_item_theme:
                            // The toggle maps 0 to 1 and any other value to 0. recreate() then
                            // runs onCreate, which applies the matching night mode.
                            if (settings.getThemeIndex() == 0) {
                                settings.setThemeIndex(1);
                            } else {
                                settings.setThemeIndex(0);
                            }
                            recreate();
                            break;
                        case R.id.menu_item_language:
                            showLanguageDialog();
                            break;
                    }
                }
            });
        } else {
            // Without an ad, the three known items are handled here and return true. Any other
            // item goes to super.
            switch (item.getItemId()) {
                case R.id.menu_item_text_size:
                    new TextSizeDialog(this, menu);
                    return true;
                case R.id.menu_item_theme:
                    if (settings.getThemeIndex() == 0) {
                        settings.setThemeIndex(1);
                    } else {
                        settings.setThemeIndex(0);
                    }
                    recreate();
                    return true;
                case R.id.menu_item_language:
                    showLanguageDialog();
                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the JVM default locale and updates the base context's resources with a new
     * Configuration that carries only the locale, then recreates the activity so every view
     * reloads its strings. Each call recreates, so callers invoke it only when the language
     * actually changes: onCreate compares against the current locale, and the dialog compares
     * stored indexes.
     */
    public final void setAppLocale(String localeCode) {
        Resources resources = getBaseContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        recreate();
    }
    
    /**
     * Shows a single-choice list of languages with a custom coloured title. The position tapped is
     * the language index that gets stored in language_index, and the current index is shown as
     * checked.
     */
    public final void showLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView title = new TextView(this);
        title.setText(getResources().getString(R.string.set_language));
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(25);
        builder.P.mCustomTitleView = title;

        final CharSequence[] items = getResources().getStringArray(R.array.languages_array);

        int actualItem = settings.getLanguageIndex();
        // A one-element array, because the anonymous listener below can assign to an element but
        // not to a captured local variable.
        final String[] str = new String[1];

        DialogInterface.OnClickListener languageListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int index) {
                // Tapping the language already stored does nothing and the dialog stays open. Any
                // other choice writes the new index, dismisses the dialog, shows a toast and
                // recreates the activity through setAppLocale. For example, with 0 stored, tapping
                // 2 stores 2 and applies "tr"; onCreate's check for index 2 then finds locale "tr"
                // and does not recreate again.
                if (settings.getLanguageIndex() != index) {
                    SQLiteDatabase db = settings.helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("language_index", index);
                    db.update("settings_db_table", values, "id=?",
                            new String[]{String.valueOf(1)});
                    db.close();

                    str[0] = "";
                    String language = "";

                    // Positions map to locale codes in the same index order onCreate uses: 0 en, 1
                    // ru, 2 tr, 3 tk. Each code has its own confirmation text.
                    switch (index) {
                        case 0:
                            str[0] = "You have chosen English!";
                            language = "en";
                            break;
                        case 1:
                            str[0] = "Вы выбрали русский язык!";
                            language = "ru";
                            break;
                        case 2:
                            str[0] = "Türkçeyi seçtiniz!";
                            language = "tr";
                            break;
                        case 3:
                            str[0] = "Türkmen dilini saýladyňyz!";
                            language = "tk";
                            break;
                    }

                    dialogInterface.dismiss();
                    Toast.makeText(getApplicationContext(), str[0], Toast.LENGTH_LONG).show();
                    setAppLocale(language);
                }
            }
        };

        // Single choice items with the current language checked
        AlertController.AlertParams params = builder.P;
        // Setting these four fields directly does what Builder.setSingleChoiceItems does, giving a
        // radio list whose taps reach languageListener.
        params.mItems = items;
        params.mOnClickListener = languageListener;
        params.mCheckedItem = actualItem;
        params.mIsSingleChoice = true;

        // Cancel button without a listener
        String cancelText = getResources().getString(R.string.cancel);
        params.mNegativeButtonText = cancelText;
        // The cancel button only closes the dialog; the stored language stays as it was.
        params.mNegativeButtonListener = null;

        AlertDialog dialog = builder.create();
        dialog.show();

        AlertController alertController = dialog.d;
        alertController.s.setTextColor(getResources().getColor(R.color.no_favorite));
    }
}
