/*
 * Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (the XPopup library is not served by any
 * registry reachable here): a popup shown full width just under the view given to
 * XPopup.Builder.atView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeUnderAtView(window, false);
    }
}
