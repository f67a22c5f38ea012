// Stand-in for the renamed support Fragment: the lifecycle and menu members the app's fragments use.
package c.m.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** Has an options menu. */
    public boolean D;
    /** Hidden. */
    public boolean A;
    /** The super method was called. */
    public boolean F;
    /** The manager this fragment is added to, null until then. */
    public c0 u;
    View createdView;

    /** onCreate. */
    public void N(Bundle savedInstanceState) {
        F = true;
    }

    /** onCreateView. */
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onCreateOptionsMenu. */
    public void Q(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected. */
    public boolean a0(MenuItem item) {
        return false;
    }

    /** onDestroy. */
    public void S() {
        F = true;
    }

    /** isAdded. */
    public final boolean D() {
        return u != null;
    }

    /** getContext. */
    public final Context k() {
        return u == null ? null : u.activity;
    }

    /** getActivity. */
    public final Activity g() {
        return u == null ? null : u.activity;
    }

    /** getString. */
    public final String C(int resId) {
        return k().getString(resId);
    }
}
