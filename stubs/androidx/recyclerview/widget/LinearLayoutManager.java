// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: reports the RecyclerView's first visible row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(Context context) {
    }

    /** The first visible row, -1 before it is set on a RecyclerView. */
    public int findFirstVisibleItemPosition() {
        return view == null ? -1 : view.getFirstVisiblePosition();
    }
}
