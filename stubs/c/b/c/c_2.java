// Stand-in for the renamed ActionBarDrawerToggle: ties the toolbar's navigation icon to the start drawer.
package c.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    /** The toolbar side. */
    public final ToolbarSide a;
    public final DrawerLayout b;
    public final d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public static class ToolbarSide {
        final Toolbar toolbar;

        ToolbarSide(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon is shown. */
        public boolean d() {
            return toolbar.getNavigationIcon() != null;
        }

        /** Sets the navigation icon and its description. */
        public void b(Drawable icon, int descRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descRes);
        }
    }

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = new ToolbarSide(toolbar);
        b = drawer;
        c = new d_2(activity);
        d = openDescRes;
        e = closeDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.n(Gravity.START)) b.b(Gravity.START);
            else b.openDrawer(Gravity.START);
        });
    }

    /** Icon position: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1);
        a.b(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0);
        a.b(c, d);
    }
}
