/*
 * Lets a vertical scroll container give up a drag that is mostly sideways, so horizontal children
 * keep it. The point saved on each down is what later moves are measured against, so those fields
 * mean nothing until a down has been seen.
 */
package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that scrolls on vertical drags only and leaves sideways drags to its children
 * (the banner and the horizontal lists of the home tab).
 */
public class MyNestedScrollView extends NestedScrollView {
    private final int touchSlop;
    private float startX;
    private float startY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled to screen density, so the sideways threshold is this device's drag distance in
        // pixels.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Distances are measured from the down point, not from the previous move. With a
                // slop of 8 px, a down at (100, 200) and a move to (120, 205) give dx 20, which
                // beats both 8 and dy 5, so the child keeps the drag. A move to (103, 230) goes on
                // to the normal vertical check.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
