// Stand-in for the fragment host: holds the activity and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    final Activity activity;
    /** The fragment manager. */
    public final FragmentManager e;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        e = new FragmentManager(this);
    }

    /** Re-creates the activity's options menu. */
    public void onSupportInvalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }
}
