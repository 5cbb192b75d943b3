// Stand-in for the live-room kit's ImageLoader (com.tencent.liteav.basic), not served: loads an image
// url into an ImageView with the served Glide, showing the placeholder while it loads and when the url
// is empty or fails.
package com.tencent.liteav.basic;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(errorResId);
            return;
        }
        Glide.with(context).load(url).placeholder(errorResId).error(errorResId).into(imageView);
    }
}
