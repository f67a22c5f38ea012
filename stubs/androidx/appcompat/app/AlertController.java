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
    public static class b_2 {
        public final Context context;
        /** Custom title view. */
        public View e;
        /** Button text and listener. */
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        /** Items, their listener, single choice and the checked item. */
        public CharSequence[] i;
        public DialogInterface.OnClickListener k;
        public boolean l;
        public int m = -1;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
