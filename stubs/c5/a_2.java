// Stand-in for Material's BadgeDrawable: a coloured circle with a number, drawn over an item's icon.
package c5;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class a_2 extends Drawable {
    public final c_2 w = new c_2();
    public final o5.j_2 u = new o5.j_2();
    public final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The view the badge sits on.
    public View anchor;
    public String text = "";
    private final float radius;

    public a_2(Context context, Object savedState) {
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        u.a.setTextSize(10 * density);
        u.a.setTextAlign(Paint.Align.CENTER);
        u.a.setColor(w.b.u);
        background.setColor(w.b.t);
    }

    // Rebuilds the text when the number changed; -1 draws a plain dot.
    public final void g() {
        if (u.d) {
            text = w.b.B < 0 ? "" : String.valueOf(w.b.B);
            u.d = false;
        }
    }

    // Places the badge in the top end corner of its anchor.
    public final void j() {
        if (anchor != null) {
            int right = anchor.getWidth() > 0 ? anchor.getWidth() : Math.round(3 * radius);
            setBounds(Math.round(right - 2 * radius), 0, right, Math.round(2 * radius));
        }
    }

    public final void h() {
        u.a.setColor(w.b.u);
        invalidateSelf();
    }

    public final void f() {
        background.setColor(w.b.t);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background);
        if (!text.isEmpty()) {
            float baseline = bounds.exactCenterY() - (u.a.descent() + u.a.ascent()) / 2;
            canvas.drawText(text, bounds.exactCenterX(), baseline, u.a);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        u.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
