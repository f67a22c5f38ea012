// Stand-in for the renamed FragmentPagerAdapter: gives the pager a fragment's view and title per page.
package c.m.b;

import android.view.View;
import android.view.ViewGroup;

public abstract class h0 {
    public final c0 manager;

    public h0(c0 manager) {
        this.manager = manager;
    }

    /** The page count. */
    public abstract int c();

    public abstract m getItem(int position);

    public abstract CharSequence getPageTitle(int position);

    /** Adds the page's fragment to the manager and gives its view. */
    public View instantiatePage(ViewGroup container, int position) {
        m fragment = getItem(position);
        manager.add(fragment);
        return manager.viewOf(fragment, container);
    }
}
