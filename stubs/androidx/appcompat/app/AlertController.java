// Stand-in for the app-compat AlertController: the shown dialog's button and the builder's parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class AlertController {
    /** The dialog's button, once shown. */
    public Button s;

    /** Parameters gathered by the builder. */
    public static class AlertParams {
        public final Context mContext;
        public View mCustomTitleView;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        public boolean mIsSingleChoice;
        public int mCheckedItem = -1;

        /**
         * The library's constructor also gets a layout inflater and makes the dialog cancelable;
         * this keeps only the context.
         */
        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
