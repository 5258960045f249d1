package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/** The loading indicator: a small dialog with a spinning progress bar. */
public class ProgressView extends Dialog {

    public ProgressView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
