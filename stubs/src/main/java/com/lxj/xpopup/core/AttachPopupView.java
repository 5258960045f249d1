/*
 * Stand-in for com.lxj.xpopup.core.AttachPopupView (the XPopup library is not served by any
 * registry reachable here): a popup shown just under the view given to XPopup.Builder.atView.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeUnderAtView(window, true);
    }
}
