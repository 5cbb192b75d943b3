// Stand-in for the rich-text library's RichTextConfig (com.zzhoujay.richtext), not served: the options
// RichText.from(...) collects before into(TextView) renders the HTML.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

public class RichTextConfig {
    final String source;
    Object tag;
    boolean showBorder;
    boolean autoPlay;
    int maxWidth = Integer.MAX_VALUE;
    int maxHeight = Integer.MIN_VALUE;
    OnImageClickListener onImageClickListener;

    private RichTextConfig(String source) {
        this.source = source;
    }

    public static class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        /** Ties the rendering to tag, e.g. the screen or holder that shows it. */
        public RichTextConfigBuild bind(Object tag) {
            config.tag = tag;
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            config.showBorder = showBorder;
            return this;
        }

        /** Whether animated images (gif) play. */
        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            config.autoPlay = autoPlay;
            return this;
        }

        /** Largest image size in px; Integer.MAX_VALUE / Integer.MIN_VALUE leave that side free. */
        public RichTextConfigBuild size(int maxWidth, int maxHeight) {
            config.maxWidth = maxWidth;
            config.maxHeight = maxHeight;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            config.onImageClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config, textView);
            richText.generateAndSet();
            return richText;
        }
    }
}
