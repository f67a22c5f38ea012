/*
 * Shares a poem from the main list. After the tap animation it sends the title as the subject and
 * the explanation as the text through a chooser titled with the share string.
 */
package app.poetry;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talvavel.poetry_of_makhtumkuli.R;

public class MainShareClickListener implements View.OnClickListener {

    public final VerseAdapter adapter;
    public final VerseAdapter.VerseHolder holder;

    public MainShareClickListener(VerseAdapter adapter, VerseAdapter.VerseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(
                adapter.context, R.anim.listen_animation));
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, holder.titleView.getText());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, holder.explanationView.getText());
        // A chooser is shown on every share instead of a remembered default app.
        adapter.context.startActivity(Intent.createChooser(sharingIntent,
                adapter.context.getResources().getString(R.string.share)));
    }

}
