/*
 * Supplies ViewPager2 pages for two host screens, chosen by kind. Kind 0 reads ActivityDetail's
 * nameItems and creates one DetailFragment per entry. Any other kind reads ActivityMain and
 * returns the home, bookmark or about page by position. host must be the activity type matching
 * its kind, or the casts fail.
 */
package app.screens;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talrozo.herbalplantmedicine.ActivityDetail;
import com.talrozo.herbalplantmedicine.ActivityMain;

import compat.CompatActivity;

public final class CountAdapter extends FragmentStateAdapter {

    public final int kind;
    public final BaseScreenActivity host;

    public CountAdapter(BaseScreenActivity host, CompatActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((ActivityDetail) host).nameItems.length;
            default:
                // The page count equals the main screen's offscreenPageLimit; any position of 2 or
                // more yields an AboutFragment.
                return ((ActivityMain) host).offscreenPageLimit;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // kind 0 has one plant page per id; the main screen's pages are the list, favorites, about.
        switch (kind) {
            case 0:
                // The entry at this position is narrowed to int and passed to the page's
                // constructor.
                return new DetailFragment((int) ((ActivityDetail) host).nameItems[position]);
            default:
                return position == 0 ? new HomeFragment() : position == 1 ? new BookmarkFragment() : new AboutFragment();
        }
    }
}
