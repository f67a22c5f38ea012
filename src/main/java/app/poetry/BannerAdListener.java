package app.poetry;

import android.view.View;

import com.talvavel.poetry_of_makhtumkuli.MainActivity;

/**
 * Shows the bottom sheet's ad view from one callback and hides it when loading fails.
 */
public class BannerAdListener extends d.c.b.a.a.c_2 {

    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        activity.bottomSheetAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(d.c.b.a.a.k loadAdError) {
        activity.bottomSheetAdView.setVisibility(View.GONE);
    }

}
