// Stand-in for the rich-text library's RichText (com.zzhoujay.richtext), not served. Renders the HTML
// the code gives into its TextView by handing on to Html.fromHtml; each <img> is loaded with the
// served Glide and fitted to the TextView's width (within size(...)), animated images play when
// autoPlay is on, and with imageClick set a tap on an image reports all image urls and its index.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RichText {
    /** Renderings still loading images, so that recycle() can stop them. */
    private static final List<RichText> ACTIVE = new ArrayList<>();
    private static Context appContext;

    private final RichTextConfig config;
    private final TextView textView;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();
    private final List<String> imageUrls = new ArrayList<>();

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Images are cached by Glide in its own cache dir; the application context is kept for loading. */
    public static void initCacheDir(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Stops every image still loading for a rendering. */
    public static void recycle() {
        synchronized (ACTIVE) {
            for (Iterator<RichText> it = ACTIVE.iterator(); it.hasNext(); ) {
                it.next().clear();
                it.remove();
            }
        }
    }

    private void clear() {
        for (CustomTarget<Drawable> target : targets) {
            try {
                Glide.with(appContext != null ? appContext : textView.getContext()).clear(target);
            } catch (Exception ignored) {
                // the context has gone
            }
        }
        targets.clear();
    }

    void generateAndSet() {
        String source = config.source == null ? "" : config.source;
        Spanned spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                imageUrls.add(url);
                return load(url);
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.onImageClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (ImageSpan image : images) {
                final int position = imageUrls.indexOf(image.getSource());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        config.onImageClickListener.imageClicked(new ArrayList<>(imageUrls), position);
                    }
                }, text.getSpanStart(image), text.getSpanEnd(image), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!targets.isEmpty()) {
            synchronized (ACTIVE) {
                ACTIVE.add(this);
            }
        }
    }

    private Drawable load(String url) {
        final ImageHolder holder = new ImageHolder(config.showBorder);
        if (url == null || url.isEmpty()) {
            return holder;
        }
        // Here the holder has zero size and draws nothing while loading and after a failed load,
        // whereas RichText can show placeholder and error images.
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.setDrawable(resource, availableWidth(), config.maxWidth, config.maxHeight);
                if (resource instanceof Animatable && config.autoPlay) {
                    resource.setCallback(new Drawable.Callback() {
                        @Override
                        public void invalidateDrawable(@NonNull Drawable who) {
                            textView.invalidate();
                        }

                        @Override
                        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                            textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
                        }

                        @Override
                        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                            textView.removeCallbacks(what);
                        }
                    });
                    ((Animatable) resource).start();
                }
                // Lays the text out again now the image has its size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        targets.add(target);
        try {
            Glide.with(textView).load(url).into(target);
        } catch (Exception e) {
            targets.remove(target);
        }
        return holder;
    }

    private int availableWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            width = textView.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    /** The drawable put into the text for one image: empty until the image arrives. */
    private static class ImageHolder extends Drawable {
        private final boolean showBorder;
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Drawable drawable;

        ImageHolder(boolean showBorder) {
            this.showBorder = showBorder;
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.GRAY);
            borderPaint.setStrokeWidth(2f);
            setBounds(0, 0, 0, 0);
        }

        void setDrawable(Drawable drawable, int availableWidth, int maxWidth, int maxHeight) {
            this.drawable = drawable;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                width = availableWidth;
                height = availableWidth / 2;
            }
            // Fit to the text's width, then to the size limits, keeping the proportions.
            float scale = (float) availableWidth / width;
            if (maxWidth > 0 && maxWidth != Integer.MAX_VALUE && width * scale > maxWidth) {
                scale = (float) maxWidth / width;
            }
            if (maxHeight > 0 && maxHeight != Integer.MAX_VALUE && height * scale > maxHeight) {
                scale = (float) maxHeight / height;
            }
            Rect bounds = new Rect(0, 0, Math.round(width * scale), Math.round(height * scale));
            drawable.setBounds(bounds);
            setBounds(bounds);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
                if (showBorder) {
                    canvas.drawRect(getBounds(), borderPaint);
                }
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
