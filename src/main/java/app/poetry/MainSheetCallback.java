/*
 * Ties the visibility of activity.adView to the bottom sheet: it is hidden when
 * bottomSheetBehavior.F equals STATE_EXPANDED and shown when it equals STATE_HIDDEN.
 */
package app.poetry;

import android.view.View;

import com.talvavel.poetry_of_makhtumkuli.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MainSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MainActivity activity;

    public MainSheetCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // newState is not read; any other value of F leaves the view as it was.
        if (activity.bottomSheetBehavior.F == BottomSheetBehavior.STATE_EXPANDED) {
            activity.adView.setVisibility(View.GONE);
        }
        if (activity.bottomSheetBehavior.F == BottomSheetBehavior.STATE_HIDDEN) {
            activity.adView.setVisibility(View.VISIBLE);
        }
    }

}
