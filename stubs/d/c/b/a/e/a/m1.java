// Stand-in for the ads SDK's task telling a start-up listener the manager's status.
package d.c.b.a.e.a;

import d.c.b.a.a.v.c_2;

public class m1 implements Runnable {
    private final p1 manager;
    private final c_2 listener;

    public m1(p1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
