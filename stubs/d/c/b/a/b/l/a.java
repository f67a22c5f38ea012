// Stand-in for the ads SDK's logger: hands messages on to android.util.Log.
package d.c.b.a.b.l;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void C1(String msg) {
        Log.w(TAG, msg);
    }

    public static void S1(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
