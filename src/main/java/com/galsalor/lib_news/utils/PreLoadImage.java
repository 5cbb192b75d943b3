/*
 * Iterates the beans once and hands each non-empty image address to ImageUtils.preLoadImage with
 * the given context. A null list returns at once, and beans whose image is null or empty are
 * skipped.
 */
package com.galsalor.lib_news.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.List;

/**
 * 列表数据到来时预先加载稿件封面，列表显示时图片已在缓存中。
 */
public class PreLoadImage {

    public void load(List<NewspaperBean> list, Context context) {
        if (list == null) {
            return;
        }
        for (NewspaperBean bean : list) {
            if (!TextUtils.isEmpty(bean.getImage())) {
                ImageUtils.preLoadImage(context, bean.getImage());
            }
        }
    }
}
