/*
 * Html.fromHtml needs a Drawable at once for each img source, so getDrawable returns an empty
 * UrlDrawable and lets Glide load the source in the background. When the image arrives it is
 * scaled to the text view's inner width and handed to the placeholder with matching bounds, and
 * the text is set again so the view redraws with it.
 */
package com.galsalor.lib_common.utils.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each &lt;img&gt; is loaded with Glide, scaled to the text
 * view's width, and the text view is redrawn when it arrives.
 */
public class ImageGetterUtils {

    public static Html.ImageGetter getImageGetter(final Context context, final TextView textView) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final UrlDrawable urlDrawable = new UrlDrawable();
                Glide.with(context).asDrawable().load(source).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Inner width, which is 0 or less while the view has not been laid out.
                        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        // Without a usable width the image keeps its own width, at least 1 pixel.
                        if (width <= 0 || intrinsicWidth <= 0) {
                            width = Math.max(intrinsicWidth, 1);
                        }
                        // Keeps the aspect ratio: a 400x300 image in a 200 px inner width gets
                        // height 200*300/400 = 150, rounded down.
                        int height = intrinsicWidth > 0 ? width * intrinsicHeight / intrinsicWidth : intrinsicHeight;
                        resource.setBounds(0, 0, width, Math.max(height, 1));
                        // The text layout sized the placeholder, not the image, so the placeholder
                        // needs the same bounds.
                        urlDrawable.setBounds(0, 0, width, Math.max(height, 1));
                        urlDrawable.drawable = resource;
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                return urlDrawable;
            }
        };
    }

    /**
     * Stands in for the image until it is loaded.
     */
    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
