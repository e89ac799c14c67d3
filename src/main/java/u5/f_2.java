package u5;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrozo.herbalplantmedicine.ActivityMain;
import com.talrozo.herbalplantmedicine.R;

/**
 * The main screen's bottom bar: each item moves the pager to its page.
 */
public final class f_2 implements BottomNavigationView.OnItemSelectedListener {
    public final ActivityMain activity;

    public f_2(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page = id == R.id.nav_favorites ? 1 : id == R.id.nav_about ? 2 : 0;
        activity.pager.setCurrentItem(page, true);
        return true;
    }
}
