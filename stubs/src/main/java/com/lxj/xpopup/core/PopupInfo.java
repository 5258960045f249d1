/*
 * Stand-in for com.lxj.xpopup.core.PopupInfo (the XPopup library is not served by any registry
 * reachable here): the options XPopup.Builder hands to a popup view.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public View atView;
    public boolean autoOpenSoftInput;
}
