/*
 * Toggles a poem's liked state from the main list. The change runs only when the tap animation
 * ends. It then saves likeIndex to the database, reloads the liked list from the database and
 * calls a_3.b() on both adapters.
 */
package app.poetry;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.talvavel.poetry_of_makhtumkuli.R;

public class LikeClickListener implements View.OnClickListener {

    public final VerseAdapter adapter;
    public final Poem poem;

    public LikeClickListener(VerseAdapter adapter, Poem poem) {
        this.adapter = adapter;
        this.poem = poem;
    }

    @Override
    public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(
                adapter.context,
                R.anim.listen_animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 0 becomes 1 (added); any other value becomes 0 (removed).
                if (poem.likeIndex == 0) {
                    poem.likeIndex = 1;
                    Toast.makeText(
                            adapter.context,
                            adapter.context.getResources().getString(R.string.word_added),
                            Toast.LENGTH_LONG).show();
                } else {
                    poem.likeIndex = 0;
                    Toast.makeText(
                            adapter.context,
                            adapter.context.getResources().getString(R.string.word_removed),
                            Toast.LENGTH_LONG).show();
                }
                adapter.settings.updateLikeIndex(poem);
                // Requires LikedFragment.likedAdapter, which LikedFragment.onCreateView sets. The
                // list is rebuilt from getLikedPoems after the save on the line above, so it
                // reflects the new value.
                LikedFragment.likedAdapter.poems.clear();
                LikedFragment.likedAdapter.poems.addAll(
                        LikedFragment.likedAdapter.database.getLikedPoems());
                LikedFragment.likedAdapter.a_3.b();
                adapter.a_3.b();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting the animation is the only immediate effect of the click.
        view.startAnimation(animation);
    }

}
