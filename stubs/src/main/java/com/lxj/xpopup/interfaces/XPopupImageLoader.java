/*
 * Stand-in for com.lxj.xpopup.interfaces.XPopupImageLoader (the XPopup library is not served by
 * any registry reachable here): what the image viewer calls to draw an image and to get its file.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
