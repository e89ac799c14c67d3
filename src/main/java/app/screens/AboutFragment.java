package app.screens;

import android.content.Context;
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
     * Relies on u having set versionText, listView and context. Each call rebuilds the menu
     * entries and sets a fresh adapter.
     */
    @Override
    public final void onResume() {
        mCalled = true;

        // Displaying application version name
        versionText.setText(String.format(requireActivity().getResources().getString(R.string.appVersion), "6.1.1"));

        // A transparent cache color hint stops a solid fill being drawn behind rows while
        // scrolling.
        listView.setCacheColorHint(0);

        Context context = AboutFragment.this.context;
        ArrayList arrayList = new ArrayList();

        // Entry ids run from 1 to 4 in the order the rows appear.
        arrayList.add(new MenuEntry(1, R.drawable.ic_rate_review_black_24dp, "Ratings & Reviews"));
        arrayList.add(new MenuEntry(2, R.drawable.ic_apps_black_24dp, "More Free Apps"));
        arrayList.add(new MenuEntry(3, R.drawable.ic_share_black_24dp, "Share With Others"));
        arrayList.add(new MenuEntry(4, R.drawable.ic_mail_black_24dp, "Bugs Report or Suggestions"));

        ItemArrayAdapter itemArrayAdapter = new ItemArrayAdapter(context, arrayList);

        listView.setAdapter(itemArrayAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        this.rootView = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);

        this.context = getContext();

        // send to Firebase
        if (ANALYTICS_ENABLED) {
            // Page visits are tracked only when ANALYTICS_ENABLED is set.
            trackPageVisit(AboutFragment.class);
        }

        this.versionText = (TextView) this.rootView.findViewById(R.id.txtAppVersion);
        this.listView = (ListView) this.rootView.findViewById(R.id.contactItemList);
        this.listView.setOnItemClickListener(new AboutItemClickListener(this));

        return this.rootView;

    }

    @Override
    public final void onDestroy() {
        mCalled = true;

    }

}
