// Stand-in for FragmentPagerAdapter: gives the pager a fragment's view and title per page.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    /**
     * Abstract here; AndroidX's PagerAdapter returns null by default.
     */
    public abstract CharSequence getPageTitle(int position);

    /** Adds the page's fragment to the manager and gives its view. */
    public View instantiatePage(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        manager.add(fragment);
        return manager.viewOf(fragment, container);
    }
}
