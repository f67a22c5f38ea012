/*
 * Loads every poem in the current language, lists it, and lets the user filter it from a search
 * action. The adapter is built once in onCreate and kept in the static field adapter, which
 * RemoveClickListener and TextSizeDialog reach directly. The first visible position is tracked
 * while scrolling and shown on a progress bar. It is saved to default preferences in onDestroy and
 * restored on the next onCreateView.
 */
package app.poetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.poetry_of_makhtumkuli.R;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {

    /**
     * Shared with other classes; it stays null until onCreate has run.
     */
    public static VerseAdapter adapter;
    public PoetryDatabase database;
    /**
     * Index of the first visible poem, saved on destroy and used to resume.
     */
    public int lastPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enable the options menu
        if (!D) {
            D = true;
            if (isAdded() && !A) {
                mHost.onSupportInvalidateOptionsMenu();
            }
        }

        database = PoetryDatabase.getInstance(getContext());
        List<Poem> poems = new ArrayList<>();
        Context context = getContext();
        // The language comes from the settings row, so only poems whose language_index matches are
        // loaded.
        int languageIndex = database.getLanguageIndex();
        SQLiteDatabase db = database.helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM poetry_of_makhtumkuli_db_table WHERE language_index = '"
                + languageIndex + "'", null);
        if (cursor.moveToFirst()) {
            do {
                // Column order must match the Poem constructor: id, like index, language index,
                // title, explanation.
                poems.add(new Poem(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // Built here rather than in onCreateView, so one adapter serves every view this fragment
        // instance creates.
        adapter = new VerseAdapter(context, poems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_words);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_main);

        // Progress is scaled by 100 per item: with 50 poems the max is 5000 and position 12 shows
        // 1200. ProgressAnimation then has 100 integer steps between neighbouring items.
        progressBar.setMax(adapter.getItemCount() * 100);
        // Falls back to 0, the top of the list, when nothing was saved.
        lastPosition = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt("poetry_of_makhtumkuli_last_pos", 0);
        recyclerView.scrollToPosition(lastPosition);
        progressBar.setProgress(lastPosition * 100);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on each scroll state change (drag, settle, idle) and animates from the
                // bar's current value to the new position over 500 ms.
                lastPosition = layoutManager.findFirstVisibleItemPosition();
                ProgressAnimation animation = new ProgressAnimation(progressBar, progressBar.getProgress(), lastPosition * 100);
                animation.setDuration(500);
                progressBar.startAnimation(animation);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        F = true;
        // Stores the last recorded first visible position; apply writes it asynchronously.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        editor.putInt("poetry_of_makhtumkuli_last_pos", lastPosition); // value to store
        editor.apply();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_search_menu, menu);

        final MenuItem item = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search));
        // Filtering already runs on every text change, so the Done action adds nothing and submit
        // returns false.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Opens the search field at once instead of showing only the icon.
        searchView.onActionViewExpanded();
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on each keystroke; returning false leaves the SearchView's default
                // handling in place.
                adapter.filter(s);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.action_search:
                // Returns true only for the search item, marking it handled; all other items are
                // reported as unhandled.
                return true;
            default:
                return false;
        }
    }

}
