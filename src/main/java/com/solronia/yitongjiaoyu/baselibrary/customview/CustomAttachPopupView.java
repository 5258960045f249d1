/*
 * A popup that lists text choices, with optional icons, under the view it is attached to. The
 * setters only store fields, and onCreate builds the rows from them, so they must be called before
 * the popup is first shown. A tap passes the row's position and text to the listener, then
 * dismisses the popup.
 */
package com.solronia.yitongjiaoyu.baselibrary.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * A list of choices shown under the view given to XPopup.Builder.atView. The checked choice is
 * drawn in XPopup's primary colour; tapping a choice tells the listener and closes the popup.
 */
public class CustomAttachPopupView extends AttachPopupView {

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    /**
     * Starts empty so that onCreate builds no rows, rather than failing, when setStringData was
     * never called.
     */
    private String[] data = new String[0];
    private int[] iconIds;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public CustomAttachPopupView(Context context) {
        super(context);
    }

    /** The choices, and an icon for each (or null for none). */
    public CustomAttachPopupView setStringData(String[] data, int[] iconIds) {
        // A null array is stored as an empty one, which makes the popup show no rows.
        this.data = data != null ? data : new String[0];
        this.iconIds = iconIds;
        return this;
    }

    public CustomAttachPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public CustomAttachPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        list.setBackground(background);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding(dp(16), dp(10), dp(24), dp(10));
            // An icon is drawn only when the array reaches this row and the id is not 0, so a
            // short array or a 0 entry gives that row no icon.
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(dp(8));
            }
            if (i == checkedPosition) {
                item.setTextColor(XPopup.getPrimaryColor());
                item.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                item.setTextColor(0xFF333333);
            }
            // The listener is read when the tap happens, so it may be set or replaced after the
            // rows are built.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Wrapping the rows in a ScrollView lets a list taller than the screen scroll.
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        // Converts dp to pixels, cutting off any fraction; 6 dp at a density of 1.5 is 9 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
