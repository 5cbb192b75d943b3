package com.galsalor.lib_common.utils.textview;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;

import org.xml.sax.XMLReader;

/**
 * Renders the paragraphs (&lt;p&gt;) of rich text as single line breaks instead of the blank lines
 * Html.fromHtml puts between them.
 */
public class PTagHandler implements Html.TagHandler {

    private static final String P_TAG = "ptag";

    /**
     * type 1: the HTML itself, with paragraphs turned into line breaks, for an HTML renderer;
     * any other type: the styled text, for a TextView. Null content gives "".
     */
    public CharSequence getHtml(String content, int type) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (type == 1) {
            return content.replaceAll("(?i)<p(\\s[^>]*)?>", "").replaceAll("(?i)</p>", "<br/>");
        }
        String html = content.replaceAll("(?i)<p(\\s[^>]*)?>", "<" + P_TAG + ">").replaceAll("(?i)</p>", "</" + P_TAG + ">");
        CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, this);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return text.subSequence(0, end);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!opening && P_TAG.equalsIgnoreCase(tag)) {
            output.append('\n');
        }
    }
}
