// Stand-in for Material's BottomNavigationMenuView: the bottom bar's kind of menu view.
package e5;

import android.content.Context;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class b_2 extends p5.e_2 {
    public b_2(Context context, BottomNavigationView bar) {
        super(context, bar);
    }
}
