// Stand-in for the ads SDK's banner view: shows a plain placeholder, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;
    private AdRequest pending;
    private boolean paused, destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    /** Loads: the placeholder shows on a later main-thread turn (deferred while paused). */
    public void loadAd(AdRequest request) {
        // No ad size or unit ID is needed, unlike the SDK, which throws IllegalStateException
        // without them; nothing is fetched and onAdFailedToLoad never fires.
        if (destroyed) return;
        pending = request;
        new Handler(Looper.getMainLooper()).post(this::show);
    }

    private void show() {
        if (destroyed || paused || pending == null) return;
        pending = null;
        removeAllViews();
        TextView t = new TextView(getContext());
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(0xFFFFE082);
        t.setTextColor(0xFF212121);
        addView(t, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (50 * getResources().getDisplayMetrics().density)));
        if (listener != null) listener.onAdLoaded();
    }

    public void resume() {
        paused = false;
        if (pending != null) loadAd(pending);
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        destroyed = true;
        pending = null;
        listener = null;
        removeAllViews();
    }
}
