/*
 * Bottom tab bar built in code: each addTab appends an icon-over-label cell of equal width and
 * keeps its Tab in a list that runs parallel to the list of cells. Selecting a tab, by tap or by
 * setCurrentItem, redraws every cell as checked or unchecked and then calls the listener. addTab
 * leaves every tab unchecked, so a first setCurrentItem is needed to show a selection.
 */
package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar: one tab per addTab, each an icon over a label, of equal width. Tapping a tab
 * (or setCurrentItem) checks it, shows its pressed icon and checked colour, and tells the listener.
 */
public class CustomTabView extends LinearLayout {

    public interface OnTabCheckListener {
        void onTabSelected(View v, int position);
    }

    /** What one tab shows, set with the chainable setters. */
    public static class Tab {
        private String text;
        private int color;
        private int checkedColor;
        private int normalIcon;
        private int pressedIcon;

        public Tab setText(String text) {
            this.text = text;
            return this;
        }

        public Tab setColor(int color) {
            this.color = color;
            return this;
        }

        public Tab setCheckedColor(int checkedColor) {
            this.checkedColor = checkedColor;
            return this;
        }

        public Tab setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
            return this;
        }

        public Tab setPressedIcon(int pressedIcon) {
            this.pressedIcon = pressedIcon;
            return this;
        }
    }

    /**
     * Index i of tabs and of tabViews describe the same tab, because addTab appends to both
     * together.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private OnTabCheckListener onTabCheckListener;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The third tab added gets position 2, since position is read from tabs.size() before the add,
     * and its click listener keeps that number.
     */
    public void addTab(Tab tab) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        // 24 dp converted to pixels, e.g. 72 px at density 3.0.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        view.addView(icon, new LayoutParams(size, size));
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setText(tab.text);
        view.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        final int position = tabs.size();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        tabs.add(tab);
        tabViews.add(view);
        // Width 0 with weight 1 shares the bar's width equally among all tabs.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Runs after both lists are appended, because show reads the tab and cell at this position
        // from them.
        show(position, false);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * An out-of-range position is ignored without calling the listener; selecting the tab already
     * checked still calls it again.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            show(i, i == position);
        }
        if (onTabCheckListener != null) {
            onTabCheckListener.onTabSelected(tabViews.get(position), position);
        }
    }

    /**
     * Relies on addTab's child order: child 0 is the icon, child 1 the label.
     */
    private void show(int position, boolean checked) {
        Tab tab = tabs.get(position);
        LinearLayout view = (LinearLayout) tabViews.get(position);
        int icon = checked ? tab.pressedIcon : tab.normalIcon;
        // An icon of 0 leaves the previous image in place, e.g. with no pressed icon a checked tab
        // keeps its normal one.
        if (icon != 0) {
            ((ImageView) view.getChildAt(0)).setImageResource(icon);
        }
        ((TextView) view.getChildAt(1)).setTextColor(checked ? tab.checkedColor : tab.color);
    }
}
