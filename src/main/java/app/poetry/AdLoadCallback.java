package app.poetry;

import com.talvavel.poetry_of_makhtumkuli.MainActivity;

/**
 * Stores the loaded ad on the activity. The error path sets the field to null, so callers can test
 * for null before use.
 */
public class AdLoadCallback extends d.c.b.a.a.x.b_2 {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object object) {
        d.c.b.a.a.x.a interstitialAd = (d.c.b.a.a.x.a) object;
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void a(d.c.b.a.a.k loadAdError) {
        activity.interstitialAd = null;
    }

}
