// Stand-in for the ads SDK's initialization status.
package d.c.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class n1 implements InitializationStatus {
    public n1(p1 manager) {
    }
}
