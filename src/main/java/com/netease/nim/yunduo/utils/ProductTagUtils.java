package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Product names that start under a tag label ("自营", "新品" ...). The label is its own view laid
 * over the start of the name; the name text leaves room for it by beginning with the tag in an
 * invisible colour, so that its first line starts after the label and the next lines run
 * under it.
 */
public class ProductTagUtils {

    public static SpannableString getSpannableString(Context context, String tag, String name) {
        String tagText = tag == null ? "" : tag + " ";
        SpannableString text = new SpannableString(tagText + (name == null ? "" : name));
        if (tagText.length() > 0) {
            text.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, tagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
