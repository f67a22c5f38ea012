// Stand-in for androidx.recyclerview.widget.RecyclerView: a ListView showing the app's adapters.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class RecyclerView extends ListView {
    private Adapter adapter;
    private BaseAdapter wrapper;
    private ArrayList<OnScrollListener> listeners;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            // Any range change redraws every row; AndroidX rebinds only that range and passes the
            // payload.
            onChanged();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a_3.unregisterObserver(observer);
        }
        this.adapter = adapter;
        wrapper = new BaseAdapter() {
            public int getCount() {
                return adapter.getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // Every holder is created with view type 0 and reused for any row; AndroidX asks
                // the adapter's getItemViewType, which this Adapter lacks.
                ViewHolder holder = convertView != null
                        ? (ViewHolder) convertView.getTag() : adapter.onCreateViewHolder(parent, 0);
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        // A null adapter throws here, though AndroidX accepts null to clear the list.
        adapter.a_3.registerObserver(observer);
        super.setAdapter(wrapper);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.view = this;
    }

    /** A hint a ListView has no use for. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** A hint a ListView has no use for. */
    public void setItemViewCacheSize(int size) {
    }

    public void scrollToPosition(int position) {
        setSelection(position);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
            setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int state) {
                    for (OnScrollListener each : new ArrayList<>(listeners)) {
                        each.onScrollStateChanged(RecyclerView.this, state);
                    }
                }

                public void onScroll(AbsListView view, int first, int visible, int total) {
                }
            });
        }
        listeners.add(listener);
    }

    public abstract static class Adapter {
        /** The observers. */
        public final AdapterDataObservable a_3 = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            a_3.b();
        }
    }

    /** b: all changed, c: a range changed. */
    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void b() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public void c(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    }

    /** No fields: the app subclasses it anonymously. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }
    }

    /** No fields: the app subclasses it anonymously. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
