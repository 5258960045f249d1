package com.solronia.yitongjiaoyu.baselibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Bitmap helpers. */
public class UtilBitmap {
    /** The picture is shrunk by this factor before it is blurred, which also softens it. */
    private static final int SCALE = 4;

    /** Replaces the image view's picture with a blurred copy; radius is in pixels of the shrunk copy. */
    public static void blurImageView(Context context, ImageView imageView, float radius) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        int srcWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
        int srcHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();
        if (srcWidth <= 0 || srcHeight <= 0) {
            return;
        }
        int width = Math.max(1, srcWidth / SCALE);
        int height = Math.max(1, srcHeight / SCALE);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(width / (float) srcWidth, height / (float) srcHeight);
        drawable.setBounds(0, 0, srcWidth, srcHeight);
        drawable.draw(canvas);
        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), blur(small, Math.round(radius))));
    }

    /** A box blur, once across and once down. */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxPass(pixels, temp, w, h, radius, 1, w);
        boxPass(temp, pixels, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each pixel with its neighbours along lines of length len, stepping by step. */
    private static void boxPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[start + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
