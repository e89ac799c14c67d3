// Stand-in for AndroidX RecyclerView: a vertical list handed on to the platform ListView, which reuses the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public class RecyclerView extends ListView {
    public LinearLayoutManager layoutManager;
    public RecyclerAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // The layout manager is only stored, and ListView always lays the rows out vertically,
        // whereas AndroidX RecyclerView lays nothing out until a layout manager is set.
        this.layoutManager = layoutManager;
    }

    public void setAdapter(final RecyclerAdapter adapter) {
        this.adapter = adapter;
        // Rows are made and bound only when the list lays out, not here.
        super.setAdapter(adapter == null ? null : new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RecyclerViewHolder holder = convertView != null
                        ? (RecyclerViewHolder) convertView.getTag()
                        : adapter.onCreateViewHolder(RecyclerView.this);
                holder.itemView.setTag(holder);
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }
}
