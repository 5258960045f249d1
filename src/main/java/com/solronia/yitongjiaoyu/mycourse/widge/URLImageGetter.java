package com.solronia.yitongjiaoyu.mycourse.widge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;

/**
 * Loads the pictures of an HTML text (questions, choices, explanations) into the TextView that
 * shows it. Each picture first takes no room; once loaded it is scaled down to the view's width if
 * wider, and the text is laid out again. A src without a scheme is taken under the server's base
 * address.
 */
public class URLImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public URLImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (TextUtils.isEmpty(source)) {
            return urlDrawable;
        }
        Glide.with(textView.getContext().getApplicationContext())
                .load(toUrl(source))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (maxWidth > 0 && width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        resource.setBounds(0, 0, width, height);
                        urlDrawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = resource;
                        // Lay the text out again so the line makes room for the picture.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        return urlDrawable;
    }

    private static String toUrl(String source) {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            return source;
        }
        if (source.startsWith("/")) {
            return Constants.URL_BASE_HEAD_B + source;
        }
        return Constants.URL_BASE_HEAD + source;
    }

    /**
     * What the text holds in the picture's place until the picture arrives.
     */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
