/*
 * Sizes the items of a TagLineView track. An item of type 1 is as wide as its text, cut to six
 * characters plus an ellipsis, with normalTextPadding on both sides. Every other item keeps the
 * track's normalWidth.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.cyleto.video.timeline.bean.TagLineViewData;

/**
 * Tag track whose text items are as wide as their (shortened) text.
 */
public class WideTextTagLineView extends TagLineView {

    /**
     * Text longer than this is cut and ends with an ellipsis.
     */
    public static final int MAX_TEXT_LENGTH = 6;

    public WideTextTagLineView(Context context) {
        this(context, null);
    }

    public WideTextTagLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WideTextTagLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns "" for null and the text unchanged up to six characters. Longer text becomes its
     * first six characters plus one ellipsis character, e.g. "birthday party" gives "birthd…"
     * (seven characters).
     */
    public String ellipsizeText(String content) {
        if (content == null) {
            return "";
        }
        if (content.length() <= MAX_TEXT_LENGTH) {
            return content;
        }
        return content.substring(0, MAX_TEXT_LENGTH) + "…";
    }

    @Override
    protected float getItemWidth(TagLineViewData item) {
        // Only type-1 items are measured. The width comes from the shortened text, not the full
        // content, so it matches what the track shows.
        if (item.getItemType() == 1) {
            return textPaint.measureText(ellipsizeText(item.getContent())) + normalTextPadding * 2;
        }
        return normalWidth;
    }
}
