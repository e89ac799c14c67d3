/*
 * Builds an intent from the tapped entry's id and starts it from the fragment's activity. Id 1
 * opens the app's store page, 2 a store search for the developer name, and any id other than 1 to
 * 3 a mail draft to the bug report address. Id 3 instead shares the app title with a store link
 * through AppUtils.shareText, then returns early because no intent is left to start.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import app.model.MenuEntry;

import com.talrozo.herbalplantmedicine.R;

import common.AppUtils;

/**
 * Row taps of the About list. The entry's id picks the action.
 */
public final class AboutItemClickListener implements AdapterView.OnItemClickListener {
    public final AboutFragment fragment;

    public AboutItemClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // requireActivity throws if the fragment is not attached to an activity.
        Context context = fragment.requireActivity();
        String packageName = context.getPackageName();
        // The list adapter's items must be MenuEntry objects, or this cast throws.
        MenuEntry entry = (MenuEntry) parent.getItemAtPosition(position);
        Intent intent;
        switch (entry.id) {
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + context.getString(R.string.developer_name)));
                break;
            case 3:
                // shareText starts its own chooser, so this case skips the shared startActivity
                // below.
                AppUtils.shareText(context, context.getString(R.string.appTitle)
                        + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
                return;
            default:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.bug_report_email)));
                break;
        }
        context.startActivity(intent);
    }
}
