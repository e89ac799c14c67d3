/*
 * Feeds plant rows to a RecyclerView in one of two modes, fixed by the constructor used. Mode 0
 * takes ContentItems alone; for each bound row it opens its own HerbalPlantDao, loads that plant's
 * DetailItem, closes the DAO and shows the name, up to 200 characters of description and the
 * image. Mode 1 takes ContentItems plus a parallel DetailItem list matched by position, and
 * renders the shortened description as HTML. Both modes inflate the same row layout. listener must
 * be set before holders are created, because each holder keeps the listener it was built with.
 */
package app.screens;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.herbal.HerbalPlantDao;
import app.image.ImageLoader;
import app.listener.ItemClickListener;
import app.model.ContentItem;
import app.model.DetailItem;

import com.talrozo.herbalplantmedicine.R;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

/**
 * Provide views to RecyclerView with data from items.
 */
public final class PlantListAdapter extends RecyclerAdapter {

    /**
     * 0 selects the database-backed mode and 1 the paired-list mode; every switch below branches
     * on this value.
     */
    public final int kind;
    public final Context context;
    public final ArrayList items;
    /**
     * Holds a HerbalPlantDao in mode 0 and the DetailItem list in mode 1; the casts in
     * onBindViewHolder depend on this.
     */
    public final Object helper;

    public ItemClickListener listener;

    public PlantListAdapter(Context context, ArrayList items) {
        super();
        this.kind = 0;
        this.context = context;
        this.items = items;
        helper = new HerbalPlantDao(context);
    }

    /**
     * meanings needs at least as many entries as dataSet, because row i reads meanings entry i.
     */
    public PlantListAdapter(Context context, ArrayList dataSet, ArrayList meanings) {
        super();
        this.kind = 1;
        this.context = context;
        items = dataSet;
        helper = meanings;
    }

    @Override
    public final long getItemId(int position) {
        // Both modes use the position as the id, so an item's id changes whenever items shift.
        switch (kind) {
            case 0:
            default:
                return position;
            case 1:
                return position;
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                // A null list shows no rows.
                return items != null ? items.size() : 0;
            default:
                return items != null ? items.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (kind) {
            case 0:
                PlantViewHolder plantViewHolder = (PlantViewHolder) holder;
                ContentItem item = (ContentItem) items.get(position);
                HerbalPlantDao database = (HerbalPlantDao) helper;
                // The database is opened and closed on every bind, so each row that scrolls into
                // view costs one lookup.
                database.initialize();
                DetailItem meaning = database.getMeaning(item.id);
                database.close();
                plantViewHolder.titleView.setText(item.name);
                // Caps the text at 200 characters: a 350-character description shows its first
                // 200, and a 120-character one shows in full.
                String meaningText = meaning.description.substring(0, Math.min(200, meaning.description.length()));
                plantViewHolder.descriptionView.setText(meaningText);
                ImageLoader.loadImage(context, plantViewHolder.imageView, item.image);
                break;
            default:
                MeaningViewHolder uiHolder = (MeaningViewHolder) holder;
                ContentItem itemData = (ContentItem) items.get(position);
                DetailItem meaningData = (DetailItem) ((ArrayList) helper).get(position);
                int id = context.getResources().getIdentifier(itemData.image, "drawable", context.getPackageName());
                uiHolder.itemNo.setText(itemData.name);
                // The 200-character cut is applied before HTML parsing, so markup counts toward
                // the limit.
                Spanned htmlText = Html.fromHtml(meaningData.description.substring(0, Math.min(200, meaningData.description.length())));
                uiHolder.itemMeaning.setText(htmlText);
                ImageLoader.loadImage(context, uiHolder.image, itemData.image);
                break;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (kind) {
            case 0:
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item, recyclerView, false);
                // The holder copies the listener now, so later changes to the adapter's listener
                // do not reach holders that already exist.
                return new PlantViewHolder(view, this.listener);
            default:
                View view2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item, recyclerView, false);
                return new MeaningViewHolder(view2, this.listener);
        }
    }
}
