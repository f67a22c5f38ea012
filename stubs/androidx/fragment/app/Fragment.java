// Stand-in for the support Fragment: the lifecycle and menu members the app's fragments use.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Has an options menu. */
    public boolean D;
    /** Hidden. */
    public boolean A;
    /** The super method was called. */
    public boolean F;
    /** The host this fragment is added to, null until then. */
    public FragmentHostCallback mHost;
    View createdView;

    public void onCreate(Bundle savedInstanceState) {
        F = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onDestroy() {
        F = true;
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    public final Context getContext() {
        return mHost == null ? null : mHost.activity;
    }

    public final Activity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public final String getString(int resId) {
        // When not added, this throws NullPointerException; AndroidX throws IllegalStateException
        // from requireContext.
        return getContext().getString(resId);
    }
}
