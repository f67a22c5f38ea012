// Stand-in for the AndroidX DrawerLayout: a FrameLayout whose start-gravity child is the drawer, shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** The listeners (the app creates the list). */
    public List<DrawerListener> u;

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child, int gravity) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && side(((LayoutParams) lp).gravity) == side(gravity);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i), gravity)) return getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child, Gravity.START)) child.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void closeDrawer(int gravity) {
        setOpen(gravity, false);
    }

    public void openDrawer(int gravity) {
        setOpen(gravity, true);
    }

    private void setOpen(int gravity, boolean open) {
        View d = drawer(gravity);
        // A missing drawer is ignored here, unlike AndroidX, which throws
        // IllegalArgumentException; no slide plays, so listeners hear the change at once rather
        // than after an animation.
        if (d == null || isDrawerOpen(gravity) == open) return;
        d.setVisibility(open ? VISIBLE : GONE);
        if (u == null) return;
        for (DrawerListener l : u) {
            if (open) l.onDrawerOpened(d);
            else l.onDrawerClosed(d);
        }
    }
}
