/*
 * Declares ways to open the details screen by article id, article bean or Bundle, and to open a
 * PDF preview by url and file name.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;
import android.os.Bundle;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.ImageCommunityBean;

public interface IDetailsService {

    void startDetailsMainActivity(Context context, String articleId, String title);

    /**
     * title is a String here where the overloads below take an int cardType. Picking the wrong one
     * compiles silently.
     */
    void startDetailsMainActivity(Context context, String articleId, String title,String keyword);

    void startDetailsMainActivity(Context context, String articleId, int cardType);

    /**
     * cardType and position are adjacent ints, so swapping them compiles.
     */
    void startDetailsMainActivity(Context context, String articleId, int cardType, int position);

    void startDetailsMainActivity(Context context, String articleId, int cardType, ImageCommunityBean imageCommunityBean);

    void startDetailsMainActivity(Context context, IArticleBean article, String channelId);

    /**
     * The Bundle keys are not fixed by the signature.
     */
    void startDetailsMainActivity(Context context,Bundle bundle);

    /**
     * fileViewUrl comes before fileName, and both are Strings.
     */
    void startPdfPreviewActivity(Context context,String fileViewUrl,String fileName);



}
