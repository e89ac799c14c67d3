/*
 * Adapts a list of MenuEntry objects to ListView rows, each showing an icon and a title. A row is
 * inflated only when no recycled view is offered, and is then refilled from the entry at that
 * position.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.MenuEntry;

import com.talrozo.herbalplantmedicine.R;

import java.util.ArrayList;

public final class ItemArrayAdapter extends ArrayAdapter {

    /**
     * The same list is handed to the superclass; getView reads entries from this field.
     */
    public final ArrayList items;

    public ItemArrayAdapter(Context context, ArrayList items) {
        super(context, R.layout.list_item_about, items);
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        // Recycled rows are reused as they are, so both the icon and the title are reset on every
        // call.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_about, parent, false);
        }

        MenuEntry menuEntry = (MenuEntry) items.get(position);

        // A null entry leaves a recycled row showing its previous contents.
        if (menuEntry != null) {
            ImageView icon     = row.findViewById(R.id.icon);
            TextView txtTitle = row.findViewById(R.id.txtTitle);

            icon.setImageResource(menuEntry.icon);
            txtTitle.setText(menuEntry.title);
        }

        return row;
    }

}
