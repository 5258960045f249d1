/*
 * Wraps a short Snackbar so its look can be set with chained calls on its view and message text
 * before show() displays it. Each styling call works on the Snackbar's own view, so the order of
 * calls matters where two of them touch the background.
 */
package com.solronia.yitongjiaoyu.baselibrary.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** A short Snackbar, styled by chained calls, shown by {@link #show()}. */
public class SnackbarUtils {
    private final Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * Creates the Snackbar at once with LENGTH_SHORT; nothing is shown until show().
     */
    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_SHORT));
    }

    /** margins in dp */
    public SnackbarUtils margins(Context context, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            float density = context.getResources().getDisplayMetrics().density;
            ((ViewGroup.MarginLayoutParams) params).setMargins((int) (left * density), (int) (top * density),
                    (int) (right * density), (int) (bottom * density));
            // Setting the params again makes the view take up the new margins.
            snackbar.getView().setLayoutParams(params);
        }
        return this;
    }

    public SnackbarUtils backColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /**
     * Call this after backColor: only a plain ColorDrawable background passes its colour into the
     * rounded drawable, and a later backColor replaces the rounded background with a plain colour.
     */
    public SnackbarUtils radius(int radius, int strokeWidth, int strokeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setStroke(strokeWidth, strokeColor);
        if (snackbar.getView().getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            background.setColor(((android.graphics.drawable.ColorDrawable) snackbar.getView().getBackground()).getColor());
        }
        snackbar.getView().setBackground(background);
        return this;
    }

    public SnackbarUtils messageColor(int color) {
        message().setTextColor(color);
        return this;
    }

    public SnackbarUtils messageCenter() {
        message().setGravity(Gravity.CENTER);
        message().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    /**
     * Finds the message TextView by the Material library's id on every call.
     */
    private TextView message() {
        return snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
    }
}
