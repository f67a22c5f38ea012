// Stand-in for the renamed FragmentController: holds the activity's fragment host.
package c.m.b;

public class r {
    public final s a;

    public r(android.app.Activity activity) {
        a = new s(new c0(activity));
    }
}
