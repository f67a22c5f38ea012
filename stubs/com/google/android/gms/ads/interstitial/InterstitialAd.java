// Stand-in for the ads SDK's interstitial ad: a plain placeholder dialog, no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    /** Set by a test: the next show fails with this error, as the SDK reports an ad it can't show. */
    public static AdError showError;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always succeeds on the next main-thread turn, so onAdFailedToLoad is never called, and
        // the ad unit ID and request are ignored.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows; the callback is read when shown/dismissed, so it may be set just after this call. */
    public void show(Activity activity) {
        if (showError != null) {
            AdError error = showError;
            showError = null;
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToShowFullScreenContent(error));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(x -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        dialog.setOnDismissListener(x -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
    }
}
