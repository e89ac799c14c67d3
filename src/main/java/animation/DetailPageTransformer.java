/*
 * Implements ViewPager2's page transformer, so the pager calls transformPage for each visible page
 * as it scrolls.
 */
package animation;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Fades a detail page and slides it in from the side it comes from; the page in place is left as
 * it is.
 */
public final class DetailPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        // Clamping keeps pages more than one page away fully transparent and shifted by a quarter
        // width; for example, position 0.5 gives alpha 0.5 and a shift of width / 8.
        float offset = Math.max(-1f, Math.min(1f, position));
        page.setAlpha(1f - Math.abs(offset));
        page.setTranslationX(page.getWidth() * offset / 4f);
    }
}
