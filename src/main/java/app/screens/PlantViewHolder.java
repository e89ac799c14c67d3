package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.ItemClickListener;

import com.talrozo.herbalplantmedicine.R;

import recycler.RecyclerViewHolder;

public final class PlantViewHolder extends RecyclerViewHolder implements View.OnClickListener {

    public final TextView titleView, descriptionView;
    public final ImageView imageView;
    public final ItemClickListener listener;

    /**
     * The whole row is the click target. The listener is captured once here, so later changes to
     * the adapter's listener do not reach holders that already exist.
     */
    public PlantViewHolder(View view, ItemClickListener listener) {

        /*Constructs a new ViewHolder from the given view.*/

        super(view);

        /*Store the click listener*/
        this.listener = listener;

        /*Find the child views*/
        titleView = view.findViewById(R.id.txtTitle);
        descriptionView = view.findViewById(R.id.txtShortDesc);
        imageView = view.findViewById(R.id.image);

        /*Set the click listener*/
        view.setOnClickListener(this);

    }

    /**
     * With no listener, clicks do nothing. Otherwise the listener receives the holder's adapter
     * position.
     */
    @Override
    public final void onClick(View view) {
        /*It checks whether the listener is set or not*/
        if (listener != null) {
            /*If the listener is set then it passes on the clicked position*/
            listener.onItemClick(getAdapterPosition());
        }
    }

}
