/*
 * On a tap in the main poem list, plays the tap animation, copies the poem's title and text to the
 * clipboard and confirms with a toast.
 */
package app.poetry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.talvavel.poetry_of_makhtumkuli.R;

public class MainCopyClickListener implements View.OnClickListener {

    public final VerseAdapter adapter;
    public final VerseAdapter.VerseHolder holder;

    public MainCopyClickListener(VerseAdapter adapter,
                          VerseAdapter.VerseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(
                adapter.context, R.anim.listen_animation));
        ClipboardManager clipboard = (ClipboardManager)
                adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the text the holder displays when clicked: the title as the clip label and the
        // rendered explanation as the clip text.
        ClipData clip = ClipData.newPlainText(holder.titleView.getText(), holder.explanationView.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, R.string.copied, Toast.LENGTH_LONG).show();
    }

}
