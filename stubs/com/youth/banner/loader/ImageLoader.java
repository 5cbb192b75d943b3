// Stand-in for the image banner library's 1.x ImageLoader (com.youth.banner.loader): an
// ImageLoaderInterface whose pages are plain ImageViews; subclasses load the item into them.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
