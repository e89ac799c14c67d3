// Stand-in for Material's BadgeDrawable: a coloured circle with a number, drawn over an item's icon.
package com.google.android.material.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.TextDrawableHelper;

public final class BadgeDrawable extends Drawable {
    public final BadgeState state = new BadgeState();
    public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper();
    public final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The view the badge sits on.
    public View anchor;
    public String text = "";
    private final float radius;

    public BadgeDrawable(Context context, Object savedState) {
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        textDrawableHelper.textPaint.setTextSize(10 * density);
        textDrawableHelper.textPaint.setTextAlign(Paint.Align.CENTER);
        textDrawableHelper.textPaint.setColor(state.overridingState.badgeTextColor);
        background.setColor(state.overridingState.backgroundColor);
    }

    // Rebuilds the text when the number changed; -1 draws a plain dot.
    public final void updateText() {
        if (textDrawableHelper.textDirty) {
            // Shows the whole number, where Material caps it at the badge's character limit, so
            // that 1000 shows as 999+.
            text = state.overridingState.number < 0 ? "" : String.valueOf(state.overridingState.number);
            textDrawableHelper.textDirty = false;
        }
    }

    // Places the badge in the top end corner of its anchor.
    public final void updateCenterAndBounds() {
        if (anchor != null) {
            int right = anchor.getWidth() > 0 ? anchor.getWidth() : Math.round(3 * radius);
            setBounds(Math.round(right - 2 * radius), 0, right, Math.round(2 * radius));
        }
    }

    public final void onBadgeTextColorUpdated() {
        textDrawableHelper.textPaint.setColor(state.overridingState.badgeTextColor);
        invalidateSelf();
    }

    public final void onBackgroundColorUpdated() {
        background.setColor(state.overridingState.backgroundColor);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background);
        if (!text.isEmpty()) {
            float baseline = bounds.exactCenterY() - (textDrawableHelper.textPaint.descent() + textDrawableHelper.textPaint.ascent()) / 2;
            canvas.drawText(text, bounds.exactCenterX(), baseline, textDrawableHelper.textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textDrawableHelper.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Tints the background, where Material's BadgeDrawable ignores colour filters.
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
