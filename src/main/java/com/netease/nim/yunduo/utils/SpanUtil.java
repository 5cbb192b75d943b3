package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds a text of sections with pictures among them, and shows it in a TextView:
 * SpanUtil.create().addSection(name).insertImage(context, icon, name.length()).showIn(view).
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    /** Adds text at the end. */
    public SpanUtil addSection(String text) {
        builder.append(text == null ? "" : text);
        return this;
    }

    /** Puts the drawable at the given position of the text built so far. */
    public SpanUtil insertImage(Context context, int drawableRes, int position) {
        int at = Math.max(0, Math.min(position, builder.length()));
        builder.insert(at, " ");
        builder.setSpan(new ImageSpan(context, drawableRes, ImageSpan.ALIGN_BASELINE), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void showIn(TextView textView) {
        textView.setText(builder);
    }
}
