/*
 * Loads the whole plant list when the view is created. One query over HerbalPlant sorted by ID
 * gives, for each row, a ContentItem plus its meaning from getMeaning, kept in two lists with
 * matching indexes. The lists go to a PlantListAdapter whose listener hands the tapped position
 * and the plant list to PlantClickListener.openDetail. The DAO is opened and closed inside
 * onCreateView.
 */
package app.screens;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.herbal.HerbalPlantDao;
import app.model.ContentItem;

import com.talrozo.herbalplantmedicine.R;

import java.util.ArrayList;

/**
 * Page 0 of the main screen: every plant in ID order with the start of its meaning. A tap opens
 * the detail screen on that plant.
 */
public class HomeFragment extends BaseScreenFragment {

    public RecyclerView recyclerView;
    public HerbalPlantDao dbHelper;
    public ArrayList plants;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The fragment_bookmark layout supplies the itemList RecyclerView this list needs.
        View rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        recyclerView = rootView.findViewById(R.id.itemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        dbHelper = new HerbalPlantDao(getContext().getApplicationContext());

        plants = new ArrayList();
        ArrayList meanings = new ArrayList();
        dbHelper.initialize();
        // Columns are read by position, matching the projection: 0 is ID, 1 NameBn, 2 AssetImg.
        Cursor cursor = dbHelper.database.query("HerbalPlant", new String[]{"ID", "NameBn", "AssetImg"},
                null, null, null, null, "ID ASC");
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                plants.add(new ContentItem(id, cursor.getString(1), cursor.getString(2)));
                // One getMeaning call per row keeps meanings[i] paired with plants[i] for the
                // adapter.
                meanings.add(dbHelper.getMeaning(id));
            }
        } finally {
            // Runs even if a read throws, so the cursor is always closed.
            cursor.close();
        }
        dbHelper.close();

        PlantListAdapter adapter = new PlantListAdapter(getContext(), plants, meanings);
        // The lambda reads the plants field at tap time, and positions index that same list.
        adapter.listener = position -> PlantClickListener.openDetail(requireActivity(), plants, position);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public final void onResume() {
        // Setting mCalled passes Fragment's check that the base onResume was reached, without
        // calling super.onResume.
        mCalled = true;
        trackPageVisit(HomeFragment.class);
    }
}
