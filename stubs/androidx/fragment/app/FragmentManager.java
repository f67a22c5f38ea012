// Stand-in for FragmentManager: adds fragments to its activity and dispatches to them.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentHostCallback host;
    final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Adds the fragment once: attaches it to this manager's host and creates it. */
    public void add(Fragment fragment) {
        if (fragment.mHost != host) {
            fragment.mHost = host;
            fragments.add(fragment);
            // Creation is immediate and skips onAttach, unlike the transaction-based AndroidX
            // manager.
            fragment.onCreate(null);
        }
    }

    /** The fragment's view, created on first use. */
    public View viewOf(Fragment fragment, ViewGroup container) {
        if (fragment.createdView == null) {
            fragment.createdView = fragment.onCreateView(LayoutInflater.from(host.activity), container, null);
        }
        return fragment.createdView;
    }

    public void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (Fragment fragment : fragments) {
            if (fragment.D && !fragment.A) {
                fragment.onCreateOptionsMenu(menu, inflater);
            }
        }
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : fragments) {
            if (fragment.D && !fragment.A && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void dispatchDestroy() {
        for (Fragment fragment : fragments) {
            // Only onDestroy runs; fragments stay attached, with none of the onDestroyView or
            // onDetach calls AndroidX makes.
            fragment.onDestroy();
        }
    }
}
