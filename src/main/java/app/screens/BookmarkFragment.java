/*
 * Shows the user's bookmarked plants. When there are none and the device is offline, it also shows
 * a persistent message bar whose button runs a network-settings click listener. onCreateView
 * inflates the layout, resolves the host activity, builds the DAO and caches the list and status
 * views. Each onResume reads the Bookmark rows flagged Favorite=1 in ID order and looks up each
 * referenced plant in HerbalPlant. It passes the collected ContentItems to a new PlantListAdapter,
 * toggles the status views and, for an empty, offline result, queues the bar through the shared
 * TransientBarManager.
 */
package app.screens;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.herbal.HerbalPlantDao;
import app.model.Bookmark;
import app.model.ContentItem;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.talrozo.herbalplantmedicine.R;

import compat.CompatActivity;
import compat.NetworkSettingsClickListener;

import java.util.ArrayList;

import snackbar.TransientBar;
import snackbar.TransientBarActionListener;
import snackbar.TransientBarCallback;
import snackbar.TransientBarManager;
import snackbar.TransientBarRecord;

public class BookmarkFragment extends BaseScreenFragment {

    public View rootView;
    public ContentItem plant;
    public Context context;
    public CompatActivity activity;

    public RecyclerView recyclerView;
    public PlantListAdapter adapter;
    public HerbalPlantDao dbHelper;

    public ArrayList bookmarks;
    public ArrayList plants;

    public BookmarkFragment() {

    }

    /**
     * Rebuilds both lists and a new adapter on every call. Relies on onCreateView having set dbHelper,
     * recyclerView, context and the status views.
     */
    @Override
    public final void onResume() {

        // Sets the framework's lifecycle flag directly instead of calling super.onResume().
        mCalled = true;

        // A page visit is logged on every resume, in addition to the one logged in onCreateView.
        trackPageVisit(BookmarkFragment.class);

        // Both lists start empty on each resume, so earlier results are discarded before the
        // database is read again.
        bookmarks = new ArrayList();
        plants = new ArrayList();


        // Query the bookmarked plants
        dbHelper.initialize();

        ArrayList bookmarked = new ArrayList();
        // Only bookmarks flagged Favorite=1 are read, ordered by ID, and that order carries
        // through to the displayed list.
        Cursor cursor = dbHelper.database.query("Bookmark", new String[]{"ID", "NameID", "Favorite"},
                "Favorite=?", new String[]{String.valueOf(1)}, null, null, "ID ASC");
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
                    int nameId = cursor.getInt(cursor.getColumnIndexOrThrow("NameID"));
                    int favorite = cursor.getInt(cursor.getColumnIndexOrThrow("Favorite"));
                    // Rows with an ID of 0 or less are skipped.
                    if (id > 0) {
                        bookmarked.add(new Bookmark(nameId, favorite));
                    }
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                // A read error ends the loop but keeps the rows read so far; the exception itself
                // is discarded.
                e.toString();
            }
        }
        cursor.close();
        bookmarks = bookmarked;
        // Runs one extra query per bookmark while the database stays open; for example, 5
        // bookmarks mean 5 HerbalPlant lookups.
        for (int i = 0; i < bookmarks.size(); i++) {
            int nameId = ((Bookmark) bookmarks.get(i)).nameId;
            ArrayList names = new ArrayList();
            // Collects every HerbalPlant row whose ID equals the bookmark's NameID.
            Cursor nameCursor = dbHelper.database.query("HerbalPlant",
                    new String[]{"ID", "NameBn", "AssetImg", "AssetSound", "Favorite"}, "ID=?",
                    new String[]{String.valueOf(nameId)}, null, null, "ID ASC");
            if (nameCursor != null && nameCursor.getCount() > 0) {
                try {
                    nameCursor.moveToFirst();
                    while (!nameCursor.isAfterLast()) {
                        int id = nameCursor.getInt(nameCursor.getColumnIndexOrThrow("ID"));
                        String name = nameCursor.getString(nameCursor.getColumnIndexOrThrow("NameBn"));
                        String image = nameCursor.getString(nameCursor.getColumnIndexOrThrow("AssetImg"));
                        nameCursor.getString(nameCursor.getColumnIndexOrThrow("AssetSound"));
                        nameCursor.getInt(nameCursor.getColumnIndexOrThrow("Favorite"));
                        // Plants with an ID of 0 or less are skipped, just as bookmarks are above.
                        if (id > 0) {
                            names.add(new ContentItem(id, name, image));
                        }
                        nameCursor.moveToNext();
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
            nameCursor.close();
            // Plants keep bookmark order. A bookmark with no matching plant adds nothing, so
            // plants can end up shorter than bookmarks.
            plants.addAll(names);
            // Logs the NameID of each bookmark processed, whether or not a plant matched.
            Log.d("FragmentBookmark", "Bookmark ID " + ((Bookmark) bookmarks.get(i)).nameId);
        }

        Log.d("FragmentBookmark", "Total Bookmark " + bookmarks.size());

        // Check bookmark count from database
        DatabaseUtils.longForQuery(
                dbHelper.database, String.format("SELECT COUNT(*) FROM %s WHERE %s='1'",
                        "Bookmark",
                        "Favorite"
                )
                , null);

        // Closed before the adapter is built; PlantListAdapter opens and closes its own DAO each
        // time it binds a row.
        dbHelper.close();


        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        try {
            // If construction throws, the error is printed and adapter keeps whatever value it had
            // before.
            adapter = new PlantListAdapter(this.context, this.plants);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Emptiness is judged by plants, not bookmarks, so bookmarks whose plants are all missing
        // still show the no-data view.
        if (plants.size() == 0) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (noDataView != null) {
                noDataView.setVisibility(View.VISIBLE);
            }

            // The bar is placed by climbing the view tree from the no-data view.
            View viewToShowSnackbarOn = noDataView;

            Context fragmentContext = getContext();
            ConnectivityManager connectivityManager = (ConnectivityManager) fragmentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The device counts as offline when there is no active network, or when the active one
            // is not connected.
            if (!(connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isConnected())) {
                String message = fragmentContext.getString(R.string.no_internet);

                // Find the view the message bar is attached to
                ViewGroup group = null;
                // Climbs the parent chain. A CoordinatorLayout is chosen at once, the content
                // FrameLayout ends the climb, and any other FrameLayout is kept as a fallback
                // while climbing continues. For example, a no-data view in a plain FrameLayout
                // inside android.R.id.content settles on the content frame.
                while (true) {
                    if (viewToShowSnackbarOn instanceof CoordinatorLayout) {
                        group = (ViewGroup) viewToShowSnackbarOn;
                        break;
                    }
                    if (viewToShowSnackbarOn instanceof FrameLayout) {
                        if (viewToShowSnackbarOn.getId() == android.R.id.content) {
                            group = (ViewGroup) viewToShowSnackbarOn;
                            break;
                        }
                        group = (ViewGroup) viewToShowSnackbarOn;
                    }
                    if (viewToShowSnackbarOn != null) {
                        ViewParent parent = viewToShowSnackbarOn.getParent();
                        if (parent instanceof View) {
                            viewToShowSnackbarOn = (View) parent;
                        } else {
                            viewToShowSnackbarOn = null;
                        }
                    }
                    if (viewToShowSnackbarOn == null) {
                        break;
                    }
                }
                // group stays null when no CoordinatorLayout or FrameLayout lies above the view,
                // or when noDataView itself is null.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }

                Context groupContext = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(groupContext);
                TypedArray array = groupContext.obtainStyledAttributes(TransientBar.BUTTON_STYLE_ATTRS);
                // Entries 0 and 1 of the style attribute array are the button and text styles, and
                // -1 means the attribute is unset.
                int buttonStyle = array.getResourceId(0, -1);
                int textViewStyle = array.getResourceId(1, -1);
                array.recycle();
                // The Material layout is chosen only when both styles resolve; otherwise the older
                // design layout is used.
                SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                        buttonStyle != -1 && textViewStyle != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, group, false);
                TransientBar bar = new TransientBar(groupContext, group, layout, layout);
                ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().setText(message);
                int duration = -2;
                // -2 is handled specially below: it bypasses the accessibility timeout adjustment
                // and reaches the manager unchanged.
                bar.duration = -2;
                String action = fragmentContext.getString(R.string.connect);
                NetworkSettingsClickListener clickListener = new NetworkSettingsClickListener(fragmentContext);
                Button actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
                // A non-empty label shows the action button, whose clicks go through the bar's
                // action listener to clickListener; an empty label hides the button and marks the
                // bar as having no action.
                if (!TextUtils.isEmpty(action)) {
                    bar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(action);
                    actionView.setOnClickListener(new TransientBarActionListener(bar, clickListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    bar.hasAction = false;
                }

                // Show the message bar
                TransientBarManager manager = TransientBarManager.getInstance();
                int barDuration = bar.duration;
                // barDuration was set to -2 just above, so this block is skipped here and duration
                // stays -2.
                if (barDuration != -2) {
                    AccessibilityManager accessibilityManager = bar.accessibilityManager;
                    boolean hasAction = bar.hasAction;
                    // On Android 10 and later the system picks a timeout from the content flags.
                    // Older versions keep the requested time unless the bar has an action and
                    // touch exploration is on, in which case duration keeps the value it already
                    // had.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        duration = accessibilityManager.getRecommendedTimeoutMillis(barDuration, (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                    } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                        duration = barDuration;
                    }
                }
                TransientBarCallback callback = bar.managerCallback;
                // The manager is shared by all bars, so its current and next records are changed
                // only while holding its lock.
                synchronized (manager.lock) {
                    // If this bar is already the one showing, only its duration and pending
                    // timeout are reset.
                    if (manager.isCurrent(callback)) {
                        TransientBarRecord current = manager.current;
                        current.duration = duration;
                        manager.handler.removeCallbacksAndMessages(current);
                        manager.scheduleTimeout(manager.current);
                    } else {
                        TransientBarRecord next = manager.next;
                        // A queued record for the same callback is updated in place; otherwise a
                        // new record replaces whatever was queued.
                        if (next != null && callback != null && next.callback.get() == callback) {
                            manager.next.duration = duration;
                        } else {
                            manager.next = new TransientBarRecord(duration, callback);
                        }
                        TransientBarRecord current = manager.current;
                        // The queued bar is shown at once when nothing is current or
                        // cancel(current, 4) returns false; when cancel returns true, showNext is
                        // not called here.
                        if (current == null || !manager.cancel(current, 4)) {
                            manager.current = null;
                            manager.showNext();
                        }
                    }
                }
            }
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }
        }

        // The adapter passes its listener to each holder it creates, so this must be set before
        // the list lays out its first rows.
        this.adapter.listener = new PlantClickListener(this);

    }

    /**
     * Runs before onResume. It needs the fragment attached to an activity, because activity is
     * dereferenced for the DAO and the viewpager lookup.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);

        FragmentHostCallback host = this.mHost;
        // mHost is null when the fragment is not attached, which leaves activity null; the DAO
        // line below needs it non-null.
        this.activity = (CompatActivity) (host != null ? (FragmentActivity) host.mActivity : null);

        context = getContext();
        dbHelper = new HerbalPlantDao(activity.getApplicationContext());

        trackPageVisit(BookmarkFragment.class);

        recyclerView = this.rootView.findViewById(R.id.itemList);

        // These fill the base-class fields that onResume shows and hides; either may be null if
        // the layout lacks it.
        loadingView = this.rootView.findViewById(R.id.loadingView);
        noDataView = this.rootView.findViewById(R.id.noDataView);

        return this.rootView;

    }

    @Override
    public final void onDestroy() {

        mCalled = true;
    }

}
