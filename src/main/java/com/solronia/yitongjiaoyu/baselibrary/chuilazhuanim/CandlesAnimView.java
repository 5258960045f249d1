/*
 * Draws three orange bars and redraws itself on a timer, each bar's top shifting in its own phase.
 */
package com.solronia.yitongjiaoyu.baselibrary.chuilazhuanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A small busy animation: three candle flames that flicker while a search runs. */
public class CandlesAnimView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame;

    public CandlesAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / 4f;
        for (int i = 1; i <= 3; i++) {
            // The offset cycles through 0, 1 and 2 twelfths of the height; with a height of 120
            // that is 0, 10 or 20 pixels.
            float flicker = ((frame + i) % 3) * getHeight() / 12f;
            canvas.drawRect(step * i - step / 6, getHeight() / 3f + flicker, step * i + step / 6, getHeight(), paint);
        }
        frame++;
        // Schedules the next frame, so the animation runs as long as the view keeps being drawn.
        postInvalidateDelayed(300);
    }
}
