/*
 * Takes the user from an offline message to the system's wireless settings screen when its action
 * is tapped; the tapped view plays no part.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The offline message bar's action: opens the system's network settings.
 */
public final class NetworkSettingsClickListener implements View.OnClickListener {
    public final Context context;

    public NetworkSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // If no installed activity handles this action, startActivity throws
        // ActivityNotFoundException out of onClick.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
