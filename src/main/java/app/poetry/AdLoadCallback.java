/*
 * Receives the result of an interstitial ad load and records it on the activity, so
 * activity.interstitialAd holds the latest loaded ad or null.
 */
package app.poetry;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talvavel.poetry_of_makhtumkuli.MainActivity;

public class AdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load also clears any ad stored by an earlier load.
        activity.interstitialAd = null;
    }

}
