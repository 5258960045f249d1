/*
 * Stand-in for com.lxj.xpopup.XPopup (the XPopup library is not served by any registry reachable
 * here): the builder that hands its options to a popup view, which then shows itself in a dialog.
 * Only the members the app calls.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    private static int primaryColor = 0xFF121212;

    private XPopup() {
    }

    /** The accent colour popups use for checked items. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attach or part-shadow popup is shown under. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** Focuses the popup's first EditText and opens the keyboard when it shows. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A full-screen viewer of one image, which the loader draws into its ImageView. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
