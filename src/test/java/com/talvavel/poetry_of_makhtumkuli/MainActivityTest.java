/*
 * Drives MainActivity through Robolectric as a person would and checks the result on screen, in
 * the database and in the static adapters. Each test starts from cleared singletons, seeds
 * settings or like flags through raw SQL before the start, then acts through views, menu clicks
 * and back presses. Menu actions first show an interstitial, and theme and language actions
 * recreate the activity. The helpers therefore dismiss the ad, reread the activity from the
 * controller, and idle the main looper after each action so that posted work runs before the
 * asserts.
 */
package com.talvavel.poetry_of_makhtumkuli;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.poetry.LikedFragment;
import app.poetry.MainFragment;
import app.poetry.PoetryDatabase;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the app does, from MainActivity's start on the shipped database, as a person does it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so helpers can reread the current activity after a recreation, and so a test can tear
     * it down before a second start.
     */
    private ActivityController<MainActivity> controller;
    private PoetryDatabase db;

    @Before
    public void reset() {
        // Static fields outlive a single test, so the cached database and both adapters are
        // cleared here; otherwise a test could see instances built for an earlier test's activity.
        PoetryDatabase.ourInstance = null;
        MainFragment.adapter = null;
        LikedFragment.likedAdapter = null;
        // Created after the reset, so it is a new instance for this test's application; the SQL
        // helpers below reach the tables through its helper field.
        db = PoetryDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private MainActivity start() {
        // setup runs create, start, post-create and resume and makes the window visible; the idle
        // then runs what those steps posted to the main looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** A start after the first: the language choice was offered before. */
    private MainActivity restart() {
        set("show_language_choice", 1);
        return start();
    }

    private static void idle() {
        // Advances the paused looper's clock by one second and runs every task due by then,
        // including delayed ones such as a smooth scroll, which a plain idle would leave waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the first column of the first row as text; getString throws when the query finds no
     * row, and the finally closes the database even then.
     */
    private String query(String sql, String... args) {
        SQLiteDatabase database = db.helper.getReadableDatabase();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            database.close();
        }
    }

    private void update(String sql, Object value) {
        SQLiteDatabase database = db.helper.getWritableDatabase();
        database.execSQL(sql, new Object[] {value});
        database.close();
    }

    private void set(String column, int value) {
        // The column name is pasted into the SQL, so only fixed names may be passed; with no
        // WHERE, every settings row gets the value.
        update("UPDATE settings_db_table SET " + column + " = ?", value);
    }

    /**
     * rawQuery binds arguments only as strings, so the index is turned into text first, 1 becoming
     * "1".
     */
    private String firstTitle(int language) {
        return query("SELECT title FROM poetry_of_makhtumkuli_db_table WHERE language_index = ?", "" + language);
    }

    /** Takes a menu action: the held interstitial shows first, the action runs once it is closed. */
    private MainActivity menu(MainActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Read again from the controller because theme and language actions recreate the activity,
        // leaving the passed-in one stale.
        return controller.get();
    }

    private static View row(MainActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // getChildAt counts only the laid-out children from the first visible row, so the adapter
        // position is shifted: after a scroll to 2, position 2 is child 0; a row that is off
        // screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View byText(View root, CharSequence text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        // Only the first match is returned; null lets a test assert that a view is absent.
        return found.isEmpty() ? null : found.get(0);
    }

    private static View tab(MainActivity activity, int title) {
        return byText(activity.tabLayout, activity.getString(title), View.FIND_VIEWS_WITH_TEXT);
    }

    /**
     * The navigation icon has no text, so it is found by content description, which differs
     * between the open and the closed drawer.
     */
    private static View navigationButton(MainActivity activity, int description) {
        return byText(activity.toolbar, activity.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth first, in child order; the loop condition ends at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsToolbarTabsPoemsAndLanguageChoice() {
        MainActivity activity = start();
        assertNotNull(activity.getActionBar());
        for (int id : new int[] {R.id.menu_item_text_size, R.id.menu_item_theme, R.id.menu_item_language, R.id.action_search}) {
            assertTrue(activity.menu.findItem(id).isVisible());
        }
        TextView poems = (TextView) tab(activity, R.string.stories);
        // Index 1 of getCompoundDrawablesRelative is the top drawable (start, top, end, bottom),
        // so each tab shows its icon above its label.
        assertNotNull(poems.getCompoundDrawablesRelative()[1]);
        assertNotNull(((TextView) tab(activity, R.string.liked)).getCompoundDrawablesRelative()[1]);
        // Three rows: the poems of the default language, index 0.
        assertEquals(3, ((ListView) activity.findViewById(R.id.recycler_words)).getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.exit_bottom_sheet_container).getVisibility());
        // The language dialog is open on a first start, and the flag is already stored, so a later
        // start will skip the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", query("SELECT show_language_choice FROM settings_db_table"));
    }

    @Test
    public void laterStartSwitchesToTheStoredLanguage() {
        set("language_index", 1);
        MainActivity activity = restart();
        // language_index 1 gives the ru locale, and with the flag set no dialog is ever created,
        // so the latest dialog is null.
        assertEquals("ru", activity.getResources().getConfiguration().locale.toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The adapter's first poem equals the first title stored for language 1, so the list was
        // filled in the stored language.
        assertEquals(firstTitle(1), MainFragment.adapter.items.get(0).title);
    }

    @Test
    public void rowsShowPoemsAndThePositionIsKept() {
        MainActivity activity = start();
        View row = row(activity, R.id.recycler_words, 0);
        // The number label is the app name, two spaces and the position counted from 1, so row 0
        // shows 1.
        assertEquals(activity.getString(R.string.app_name) + "  1", ((TextView) row.findViewById(R.id.text_number)).getText().toString());
        // Sizes follow the stored text size index, 16 at the start: the title gets 16 + 2 = 18 and
        // the body 16; at Robolectric's default density one sp is one pixel.
        assertEquals(18f, ((TextView) row.findViewById(R.id.text_title)).getTextSize(), 0.01f);
        TextView text = row.findViewById(R.id.text_explanation);
        assertEquals(16f, text.getTextSize(), 0.01f);
        assertTrue(text.getText().toString().startsWith("The wind wakes early on the open plain,\n"));

        ((ListView) activity.findViewById(R.id.recycler_words)).smoothScrollToPosition(2);
        idle();
        ProgressBar progress = activity.findViewById(R.id.progress_bar_main);
        assertEquals(200, progress.getProgress());
        // Full teardown before the new start, so whatever the activity saves on pause, stop or
        // destroy is in the database when restart reads it.
        controller.pause().stop().destroy();

        activity = restart();
        // The new activity opens at row 2 with the same progress value, so both survive a restart.
        assertEquals(2, ((ListView) activity.findViewById(R.id.recycler_words)).getFirstVisiblePosition());
        assertEquals(200, ((ProgressBar) activity.findViewById(R.id.progress_bar_main)).getProgress());
    }

    @Test
    public void searchFiltersAndHighlights() {
        MainActivity activity = start();
        SearchView search = (SearchView) activity.menu.findItem(R.id.action_search).getActionView();
        ListView list = activity.findViewById(R.id.recycler_words);
        // setQuery without submit still changes the query text, which filters the list; River
        // matches one poem.
        search.setQuery("River", false);
        idle();
        assertEquals(1, list.getCount());
        Spanned text = (Spanned) ((TextView) row(activity, R.id.recycler_words, 0).findViewById(R.id.text_explanation)).getText();
        // The match ignores case and the yellow span covers the text's own casing: the query River
        // highlights river.
        BackgroundColorSpan yellow = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
        int start = text.getSpanStart(yellow);
        assertEquals(Color.YELLOW, yellow.getBackgroundColor());
        assertEquals("river", text.subSequence(start, text.getSpanEnd(yellow)).toString());
        // A StyleSpan starts at the same offset as the highlight, and the day theme adds no
        // ForegroundColorSpan, unlike the night theme test, which expects black text there.
        assertEquals(start, text.getSpanStart(text.getSpans(start, start + 1, StyleSpan.class)[0]));
        assertEquals(0, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);

        // A letter outside ASCII: Naïve must still find naïve in the text, so the case folding
        // keeps the diaeresis.
        search.setQuery("Naïve", false);
        idle();
        text = (Spanned) ((TextView) row(activity, R.id.recycler_words, 0).findViewById(R.id.text_explanation)).getText();
        yellow = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
        assertEquals("naïve", text.subSequence(text.getSpanStart(yellow), text.getSpanEnd(yellow)).toString());

        // Clearing the query brings back all three rows; the count is read with no idle, so the
        // test expects the list restored within the setQuery call.
        search.setQuery("", false);
        assertEquals(3, list.getCount());
    }

    @Test
    public void likeFromTheMainListTogglesAndFillsTheLikedPage() {
        MainActivity activity = start();
        // The empty-state view belongs to the liked page and is visible while nothing is liked.
        View emptyState = activity.findViewById(R.id.no_name_layout);
        assertEquals(View.VISIBLE, emptyState.getVisibility());
        // Clicking the heart of row 0 likes the first poem: after one idle the toast, the liked
        // table, the liked list and the empty state have all changed.
        row(activity, R.id.recycler_words, 0).findViewById(R.id.item_like_image).performClick();
        idle();
        assertEquals(activity.getString(R.string.word_added), ShadowToast.getTextOfLatestToast());
        assertEquals(firstTitle(0), db.getLikedPoems().get(0).title);
        assertEquals(1, ((ListView) activity.findViewById(R.id.recycler_words_liked)).getCount());
        assertEquals(View.GONE, emptyState.getVisibility());
        ImageView heart = row(activity, R.id.recycler_words, 0).findViewById(R.id.item_like_image);
        // getCreatedFromResId tells which drawable resource the heart now shows: the red one while
        // liked, the border one once unliked.
        assertEquals(R.drawable.ic_baseline_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // A second click on the same heart toggles back: the removed toast, an empty liked table
        // and the empty state shown again.
        heart.performClick();
        idle();
        assertEquals(activity.getString(R.string.word_removed), ShadowToast.getTextOfLatestToast());
        assertTrue(db.getLikedPoems().isEmpty());
        assertEquals(View.VISIBLE, emptyState.getVisibility());
    }

    @Test
    public void closeOnTheLikedPageUnlikesInBothLists() {
        // Poem 1 is liked straight in the database before the start, so the liked page opens with
        // one row.
        update("UPDATE poetry_of_makhtumkuli_db_table SET like_index = 1 WHERE id = ?", 1);
        MainActivity activity = start();
        tab(activity, R.string.liked).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.no_name_layout).getVisibility());
        row(activity, R.id.recycler_words_liked, 0).findViewById(R.id.item_close_image).performClick();
        idle();
        assertTrue(db.getLikedPoems().isEmpty());
        // Closing on the liked page also clears likeIndex on the main adapter's first item, and
        // the main row's heart then shows the border drawable.
        assertEquals(0, MainFragment.adapter.items.get(0).likeIndex);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_name_layout).getVisibility());
        tab(activity, R.string.stories).performClick();
        idle();
        ImageView heart = row(activity, R.id.recycler_words, 0).findViewById(R.id.item_like_image);
        assertEquals(R.drawable.ic_baseline_favorite_border_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copyAndShareFromBothLists() {
        // Poem 2 is liked so the liked page has a row; the loop runs the same checks on the first
        // row of each list.
        update("UPDATE poetry_of_makhtumkuli_db_table SET like_index = 1 WHERE id = ?", 2);
        MainActivity activity = start();
        tab(activity, R.string.liked).performClick();
        idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        for (int list : new int[] {R.id.recycler_words, R.id.recycler_words_liked}) {
            View row = row(activity, list, 0);
            CharSequence title = ((TextView) row.findViewById(R.id.text_title)).getText();
            String text = ((TextView) row.findViewById(R.id.text_explanation)).getText().toString();

            // Copy puts a clip labelled with the title whose first item is the poem text, then
            // shows the copied toast.
            row.findViewById(R.id.item_copy_image).performClick();
            ClipData clip = clipboard.getPrimaryClip();
            assertEquals(title, clip.getDescription().getLabel());
            assertEquals(text, clip.getItemAt(0).getText().toString());
            assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

            row.findViewById(R.id.item_share_image).performClick();
            // getNextStartedActivity returns and removes the latest started intent, so each pass
            // reads its own: a chooser wrapping an ACTION_SEND with the title as subject and the
            // poem as text.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(title.toString(), send.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
            assertEquals(text, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        }
    }

    @Test
    public void textSizeDialogChangesBothListsAndTheMenu() {
        MainActivity activity = menu(start(), R.id.menu_item_text_size);
        // menu has already passed the interstitial, so the latest dialog is the text size dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_text_size_plus).performClick();
        idle();
        // One plus raises the stored index from 16 to 17, and the dialog number, the menu title,
        // the main title size (17 + 2 = 19) and the liked adapter all follow.
        assertEquals(17, db.getTextSizeIndex());
        assertEquals("17", ((TextView) dialog.findViewById(R.id.dialog_text_size_number)).getText().toString());
        assertEquals(activity.getString(R.string.text_size) + ": 17", activity.menu.findItem(R.id.menu_item_text_size).getTitle());
        assertEquals(19f, ((TextView) row(activity, R.id.recycler_words, 0).findViewById(R.id.text_title)).getTextSize(), 0.01f);
        assertEquals(17, LikedFragment.likedAdapter.textSize);
        dialog.findViewById(R.id.dialog_text_size_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textSizeStaysWithin10And25() {
        set("text_size_index", 25);
        MainActivity activity = menu(start(), R.id.menu_item_text_size);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_text_size_plus).performClick();
        assertEquals(25, db.getTextSizeIndex());
        for (int i = 0; i < 16; i++) {
            dialog.findViewById(R.id.dialog_text_size_minus).performClick();
        }
        assertEquals(10, db.getTextSizeIndex());
        assertEquals(10, MainFragment.adapter.textSize);
    }

    @Test
    public void themeTogglesToNightAndBack() {
        MainActivity activity = menu(start(), R.id.menu_item_theme);
        // One toggle stores theme 1 and recreates the activity in night mode, which is why menu
        // returns the new activity.
        assertEquals(1, db.getThemeIndex());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(activity.getColor(R.color.navigation_color), activity.getWindow().getNavigationBarColor());
        assertEquals(activity.getString(R.string.set_theme) + ": " + activity.getString(R.string.night_mode),
                activity.menu.findItem(R.id.menu_item_theme).getTitle());
        SearchView search = (SearchView) activity.menu.findItem(R.id.action_search).getActionView();
        search.setQuery("river", false);
        idle();
        Spanned text = (Spanned) ((TextView) row(activity, R.id.recycler_words, 0).findViewById(R.id.text_explanation)).getText();
        // In night mode the highlight also carries a black ForegroundColorSpan.
        assertEquals(Color.BLACK, text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        // Toggling again stores 0 and returns to day mode.
        activity = menu(activity, R.id.menu_item_theme);
        assertEquals(0, db.getThemeIndex());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void languageChoiceSwitchesLocaleAndPoems() {
        MainActivity activity = menu(start(), R.id.menu_item_language);
        ListView languages = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The single-choice list starts with the stored language, 0, checked.
        assertEquals(0, languages.getCheckedItemPosition());
        // performItemClick takes the row view, position 1 and id 1; a new language is stored, a
        // toast is shown and the activity is recreated, hence the reread from the controller.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        idle();
        assertEquals(1, db.getLanguageIndex());
        assertEquals("Вы выбрали русский язык!", ShadowToast.getTextOfLatestToast());
        activity = controller.get();
        assertEquals("ru", activity.getResources().getConfiguration().locale.toString());
        // The first row's title then matches the first title stored for language 1.
        assertEquals(firstTitle(1), ((TextView) row(activity, R.id.recycler_words, 0).findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void sameLanguageDoesNothingAndCancelCloses() {
        MainActivity activity = menu(start(), R.id.menu_item_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = listIn(dialog.getWindow().getDecorView());
        // Choosing the current language, 0, leaves the dialog open and the activity the same
        // instance.
        languages.performItemClick(languages.getChildAt(0), 0, 0);
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(activity, controller.get());
        // The negative button only closes the dialog; the stored language stays 0.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, db.getLanguageIndex());
    }

    @Test
    public void backClosesTheDrawerThenOffersExit() {
        MainActivity activity = start();
        // With the drawer open, the first back press only closes it and leaves the exit sheet
        // gone.
        navigationButton(activity, R.string.navigation_drawer_open).performClick();
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        View sheet = activity.findViewById(R.id.exit_bottom_sheet_container);
        assertEquals(View.GONE, sheet.getVisibility());

        // With the drawer closed, back shows the exit sheet and hides the banner; cancel reverses
        // both.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(View.GONE, activity.adView.getVisibility());
        activity.findViewById(R.id.bottom_sheet_cancel_text).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // A third back press shows the sheet again, and exit finishes the activity.
        activity.onBackPressed();
        activity.findViewById(R.id.bottom_sheet_exit_text).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationIconOpensAndClosesTheDrawer() {
        MainActivity activity = start();
        View drawer = activity.findViewById(R.id.nav_view);
        assertFalse(drawer.isShown());
        navigationButton(activity, R.string.navigation_drawer_open).performClick();
        assertTrue(drawer.isShown());
        // The button is found by its close description while open and by its open description
        // after, so the description swap is checked too.
        navigationButton(activity, R.string.navigation_drawer_close).performClick();
        assertFalse(drawer.isShown());
        assertNotNull(navigationButton(activity, R.string.navigation_drawer_open));
    }

    @Test
    public void tabTapShowsItsPageAndExpandsTheAppBar() {
        MainActivity activity = start();
        // The app bar is pushed up 40 pixels first; a tab tap must bring it back to 0 as well as
        // show the liked page.
        activity.appBarLayout.setTranslationY(-40);
        tab(activity, R.string.liked).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.recycler_words_liked).isShown());
        assertFalse(activity.findViewById(R.id.recycler_words).isShown());
        assertEquals(0f, activity.appBarLayout.getTranslationY(), 0f);
    }

    @Test
    public void heldInterstitialShowsBeforeTheMenuActionAndTheNextLoads() {
        MainActivity activity = start();
        // The banner shows an ad whose text is Ad, the hidden exit sheet holds one too, and an
        // interstitial is held once the start is done.
        assertTrue(byText(activity.adView, "Ad", View.FIND_VIEWS_WITH_TEXT).isShown());
        assertNotNull(byText(activity.bottomSheetAdView, "Ad", View.FIND_VIEWS_WITH_TEXT));
        assertNotNull(activity.interstitialAd);
        // A raw click rather than menu: the held interstitial appears instead of the size dialog,
        // and the field is cleared while it shows.
        shadowOf(activity).clickMenuItem(R.id.menu_item_text_size);
        idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(ad.findViewById(R.id.dialog_text_size_plus));
        assertNull(activity.interstitialAd);
        // Closing the ad runs the size action and loads a new interstitial into the field.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        assertNotNull(sizeDialog.findViewById(R.id.dialog_text_size_plus));
        assertNotNull(activity.interstitialAd);

        // An ad that fails to show still lets the action run, and the next one loads.
        Object failing = activity.interstitialAd;
        InterstitialAd.showError = new AdError();
        shadowOf(activity).clickMenuItem(R.id.menu_item_text_size);
        idle();
        // There is no ad dialog to close here, so a dialog other than the earlier one, holding the
        // plus button, shows the action ran at once; assertNotSame shows another ad object took
        // the field.
        assertNotSame(sizeDialog, ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_size_plus));
        assertNotSame(failing, activity.interstitialAd);
    }
}
