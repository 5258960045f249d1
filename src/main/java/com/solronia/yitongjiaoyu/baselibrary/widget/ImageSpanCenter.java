/*
 * ImageSpan that sizes and draws its drawable centred on the middle of the text, between ascent
 * and descent, instead of sitting it on the baseline.
 */
package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image span drawn centred on the text line instead of on the baseline. */
public class ImageSpanCenter extends ImageSpan {

    public ImageSpanCenter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        // With ascent -40 and descent 10 the text centre is -15; a 30 px drawable then sets ascent
        // -30 and descent 0, so the line makes room for it around that centre.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            int centerY = pfm.ascent + fontHeight / 2;
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + drawableHeight / 2;
            fm.bottom = fm.descent;
        }
        // The width the span takes up is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; adding the midpoint of descent and ascent gives the text centre, and
        // taking half the drawable height off gives the drawable's top.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        // save and restore keep this translation from moving whatever is drawn after the span.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
