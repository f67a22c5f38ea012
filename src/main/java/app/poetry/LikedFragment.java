/*
 * Shows the liked poems in a list, and an empty-state layout when there are none. It publishes its
 * adapter through the static likedAdapter, so LikeClickListener, RemoveClickListener and
 * TextSizeDialog can change and refresh it. Each new view replaces that adapter with a fresh one
 * loaded from the database.
 */
package app.poetry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.poetry_of_makhtumkuli.R;

public class LikedFragment extends Fragment {

    public static LikedAdapter likedAdapter;
    public LinearLayout emptyLayout;

    public PoetryDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liked, container, false);
        database = PoetryDatabase.getInstance(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_words_liked);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // getLikedPoems returns a new list, which the adapter keeps and its listeners edit in
        // place.
        likedAdapter = new LikedAdapter(getContext(), database.getLikedPoems());
        recyclerView.setAdapter(likedAdapter);

        emptyLayout = (LinearLayout) view.findViewById(R.id.no_name_layout);
        // Sets the initial state from a second query of the same rows.
        if (database.getLikedPoems().size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Rechecks emptiness on each onChanged through the static field, so it reads the adapter's
        // current item count after removals.
        likedAdapter.a_3.registerObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (likedAdapter.getItemCount() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

}
