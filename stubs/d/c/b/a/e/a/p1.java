// Stand-in for the ads SDK's settings manager: start-up state and its waiting listeners.
package d.c.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class p1 {
    private static p1 instance;

    public final Object b = new Object();
    /** d_4: initialising; e: initialised. */
    public boolean d_4, e;
    public final List<OnInitializationCompleteListener> a_3 = new ArrayList<>();
    public sv2 c_4;
    public n1 g;

    public static synchronized p1 a() {
        if (instance == null) instance = new p1();
        return instance;
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        if (c_4 == null) c_4 = new sv2();
    }

    public String b() {
        return "1.0";
    }
}
