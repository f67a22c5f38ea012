/*
 * Builds and shows a small untitled dialog for changing the reading text size; constructing the
 * object is enough to display it. The minus and plus buttons step the size within 10 to 25. Each
 * step saves the size, updates the dialog's number, sets textSize on both static list adapters,
 * calls a_3.b() on each, and renames the text size menu item.
 */
package app.poetry;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvavel.poetry_of_makhtumkuli.R;

public class TextSizeDialog {

    public Context context;
    public int textSize;
    public PoetryDatabase database;

    public TextSizeDialog(Context context, Menu menu) {
        this.context = context;
        database = PoetryDatabase.getInstance(this.context);
        final Dialog dialog = new Dialog(this.context);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_size_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window means only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView closeText = (TextView) dialog.findViewById(R.id.dialog_text_size_close);
        final TextView minusText = (TextView) dialog.findViewById(R.id.dialog_text_size_minus);
        TextView plusText = (TextView) dialog.findViewById(R.id.dialog_text_size_plus);
        final TextView numberText = (TextView) dialog.findViewById(R.id.dialog_text_size_number);

        // Starts from the stored value, which is not clamped: if it is 30, minus still steps it
        // down but plus does nothing.
        textSize = database.getTextSizeIndex();
        numberText.setText(String.valueOf(textSize));
        minusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 10 the button does nothing; from 11 it goes to 10.
                if (textSize > 10) {
                    textSize--;
                    database.setTextSizeIndex(textSize);
                    numberText.setText(String.valueOf(textSize));
                    // MainFragment.adapter and LikedFragment.likedAdapter must both already exist
                    // when a button is pressed.
                    MainFragment.adapter.textSize = textSize;
                    MainFragment.adapter.a_3.b();
                    LikedFragment.likedAdapter.textSize = textSize;
                    LikedFragment.likedAdapter.a_3.b();
                    // The menu item title becomes the text size label, a colon and the new number.
                    menu.findItem(R.id.menu_item_text_size).setTitle(context.getResources().getString(R.string.text_size) + ": " + textSize);
                }
            }
        });
        plusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound: at 25 a press does nothing; from 24 it goes to 25.
                if (textSize < 25) {
                    textSize++;
                    database.setTextSizeIndex(textSize);
                    numberText.setText(String.valueOf(textSize));
                    MainFragment.adapter.textSize = textSize;
                    MainFragment.adapter.a_3.b();
                    LikedFragment.likedAdapter.textSize = textSize;
                    LikedFragment.likedAdapter.a_3.b();
                    menu.findItem(R.id.menu_item_text_size).setTitle(context.getResources().getString(R.string.text_size) + ": " + textSize);
                }
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
