// Stand-in for Material's TextDrawableHelper: the paint a badge draws its text with, and whether that text must be rebuilt.
package com.google.android.material.internal;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextDrawableHelper {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean textDirty = true;
}
