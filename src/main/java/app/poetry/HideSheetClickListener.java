/*
 * Hides the activity's bottom sheet on click by setting its BottomSheetBehavior to the hidden
 * state; the activity is held only so that behavior field is read at click time.
 */
package app.poetry;

import android.view.View;

import com.talvavel.poetry_of_makhtumkuli.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Requests the hidden state on the bottom sheet. MainSheetCallback then shows the ad view again.
 */
public class HideSheetClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public HideSheetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

}
