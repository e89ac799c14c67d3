/*
 * Shows the about screen: a version line and a list of four menu entries. onCreateView inflates
 * the layout, logs a page visit when analytics is enabled, caches the version text and list views,
 * and sets the item click handler. onResume then fills in the version text and attaches a new
 * ItemArrayAdapter built from fixed MenuEntry rows, so it depends on onCreateView having run
 * first.
 */
package app.screens;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.model.MenuEntry;

import com.talrozo.herbalplantmedicine.R;

import java.util.ArrayList;

public class AboutFragment extends BaseScreenFragment {

    public TextView versionText;

    public ListView listView;

    public Context context;

    public View rootView;

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Relies on onCreateView having set versionText, listView and context. Each call rebuilds the menu
     * entries and sets a fresh adapter.
     */
    @Override
    public final void onResume() {
        // Sets the flag that the fragment framework checks after this callback, in place of a call
        // to super.onResume().
        mCalled = true;

        // Displaying application version name
        versionText.setText(String.format(requireActivity().getResources().getString(R.string.appVersion), "6.1.1"));

        listView.setCacheColorHint(Color.TRANSPARENT);
        // A new list and adapter are built on every resume, so nothing carries over from an
        // earlier visit.
        ArrayList entries = new ArrayList();

        // Entries appear in insertion order, so list position 0 holds the entry with id 1 and
        // position 3 holds the entry with id 4.
        entries.add(new MenuEntry(1, R.drawable.ic_rate_review_black_24dp, "Ratings & Reviews"));
        entries.add(new MenuEntry(2, R.drawable.ic_apps_black_24dp, "More Free Apps"));
        entries.add(new MenuEntry(3, R.drawable.ic_share_black_24dp, "Share With Others"));
        entries.add(new MenuEntry(4, R.drawable.ic_mail_black_24dp, "Bugs Report or Suggestions"));

        ItemArrayAdapter itemArrayAdapter = new ItemArrayAdapter(context, entries);

        listView.setAdapter(itemArrayAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        this.rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // Cached for the adapter built in onResume; getContext returns null while the fragment is
        // not attached.
        this.context = getContext();

        // send to Firebase
        if (ANALYTICS_ENABLED) {
            trackPageVisit(AboutFragment.class);
        }

        this.versionText = this.rootView.findViewById(R.id.txtAppVersion);
        this.listView = this.rootView.findViewById(R.id.contactItemList);
        // The click handler is set once here, while onResume swaps the adapter, so clicks keep
        // working after each resume.
        this.listView.setOnItemClickListener(new AboutItemClickListener(this));

        return this.rootView;

    }

    @Override
    public final void onDestroy() {
        // Sets the flag without calling super.onDestroy().
        mCalled = true;

    }

}
