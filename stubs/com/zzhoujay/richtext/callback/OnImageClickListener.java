// Stand-in for the rich-text library's OnImageClickListener (com.zzhoujay.richtext): a tap on an
// image of the rendered text, with all the text's image urls and the tapped one's index.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {

    void imageClicked(List<String> imageUrls, int position);
}
