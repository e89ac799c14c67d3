/*
 * Looks up the row's three views once at construction and reports taps by adapter position.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.ItemClickListener;

import com.talrozo.herbalplantmedicine.R;

import recycler.RecyclerViewHolder;

/**
 * A list_item row of the plant list: name, the start of the meaning, and the image. A tap passes
 * the row's position to the listener captured here, if any.
 */
public final class MeaningViewHolder extends RecyclerViewHolder implements View.OnClickListener {

    public final TextView itemNo, itemMeaning;
    public final ImageView image;
    public final ItemClickListener listener;

    public MeaningViewHolder(View view, ItemClickListener listener) {
        super(view);
        this.listener = listener;
        itemNo = view.findViewById(R.id.txtTitle);
        itemMeaning = view.findViewById(R.id.txtShortDesc);
        image = view.findViewById(R.id.image);
        // The holder is its own click handler, so a row needs no separate listener object.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
