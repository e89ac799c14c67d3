package compat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * A click action that needs only a context; kind picks the action.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;

    public ContextClickListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // 4: the offline message bar's action opens the system's network settings.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
