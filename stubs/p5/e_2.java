// Stand-in for Material's NavigationBarMenuView: one item view per menu item, and the items' badges by item id.
package p5;

import android.content.Context;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class e_2 extends LinearLayout {
    public final SparseArray<c5.a_2> J = new SparseArray<>();
    public final c_2[] x;

    public e_2(Context context, BottomNavigationView bar) {
        super(context);
        Menu menu = bar.getMenu();
        x = new c_2[menu.size()];
        for (int i = 0; i < x.length; i++) {
            MenuItem item = menu.getItem(i);
            x[i] = new c_2(context, item);
            x[i].setOnClickListener(v -> bar.setSelectedItemId(item.getItemId()));
            addView(x[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateChecked();
    }

    public final void updateChecked() {
        for (c_2 itemView : x) {
            itemView.updateChecked();
        }
    }
}
