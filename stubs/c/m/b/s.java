// Stand-in for the renamed fragment host: holds the activity's fragment manager.
package c.m.b;

public class s {
    public final c0 e;

    public s(c0 manager) {
        e = manager;
    }
}
