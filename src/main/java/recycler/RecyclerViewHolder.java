/*
 * Holds one row view together with the position it was bound to, read through getAdapterPosition.
 */
package recycler;

import android.view.View;

/**
 * One row view, and the adapter position it was last bound to (-1 before its first bind).
 */
public class RecyclerViewHolder {
    public final View itemView;
    /**
     * Public and never assigned in this class, so it reads -1 until a caller sets it.
     */
    public int position = -1;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
