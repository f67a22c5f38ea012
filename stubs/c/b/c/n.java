// Stand-in for the renamed AppCompatDelegate: the default night mode and the toolbar as action bar.
package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class n {
    /** The default night mode: 1 day, 2 night, anything else follows the system. */
    static int nightMode = -100;
    final Activity activity;

    n(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the default night mode. Each live activity applies it when it starts, and recreates
     * itself when its configuration is in the other mode.
     */
    public static void z(int mode) {
        nightMode = mode;
    }

    /** Sets the toolbar as the activity's action bar. */
    public void A(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
