/*
 * Shows the bottom-sheet banner view only once an ad has loaded, and removes it when loading
 * fails.
 */
package app.poetry;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.talvavel.poetry_of_makhtumkuli.MainActivity;

public class BannerAdListener extends AdListener {

    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bottomSheetAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE, unlike INVISIBLE, also frees the layout space the banner would take.
        activity.bottomSheetAdView.setVisibility(View.GONE);
    }

}
