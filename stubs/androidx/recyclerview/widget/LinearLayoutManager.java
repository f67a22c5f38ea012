// Stands in for androidx.recyclerview.widget.LinearLayoutManager: reports the RecyclerView's first visible row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(Context context) {}

    public int k1() { return view == null ? -1 : view.getFirstVisiblePosition(); }
}
