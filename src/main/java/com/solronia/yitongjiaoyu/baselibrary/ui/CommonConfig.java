package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.graphics.Color;

/** The app's title-bar and background colours. */
public class CommonConfig {
    public static int colorTitlebar = Color.parseColor("#1E88E5");
    public static int colorBackground = Color.parseColor("#F2F2F2");
}
