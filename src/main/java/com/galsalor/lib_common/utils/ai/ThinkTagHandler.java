/*
 * Markwon HTML tag handler that renders think tags as a ThinkSpan: a 14dp indent with a 2dp bar,
 * 14sp sans-serif text, and colors from resources. Sizes are converted from dp and sp through
 * DensityUtil, so they scale with screen density.
 */
package com.galsalor.lib_common.utils.ai;

import android.content.Context;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.DensityUtil;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.tag.SimpleTagHandler;

import java.util.Collection;
import java.util.Collections;

public class ThinkTagHandler extends SimpleTagHandler {
    private Context context;

    public ThinkTagHandler(Context context) {
        this.context = context;
    }

    /**
     * A new span is built on each call, reading the colors from resources so they follow the
     * current theme resources.
     */
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps renderProps, HtmlTag htmlTag) {
        // 添加 think 标签样式
        int marginWidth = DensityUtil.dip2px(context, 14.0F);
        int lineWidth = DensityUtil.dip2px(context, 2.0F);
        int lineColor = context.getResources().getColor(R.color.night_D8_44);
        int textSize = DensityUtil.spToPixels(context, 14.0F);
        int textColor = context.getResources().getColor(R.color.night_66_A7);
        // Style 0 is the normal typeface style, and the same color is passed for both text and
        // links, so links in the block look like plain text.
        return new ThinkSpan(
                marginWidth,
                lineColor,
                lineWidth,
                "sans-serif",
                0,
                textSize,
                textColor,
                textColor
        );
    }

    /**
     * Only the lowercase think tag is claimed; other tags stay with other handlers.
     */
    @Override
    public Collection<String> supportedTags() {
        // 支持自定义 "think" 标签
        return Collections.singleton("think");
    }
}
