// Stand-in for FragmentController: holds the activity's fragment host.
package androidx.fragment.app;

public class FragmentController {
    /** The host. */
    public final FragmentHostCallback a;

    public FragmentController(android.app.Activity activity) {
        a = new FragmentHostCallback(activity);
    }
}
