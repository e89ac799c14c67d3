// Stand-in for Material's NavigationBarItemView: a menu item's icon over its title, with an optional badge on the icon.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;

public final class NavigationBarItemView extends LinearLayout {
    public final MenuItem item;
    public final ImageView icon;
    public final TextView label;
    public BadgeDrawable badge;

    public NavigationBarItemView(Context context, MenuItem item) {
        super(context);
        this.item = item;
        setId(item.getItemId());
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        icon.setImageDrawable(item.getIcon());
        addView(icon, 3 * pad, 3 * pad);
        label = new TextView(context);
        label.setText(item.getTitle());
        addView(label);
    }

    // The checked item is shown bold and opaque, the others faded.
    public final void updateChecked() {
        boolean checked = item.isChecked();
        setSelected(checked);
        // Fades the whole item, where Material colours the icon and label from its selected-state
        // colour lists.
        setAlpha(checked ? 1f : 0.6f);
        label.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final void setBadge(BadgeDrawable badge) {
        tryRemoveBadgeFromAnchor(icon);
        this.badge = badge;
        badge.anchor = icon;
        badge.updateCenterAndBounds();
        icon.getOverlay().add(badge);
    }

    // Removes the badge drawn over the given view.
    public final void tryRemoveBadgeFromAnchor(View anchor) {
        if (badge != null) {
            anchor.getOverlay().remove(badge);
            badge = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (badge != null) {
            badge.updateCenterAndBounds();
        }
    }
}
