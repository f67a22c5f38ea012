// Stand-in for the ads SDK's interstitial ad: a plain placeholder dialog, no network.
package d.c.b.a.a.x;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.e;
import d.c.b.a.a.j;

public class a {
    /** Set by a test: the next show fails with this error, as the SDK reports an ad it can't show. */
    public static d.c.b.a.a.a showError;

    private j callback;

    public static void a(Context context, String unitId, e request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void b(j c) {
        callback = c;
    }

    /** Shows; the callback is read when shown/dismissed, so it may be set just after this call. */
    public void d(Activity activity) {
        if (showError != null) {
            d.c.b.a.a.a error = showError;
            showError = null;
            new Handler(Looper.getMainLooper()).post(() -> callback.b(error));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(x -> {
            if (callback != null) callback.c();
        });
        dialog.setOnDismissListener(x -> {
            if (callback != null) callback.a();
        });
        dialog.show();
    }
}
