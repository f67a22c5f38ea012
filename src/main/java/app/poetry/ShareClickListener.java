/*
 * Shares a liked poem. After the tap animation it sends the card's title as the subject and its
 * explanation as plain text through a chooser titled with the share string.
 */
package app.poetry;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talvavel.poetry_of_makhtumkuli.R;

public class ShareClickListener implements View.OnClickListener {

    public final LikedAdapter adapter;
    public final LikedAdapter.LikedViewHolder holder;

    public ShareClickListener(LikedAdapter adapter,
                       LikedAdapter.LikedViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(
                adapter.context, R.anim.listen_animation));
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Values come from the holder's views at click time, so the share carries what the card
        // currently shows.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, holder.titleView.getText());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, holder.explanationView.getText());
        adapter.context.startActivity(Intent.createChooser(sharingIntent,
                adapter.context.getResources().getString(R.string.share)));
    }

}
