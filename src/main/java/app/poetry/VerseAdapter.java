/*
 * Binds poems to list rows that show a number, a title, the rendered HTML explanation, and like,
 * copy and share buttons. filter rebuilds the shown list from a snapshot taken at construction and
 * stores the search term. onBindViewHolder then uses that term to highlight matches in the
 * explanation. Row buttons get listeners that hold this adapter, and text size and theme come from
 * the shared settings database.
 */
package app.poetry;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.poetry_of_makhtumkuli.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VerseAdapter
    extends RecyclerView.Adapter {

  // Data to be filled in recyclerview items.
  public List<Poem> items;
  /**
   * Snapshot of the constructor's list; filter rebuilds items from it, so poems added to items
   * later drop out on the next filter.
   */
  public ArrayList<Poem> allItems;
  public Context context;
  public PoetryDatabase settings;

  /**
   * Read once in the constructor; rows bind with this value until it is reassigned.
   */
  public int textSize;
  /**
   * Lower-cased search term, empty when no search is active; it drives highlighting in
   * onBindViewHolder.
   */
  public String query = "";

  public VerseAdapter(Context ctx, List<Poem> items) {
    this.context = ctx;
    // The caller's list is kept, not copied, so filter clears and refills that same list.
    this.items = items;
    allItems = new ArrayList<>();
    allItems.addAll(items);

    settings = PoetryDatabase.getInstance(context);
    textSize = settings.getTextSizeIndex();
  }

  public void filter(String searchedTerm) {
    searchedTerm = searchedTerm.toLowerCase(Locale.getDefault());
    items.clear();
    if (searchedTerm.length() == 0) {
      items.addAll(allItems);
      query = "";
    } else {
      for (Poem item : allItems) {
        // Title and explanation are matched on their raw text, HTML tags included, unlike the
        // normalized matching used for highlighting.
        if (item.title.toLowerCase(Locale.getDefault())
                .contains(searchedTerm) ||
            item.explanation.toLowerCase(Locale.getDefault())
                .contains(searchedTerm)) {
          items.add(item);
          query = searchedTerm;
        }
      }
    }
    // A whole-list refresh, since any row can appear, vanish or move.
    notifyDataSetChanged();
  }

  public static class VerseHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView explanationView;
    public TextView numberView;
    public ImageView likeImage;
    public ImageView copyImage;
    public ImageView shareImage;

    public VerseHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.text_title);
      explanationView = view.findViewById(R.id.text_explanation);
      numberView = view.findViewById(R.id.text_number);
      likeImage = view.findViewById(R.id.item_like_image);
      copyImage = view.findViewById(R.id.item_copy_image);
      shareImage = view.findViewById(R.id.item_share_image);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recycler_view_main_item, parent, false);
    return new VerseHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates only VerseHolder rows.
    final VerseHolder viewHolder = (VerseHolder)holder;
    final Poem item = items.get(position);

    // Set appropriate like icon.
    if (item.likeIndex == 1) {
      viewHolder.likeImage.setImageResource(R.drawable.ic_baseline_favorite_red);
    } else {
      viewHolder.likeImage.setImageResource(R.drawable.ic_baseline_favorite_border_24);
    }

    // A new listener on each bind ties the button to the poem now shown in this recycled row.
    viewHolder.likeImage.setOnClickListener(new LikeClickListener(this, item));

    // Set number.
    viewHolder.numberView.setText(context.getResources().getString(R.string.app_name) + "  " +
                                  String.valueOf(position + 1));

    // Set title.
    viewHolder.titleView.setText(item.title);
    // The title is two units larger than the explanation, e.g. 18 for a textSize of 16.
    viewHolder.titleView.setTextSize(textSize + 2);

    // Set explanation.
    Spanned html = Html.fromHtml(item.explanation);
    if (query == null || query.equalsIgnoreCase("")) {
      viewHolder.explanationView.setText(Html.fromHtml(item.explanation));
    } else {
      // Matching runs on the rendered text and the query with combining marks removed and
      // lower-cased, while the spans go on the rendered text itself.
      String normalizedHtml =
          Normalizer.normalize(html, Normalizer.Form.NFD)
              .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
              .toLowerCase();
      String normalizedQuery =
          Normalizer.normalize(query, Normalizer.Form.NFD)
              .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
              .toLowerCase();
      // For rendered text "Gül gül" and query "gul", the normalized text "gul gul" matches at 0
      // and 4, giving spans 0–3 and 4–7.
      int startPos = normalizedHtml.indexOf(normalizedQuery);
      if (startPos < 0) {
        viewHolder.explanationView.setText(Html.fromHtml(item.explanation));
      } else {
        Spannable spannable = new SpannableString(html);

        while (startPos >= 0) {
          // Highlight the matched range.
          int start = Math.min(startPos, html.length());
          // Offsets come from the normalized text but are applied to html; the clamp keeps them
          // inside html if lower-casing changes the length.
          int end = Math.min(startPos + normalizedQuery.length(), html.length());

          // set bold font
          spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          // yellow background
          spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          // With theme index 1, the matched text is also drawn black over the yellow.
          if (settings.getThemeIndex() == 1) {
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start,
                              end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          // Searching again from end means matches never overlap: query "aa" in "aaa" highlights
          // only 0–2.
          startPos = normalizedHtml.indexOf(normalizedQuery, end);
        }
        viewHolder.explanationView.setText(spannable);
      }
    }
    viewHolder.explanationView.setTextSize(textSize);

    // Set share button.
    viewHolder.shareImage.setOnClickListener(new MainShareClickListener(this, viewHolder));
    // Set copy button.
    viewHolder.copyImage.setOnClickListener(new MainCopyClickListener(this, viewHolder));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
