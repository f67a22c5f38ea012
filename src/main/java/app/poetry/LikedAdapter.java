/*
 * Feeds liked poems into a RecyclerView. Each bound row shows a running number, the title and the
 * HTML explanation at the stored text size. It also wires its remove, share and copy buttons to
 * listeners that receive this adapter. The shared list, context and database fields are what those
 * listeners read and change.
 */
package app.poetry;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.poetry_of_makhtumkuli.R;

import java.util.List;

public class LikedAdapter extends RecyclerView.Adapter {

    public Context context;
    public PoetryDatabase database;
    public List<Poem> poems;
    /**
     * Text size in sp, from the settings row; the title is drawn 2 larger, so 16 gives an 18 sp
     * title. TextSizeDialog overwrites this field directly.
     */
    public int textSize;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_liked_item,
                parent, false);
        return new LikedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LikedViewHolder viewHolder = (LikedViewHolder) holder;
        final Poem poem = poems.get(position);

        // The listener keeps the bind-time position and poem, and removes that index from poems on
        // click.
        viewHolder.closeImage.setOnClickListener(new RemoveClickListener(this, position, poem));

        // The label is the app name, two spaces and the 1-based position, so position 0 shows the
        // app name followed by 1.
        viewHolder.numberView.setText(context.getResources().getString(R.string.app_name) +
                "  " + String.valueOf(position + 1));
        viewHolder.titleView.setText(poem.title);
        viewHolder.titleView.setTextSize(textSize + 2);
        // The explanation is stored as HTML and rendered to styled text here.
        viewHolder.explanationView.setText(Html.fromHtml(poem.explanation));
        viewHolder.explanationView.setTextSize(textSize);

        viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, viewHolder));
        viewHolder.copyImage.setOnClickListener(new CopyClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return poems.size();
    }

    public LikedAdapter(Context context, List<Poem> poems) {
        this.context = context;
        this.database = PoetryDatabase.getInstance(this.context);
        this.poems = poems;
        // Read once at construction; later changes arrive through the textSize field.
        this.textSize = database.getTextSizeIndex();
    }

    public static class LikedViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView explanationView;
        public TextView numberView;
        public ImageView closeImage;
        public ImageView copyImage;
        public ImageView shareImage;

        public LikedViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.text_title);
            explanationView = (TextView) view.findViewById(R.id.text_explanation);
            numberView = (TextView) view.findViewById(R.id.text_number);
            closeImage = (ImageView) view.findViewById(R.id.item_close_image);
            copyImage = (ImageView) view.findViewById(R.id.item_copy_image);
            shareImage = (ImageView) view.findViewById(R.id.item_share_image);
        }

    }

}
