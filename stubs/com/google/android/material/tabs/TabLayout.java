// Stand-in for the Material TabLayout: a row of text tabs, one per pager page; a tap selects the page.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final ViewPager.OnPageChangeListener follower = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mark(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public static class Tab {
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        /** Sets the tab's icon, above its text. */
        public void setIcon(int drawableRes) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
    }

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        // A null pager throws here, though Material accepts null to detach the tabs.
        FragmentPagerAdapter adapter = pager.getAdapter();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        // Tabs are built once; later adapter changes are not followed, as Material's TabLayout
        // would by watching the adapter.
        for (int p = 0; adapter != null && p < adapter.getCount(); p++) {
            TextView v = new TextView(getContext());
            v.setText(adapter.getPageTitle(p));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(Color.WHITE);
            v.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
            v.setPadding(pad, pad, pad, pad);
            int page = p;
            v.setOnClickListener(x -> pager.setCurrentItem(page));
            addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(new Tab(v));
        }
        if (pager.S == null) pager.S = new ArrayList<>();
        pager.S.remove(follower);
        pager.S.add(follower);
        mark(pager.getCurrentItem());
    }

    public Tab getTabAt(int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException here, whereas Material's TabLayout
        // returns null.
        return tabs.get(index);
    }

    private void mark(int selected) {
        for (int k = 0; k < tabs.size(); k++) {
            TextView v = tabs.get(k).view;
            v.setSelected(k == selected);
            v.setTypeface(null, k == selected ? Typeface.BOLD : Typeface.NORMAL);
            v.setBackgroundColor(k == selected ? 0x33FFFFFF : 0);
        }
    }
}
