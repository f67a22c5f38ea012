// Stand-in for the renamed AppCompatActivity, on the platform Activity: night mode, the delegate and
// the fragments' menu and destroy calls. It declares no field named c or d, which would hide the
// packages c and d in subclasses.
package c.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

import c.m.b.r;

public class l extends Activity {
    /** The fragments: i.a.e is this activity's fragment manager. */
    public final r i = new r(this);
    private n delegate;

    /** The delegate. */
    public n r() {
        if (delegate == null) {
            delegate = new n(this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (n.nightMode == 1 || n.nightMode == 2) {
            Configuration override = new Configuration(base.getResources().getConfiguration());
            override.uiMode = (override.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightBits();
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if ((n.nightMode == 1 || n.nightMode == 2)
                && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != nightBits()) {
            recreate();
        }
    }

    private static int nightBits() {
        return n.nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        i.a.e.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || i.a.e.dispatchOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        i.a.e.dispatchDestroy();
        super.onDestroy();
    }
}
