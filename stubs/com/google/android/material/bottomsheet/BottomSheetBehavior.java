// Stand-in for the Material BottomSheetBehavior: shows or hides its child by state and tells the callbacks.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** The state. */
    public int F = STATE_COLLAPSED;
    /** The callbacks. */
    public final ArrayList<BottomSheetCallback> P = new ArrayList<>();
    private View child;

    public static abstract class BottomSheetCallback {
        public abstract void onSlide(View bottomSheet, float slideOffset);

        public abstract void onStateChanged(View bottomSheet, int newState);
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(View child) {
        this.child = child;
    }

    /** Sets the state: 3 expanded and 4 collapsed show the sheet, 5 hides it. */
    public void setState(int state) {
        // Hiding needs no hideable flag and repeated states still notify, unlike Material, which
        // throws when not hideable and ignores an unchanged state.
        F = state;
        if (child != null) child.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        float offset = state == STATE_EXPANDED ? 1 : state == STATE_HIDDEN ? -1 : 0;
        for (BottomSheetCallback callback : new ArrayList<>(P)) {
            callback.onStateChanged(child, state);
            callback.onSlide(child, offset);
        }
    }
}
