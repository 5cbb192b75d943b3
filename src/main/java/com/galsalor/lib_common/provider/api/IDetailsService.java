package com.galsalor.lib_common.provider.api;

import android.content.Context;
import android.os.Bundle;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.ImageCommunityBean;

public interface IDetailsService {

    void startDetailsMainActivity(Context context, String articleId, String belongToType);

    /**
     * cardType is a String here but an int in the overloads below. Picking the wrong one compiles
     * silently.
     */
    void startDetailsMainActivity(Context context, String articleId, String cardTypeString,String belongToPageName);

    void startDetailsMainActivity(Context context, String articleId, int cardType);

    void startDetailsMainActivity(Context context, String articleId, int cardType, int position);

    void startDetailsMainActivity(Context context, String articleId, int cardType, ImageCommunityBean imageCommunityBean);

    void startDetailsMainActivity(Context context, IArticleBean article, String title);

    void startDetailsMainActivity(Context context,Bundle bundle);

    void startPdfPreviewActivity(Context context,String fileViewUrl,String fileName);



}
