package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IBuyService {
    /**
     * 验证是否登录
     */
    boolean verificationLogin();

    void startOrderNewspaperActivity(Context context, String productId, String publicationType);

    void startOrderNewspaperActivity(Context context, String productId, String publicationType,String showType,String categoryUuids);

    /**
     * The seventh String is sharedId here and in the overload below, which adds showType and
     * categoryUuids.
     */
    void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId);

    void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId, String showType,String categoryUuids);

    void startSubscriptionNewspaperActivity(Context context,String orderTitle,String goodId,String orderId,String payType,boolean isVisibleSingle);

    /**
     * Takes titleImg and authorName as Strings, where the overload above takes a boolean
     * isVisibleSingle.
     */
    void startSubscriptionNewspaperActivity(Context context,String orderTitle, String goodId, String articleId, String payType, String titleImg, String authorName);

    void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String type, String isSingleVideoStorage);

    /**
     * The third String is articleId here but type in the overload above.
     */
    void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String articleId, String type, String titleImg,String authorName);
}
