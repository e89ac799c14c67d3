/*
 * Base fragment for the app's screens. It holds the loading and no-data views that subclasses may
 * set, plus a page-visit helper. trackPageVisit creates the shared AnalyticsHelper lazily on first
 * use, then queues a PAGE_VISIT event on its measurement client, naming the given class.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsHelper;
import app.config.AppConfig;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;

public class BaseScreenFragment extends Fragment implements AppConfig{

    public LinearLayout loadingView, noDataView;
public final void trackPageVisit(final Class<?> aClass){
        Context context = getContext();
        // The first call creates the shared helper from this fragment's context, and later calls
        // reuse it.
        if (AnalyticsHelper.instance == null) {
            AnalyticsHelper.instance = new AnalyticsHelper(context);
        }
        AnalyticsHelper helper = AnalyticsHelper.instance;
        String simpleName = aClass.getSimpleName();
        Bundle bundle = new Bundle();
        // Only the simple name is sent; for example, BookmarkFragment.class gives item_name
        // "BookmarkFragment".
        bundle.putString("item_name", simpleName);
        MeasurementClient measurement = helper.firebaseAnalytics.client;
        measurement.execute(new LogEventTask(measurement, null, "PAGE_VISIT", bundle, false));
}

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
