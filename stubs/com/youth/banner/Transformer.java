// Stand-in for the image banner library's 1.x Transformer (page animations named for
// Banner.setBannerAnimation); the served 2.x artifact has no such class.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
