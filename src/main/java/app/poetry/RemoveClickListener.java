/*
 * Removes a poem from the liked list. It clears the like flag, saves it, and copies the flag onto
 * the matching entry of the main list. It then drops the row from this adapter.
 */
package app.poetry;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.talvavel.poetry_of_makhtumkuli.R;

public class RemoveClickListener implements View.OnClickListener {

    public final LikedAdapter adapter;
    public final int position;
    public final Poem poem;

    public RemoveClickListener(LikedAdapter adapter, int position, Poem poem) {
        this.adapter = adapter;
        this.position = position;
        this.poem = poem;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(
                adapter.context, R.anim.listen_animation));
        // Sets the flag through the list entry at the bind-time position; the database write below
        // stores poem.likeIndex under poem.id.
        adapter.poems.get(position).likeIndex = 0;
        adapter.database.updateLikeIndex(poem);
        // mirror the change in the main list
        VerseAdapter mainAdapter = MainFragment.adapter;
        // Stops at the first entry with the same id; if the main list holds none, only the liked
        // list changes.
        for (int i = 0; i < mainAdapter.items.size(); i++) {
            if (poem.id == mainAdapter.items.get(i).id) {
                mainAdapter.items.get(i).likeIndex = poem.likeIndex;
                // Also updates allItems when it holds the same entry.
                if (mainAdapter.allItems.contains(mainAdapter.items.get(i))) {
                    mainAdapter.allItems.set(mainAdapter.allItems.indexOf(mainAdapter.items.get(i)),
                            mainAdapter.items.get(i));
                }
                mainAdapter.a_3.c(i, 1, poem);
                break;
            }
        }
        adapter.poems.remove(position);
        adapter.a_3.b();
    }

}
