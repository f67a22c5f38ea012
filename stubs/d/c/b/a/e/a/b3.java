// Stand-in for the ads SDK's feature flags: start-up functionality is available.
package d.c.b.a.e.a;

import android.content.Context;

public class b3 {
    public static final t2<Boolean> Y2 = new t2<>(true);

    public static void a(Context context) {
    }
}
