// Stand-in for the Material AppBarLayout: a vertical LinearLayout that can be shown fully or moved up.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Expanded shows the bar fully; collapsed moves it up by its height. */
    public void setExpanded(boolean expanded, boolean animate, boolean force) {
        // Moves at once, ignoring animate, where the Material bar would animate.
        setTranslationY(expanded ? 0 : -getHeight());
        if (expanded) setVisibility(VISIBLE);
    }
}
