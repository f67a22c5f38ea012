// Stand-in for the ads SDK's mediation set-up: nothing to prepare without networks.
package d.c.b.a.e.a;

import android.content.Context;

public class uc {
    public static uc b;

    public void a(Context context, String appId) {
    }
}
