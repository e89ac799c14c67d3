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

    public final ArrayList items;

    public ItemArrayAdapter(Context context, ArrayList items) {
        super(context, R.layout.list_item_about, items);
        this.items = items;
    }

    /**
     * Reuses the recycled row when one is given. Otherwise it inflates list_item_about without
     * attaching it, since the list attaches rows itself.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {

        View view2 = view;
        if (view2 == null) {
            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_about, viewGroup, false);
        }

        MenuEntry menuEntry = (MenuEntry) items.get(i);

        // A null entry leaves the recycled row showing its previous icon and title.
        if (menuEntry != null) {
            ImageView icon     = view2.findViewById(R.id.icon);
            TextView txtTitle = view2.findViewById(R.id.txtTitle);

            icon.setImageResource(menuEntry.icon);
            txtTitle.setText(menuEntry.title);
        }

        return view2;
    }

}
