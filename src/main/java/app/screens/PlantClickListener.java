/*
 * Turns a tapped position into an intent for the detail screen. The instance method reads the list
 * from its BookmarkFragment, while the static openDetail is also used by HomeFragment.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import app.herbal.HerbalPlantDao;
import app.listener.ItemClickListener;

import com.talrozo.herbalplantmedicine.ActivityDetail;

import java.util.ArrayList;

/**
 * A tap on a favorites row opens the detail screen on that plant.
 */
public final class PlantClickListener implements ItemClickListener {
    public final BookmarkFragment fragment;

    public PlantClickListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        openDetail(fragment.requireActivity(), fragment.plants, position);
    }

    /**
     * The detail screen pages through every plant of the list, starting at the tapped one.
     */
    public static void openDetail(Context context, ArrayList plants, int position) {
        Intent intent = new Intent(context, ActivityDetail.class);
        // position indexes into this ID array, so both must come from the same list.
        intent.putExtra("nameItems", HerbalPlantDao.toIdArray(plants));
        intent.putExtra("name_item_pos", position);
        context.startActivity(intent);
    }
}
