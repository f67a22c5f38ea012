// Stand-in for the Material NavigationView: a FrameLayout that keeps its item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    private OnNavigationItemSelectedListener listener;

    /**
     * Declares nothing, unlike Material's onNavigationItemSelected(MenuItem); the stored listener
     * is never called.
     */
    public interface OnNavigationItemSelectedListener {
    }

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
