// Stand-in for the renamed app-compat AlertDialog and its Builder, on the platform AlertDialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {
    public final AlertController d = new AlertController();

    public i(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        d.s = getButton(BUTTON_NEGATIVE);
    }

    /** The builder. */
    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Creates the dialog from the parameters. */
        public i a() {
            final AlertController.b_2 params = a;
            final i dialog = new i(params.context);
            if (params.e != null) {
                dialog.setCustomTitle(params.e);
            }
            if (params.i != null) {
                ListView list = new ListView(params.context);
                list.setAdapter(new ArrayAdapter<>(params.context, params.l
                        ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1, params.i));
                if (params.l) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    list.setItemChecked(params.m, true);
                }
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (params.k != null) {
                        params.k.onClick(dialog, position);
                    }
                    if (!params.l) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            }
            if (params.f != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.f, params.g);
            }
            return dialog;
        }
    }
}
