/*
 * Base for row adapters: subclasses give the item count, create holders and bind them to
 * positions.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and binds the rows of a RecyclerView.
 */
public abstract class RecyclerAdapter {

    public abstract int getItemCount();

    /**
     * By default the id is the position, so an item gets a new id when rows above it are added or
     * removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
}
