/*
 * Clips an image view's normal drawing to an oval inscribed in its padded area, which is a circle
 * when that area is square.
 */
package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that shows its picture in an oval (a circle when the view is square), as avatars are. */
public class ZQImageViewRoundOval extends AppCompatImageView {
    private final Path clip = new Path();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The one path is reset each draw so a size change leaves no old oval. A 100 x 100 view
        // with 10 px padding gets an 80 px circle.
        clip.reset();
        clip.addOval(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), Path.Direction.CW);
        // Save and restore keep the clip off anything drawn later.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
