// Stand-in for the ads SDK's task telling a start-up listener the manager's status.
package d.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class m1 implements Runnable {
    private final p1 manager;
    private final OnInitializationCompleteListener listener;

    public m1(p1 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.c());
    }
}
