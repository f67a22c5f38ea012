// Stand-in for the ads SDK's start-up listener: marks the manager initialised and tells its listeners.
package d.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class o1 {
    private final p1 manager;

    public o1(p1 manager) {
        this.manager = manager;
    }

    void a() {
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e = true;
            manager.g = new n1(manager);
            for (OnInitializationCompleteListener l : manager.a_3) l.onInitializationComplete(manager.g);
            manager.a_3.clear();
        }
    }
}
