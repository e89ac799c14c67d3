/*
 * Builds one page of the detail screen for the plant ID it was given. It opens a HerbalPlantDao,
 * reads the plant and its meaning, and closes the DAO. Only after that does it fill the title,
 * image and description views, using just the two returned objects.
 */
package app.screens;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.herbal.HerbalPlantDao;
import app.image.ImageLoader;
import app.model.ContentItem;
import app.model.DetailItem;

import com.talrozo.herbalplantmedicine.R;

/**
 * One page of the detail screen: the plant's name, image and whole description, which is HTML.
 */
public class DetailFragment extends BaseScreenFragment {

    /**
     * The plant ID this page shows; it is set only through the constructor.
     */
    public final int nameId;

    public DetailFragment(int nameId) {
        this.nameId = nameId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        HerbalPlantDao dbHelper = new HerbalPlantDao(getContext().getApplicationContext());
        // initialize comes before the reads, the same order HomeFragment uses.
        dbHelper.initialize();
        ContentItem plant = dbHelper.getPlant(nameId);
        DetailItem detail = dbHelper.getMeaning(nameId);
        dbHelper.close();

        ((TextView) rootView.findViewById(R.id.txtTitle)).setText(plant.name);
        // A missing asset leaves the image empty instead of failing the page.
        ImageLoader.loadImage(getContext(), (ImageView) rootView.findViewById(R.id.image), plant.image);
        ((TextView) rootView.findViewById(R.id.txtDescription)).setText(Html.fromHtml(detail.description));
        return rootView;
    }
}
