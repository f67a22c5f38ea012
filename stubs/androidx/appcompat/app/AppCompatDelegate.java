// Stand-in for AppCompatDelegate: the default night mode and the toolbar as action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** The default night mode: day, night, or anything else to follow the system. */
    static int nightMode = -100;
    final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the default night mode. Each live activity applies it when it starts, and recreates
     * itself when its configuration is in the other mode.
     */
    public static void setDefaultNightMode(int mode) {
        // The library applies a changed mode to live activities at once; this only stores it.
        nightMode = mode;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
