/*
 * Splits a comma string into tags and builds one TextView per non-blank tag inside the given
 * LinearLayout, with fixed size, color, background and padding. The row is cleared first, so
 * calling it again replaces the old labels.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Fills a row with an author's tags, one small rounded label per tag. Empty tags are skipped and
 * a row without tags is hidden.
 */
public class AuthorTagsUtils {

    /**
     * @param tags tag names separated by commas
     */
    public static void setTag(Context context, LinearLayout tagLl, String tags) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(tags)) {
            // Splits on both the ASCII comma and the full-width comma; the empty pieces that ",,"
            // leaves are dropped in the loop below.
            list.addAll(Arrays.asList(tags.split("[,，]")));
        }
        setTag(context, tagLl, list);
    }

    public static void setTag(Context context, LinearLayout tagLl, Collection<String> tags) {
        if (tagLl == null) {
            return;
        }
        // Clearing before adding lets a reused row, such as a rebound list item, show only the new
        // tags.
        tagLl.removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                // Blank tags such as "  " are skipped and the others are trimmed, so " a , b"
                // gives the labels "a" and "b".
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(tag.trim())) {
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setText(tag.trim());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textView.setTextColor(ContextCompat.getColor(context, R.color.red_d6000f));
                textView.setBackgroundResource(R.drawable.bg_author_tag);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                int h = DensityUtil.dip2px(context, 6);
                int v = DensityUtil.dip2px(context, 2);
                textView.setPadding(h, v, h, v);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtil.dip2px(context, 6);
                tagLl.addView(textView, params);
            }
        }
        // Visibility follows the labels actually added, so a string of only commas hides the row.
        tagLl.setVisibility(tagLl.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
