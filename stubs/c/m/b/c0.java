// Stand-in for the renamed FragmentManager: adds fragments to its activity and dispatches to them.
package c.m.b;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    final Activity activity;
    final List<m> fragments = new ArrayList<>();

    public c0(Activity activity) {
        this.activity = activity;
    }

    /** Adds the fragment once: attaches it to this manager and creates it. */
    public void add(m fragment) {
        if (fragment.u != this) {
            fragment.u = this;
            fragments.add(fragment);
            fragment.N(null);
        }
    }

    /** The fragment's view, created on first use. */
    public View viewOf(m fragment, ViewGroup container) {
        if (fragment.createdView == null) {
            fragment.createdView = fragment.R(LayoutInflater.from(activity), container, null);
        }
        return fragment.createdView;
    }

    /** Re-creates the host's options menu. */
    public void l() {
        activity.invalidateOptionsMenu();
    }

    public void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (m fragment : fragments) {
            if (fragment.D && !fragment.A) {
                fragment.Q(menu, inflater);
            }
        }
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (m fragment : fragments) {
            if (fragment.D && !fragment.A && fragment.a0(item)) {
                return true;
            }
        }
        return false;
    }

    public void dispatchDestroy() {
        for (m fragment : fragments) {
            fragment.S();
        }
    }
}
