// Stand-in for the app-compat AlertDialog and its Builder, on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController d = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        d.s = getButton(BUTTON_NEGATIVE);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** Creates the dialog from the parameters. */
        public AlertDialog create() {
            final AlertController.AlertParams params = P;
            final AlertDialog dialog = new AlertDialog(params.mContext);
            if (params.mCustomTitleView != null) {
                dialog.setCustomTitle(params.mCustomTitleView);
            }
            if (params.mItems != null) {
                ListView list = new ListView(params.mContext);
                list.setAdapter(new ArrayAdapter<>(params.mContext, params.mIsSingleChoice
                        ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1, params.mItems));
                if (params.mIsSingleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    list.setItemChecked(params.mCheckedItem, true);
                }
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (params.mOnClickListener != null) {
                        params.mOnClickListener.onClick(dialog, position);
                    }
                    if (!params.mIsSingleChoice) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            }
            // Only items, a custom title and the negative button are applied here; the library's
            // builder also applies the title text, message, positive and neutral buttons and
            // cancelable.
            if (params.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
