// Stand-in for the AndroidX ViewPager: shows one adapter page at a time (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The page change listeners (the app creates the list). */
    public List<OnPageChangeListener> S;
    private FragmentPagerAdapter adapter;
    private int current;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        current = 0;
        // Every page is built up front, whereas AndroidX keeps only the pages within the offscreen
        // limit of the current one.
        for (int p = 0; adapter != null && p < adapter.getCount(); p++) {
            View page = adapter.instantiatePage(this, p);
            page.setVisibility(p == current ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored, where AndroidX clamps them to the first or last page.
        if (item == current || item < 0 || item >= getChildCount()) return;
        state(SCROLL_STATE_SETTLING);
        getChildAt(current).setVisibility(GONE);
        current = item;
        getChildAt(item).setVisibility(VISIBLE);
        for (int k = 0; S != null && k < S.size(); k++) {
            S.get(k).onPageSelected(item);
        }
        state(SCROLL_STATE_IDLE);
    }

    private void state(int state) {
        for (int k = 0; S != null && k < S.size(); k++) {
            S.get(k).onPageScrollStateChanged(state);
        }
    }
}
