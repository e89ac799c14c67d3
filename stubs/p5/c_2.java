// Stand-in for Material's NavigationBarItemView: a menu item's icon over its title, with an optional badge on the icon.
package p5;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class c_2 extends LinearLayout {
    public final MenuItem item;
    public final ImageView E;
    public final TextView label;
    public c5.a_2 badge;

    public c_2(Context context, MenuItem item) {
        super(context);
        this.item = item;
        setId(item.getItemId());
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        E = new ImageView(context);
        E.setImageDrawable(item.getIcon());
        addView(E, 3 * pad, 3 * pad);
        label = new TextView(context);
        label.setText(item.getTitle());
        addView(label);
    }

    // The checked item is shown bold and opaque, the others faded.
    public final void updateChecked() {
        boolean checked = item.isChecked();
        setSelected(checked);
        setAlpha(checked ? 1f : 0.6f);
        label.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final void setBadge(c5.a_2 badge) {
        h(E);
        this.badge = badge;
        badge.anchor = E;
        badge.j();
        E.getOverlay().add(badge);
    }

    // Removes the badge drawn over the given view.
    public final void h(View anchor) {
        if (badge != null) {
            anchor.getOverlay().remove(badge);
            badge = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (badge != null) {
            badge.j();
        }
    }
}
