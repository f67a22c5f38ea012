/*
 * Click handler that finishes the given activity, closing its screen when the bound view is
 * tapped.
 */
package app.poetry;

import android.view.View;

import com.talvavel.poetry_of_makhtumkuli.MainActivity;

public class CloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
