// Stand-in for Material's TextDrawableHelper: the paint a badge draws its text with, and whether that text must be rebuilt.
package o5;

import android.graphics.Paint;
import android.text.TextPaint;

public final class j_2 {
    public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean d = true;
}
