// Stand-in for the AndroidX ViewPager: shows one adapter page at a time (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.m.b.h0;

import java.util.List;

public class ViewPager extends FrameLayout {
    public List<i> S;
    private h0 adapter;
    private int current;

    public interface i {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);

        void c(int state);
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(h0 adapter) {
        removeAllViews();
        this.adapter = adapter;
        current = 0;
        for (int p = 0; adapter != null && p < adapter.c(); p++) {
            View page = adapter.instantiatePage(this, p);
            page.setVisibility(p == current ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public h0 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= getChildCount()) return;
        state(2);
        getChildAt(current).setVisibility(GONE);
        current = item;
        getChildAt(item).setVisibility(VISIBLE);
        for (int k = 0; S != null && k < S.size(); k++) S.get(k).b(item);
        state(0);
    }

    private void state(int state) {
        for (int k = 0; S != null && k < S.size(); k++) S.get(k).c(state);
    }
}
