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
    private e adapter;
    private BaseAdapter wrapper;
    private ArrayList<q> listeners;
    private final g observer = new g() {
        @Override
        public void a() {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void b(int start, int count, Object payload) {
            a();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final e adapter) {
        if (this.adapter != null) {
            this.adapter.a_3.unregisterObserver(observer);
        }
        this.adapter = adapter;
        wrapper = new BaseAdapter() {
            public int getCount() {
                return adapter.a();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                a0 holder = convertView != null ? (a0) convertView.getTag() : adapter.e(parent, 0);
                holder.itemView.setTag(holder);
                adapter.d(holder, position);
                return holder.itemView;
            }
        };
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

    /** Scrolls to the position. */
    public void i0(int position) {
        setSelection(position);
    }

    /** Adds a scroll listener. */
    public void h(q listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
            setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int state) {
                    for (q each : new ArrayList<>(listeners)) {
                        each.a(RecyclerView.this, state);
                    }
                }

                public void onScroll(AbsListView view, int first, int visible, int total) {
                }
            });
        }
        listeners.add(listener);
    }

    /** Adapter: e makes a holder, d binds it, a counts. */
    public abstract static class e {
        public final f a_3 = new f();

        public abstract a0 e(ViewGroup parent, int viewType);

        public abstract void d(a0 holder, int position);

        public abstract int a();
    }

    /** The adapter's observers: b all changed, c a range changed. */
    public static class f extends Observable<g> {
        public void b() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).a();
            }
        }

        public void c(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).b(positionStart, itemCount, payload);
            }
        }
    }

    /** Data observer. No fields: the app subclasses it anonymously. */
    public abstract static class g {
        public void a() {
        }

        public void b(int positionStart, int itemCount, Object payload) {
        }
    }

    /** Scroll listener. No fields: the app subclasses it anonymously. */
    public abstract static class q {
        public void a(RecyclerView recyclerView, int newState) {
        }
    }

    /** View holder. */
    public static class a0 {
        public final View itemView;

        public a0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The same adapter under the names VerseAdapter uses. */
    public abstract static class Adapter extends e {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            a_3.b();
        }

        @Override
        public a0 e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void d(a0 holder, int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        @Override
        public int a() {
            return getItemCount();
        }
    }

    /** The holder under the name VerseAdapter uses. */
    public static class ViewHolder extends a0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
