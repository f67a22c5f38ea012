// Stand-in for AppCompatActivity, on the platform Activity: night mode, the delegate and the
// fragments' menu and destroy calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentController;

public class AppCompatActivity extends Activity {
    /** The fragments: i.a.e is this activity's fragment manager. */
    public final FragmentController i = new FragmentController(this);
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_NO
                || AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            Configuration override = new Configuration(base.getResources().getConfiguration());
            override.uiMode = (override.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightBits();
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if ((AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_NO
                || AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_YES)
                && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != nightBits()) {
            // The library applies a new default mode when setDefaultNightMode is called; this stub
            // defers it to the next onStart, so an activity that does not start again keeps its
            // old mode.
            recreate();
        }
    }

    private static int nightBits() {
        return AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_YES
                ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        i.a.e.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item)
                || i.a.e.dispatchOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        i.a.e.dispatchDestroy();
        super.onDestroy();
    }
}
