// Stand-in for the image banner library's 1.x loader interface (com.youth.banner.loader), which the
// served 2.x artifact does not carry: the banner asks it for each page's view and has it load the
// page's item into that view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
