package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IBuyService {
    /**
     * 验证是否登录
     */
    boolean verificationLogin();

    void startOrderNewspaperActivity(Context context, String articleId, String paperId);

    void startOrderNewspaperActivity(Context context, String articleId, String paperId,String articlePrice,String buyOnFocus);

    /**
     * The seventh String is typeString here but coursesId in the overload below. Both compile with
     * swapped arguments.
     */
    void startOrderNewspaperActivity(Context context, String articleId, String paperId, String articlePrice, String buyOnFocus, String flag, String returnPage, String typeString);

    void startOrderNewspaperActivity(Context context, String articleId, String paperId, String articlePrice, String buyOnFocus, String flag, String returnPage, String coursesId, String courseName,String courseCoverUrl);

    void startSubscriptionNewspaperActivity(Context context,String channelId,String paperId,String subscribeMessage,String formId,boolean showTitle);

    /**
     * Takes title and subscribeType as Strings, where the overload above takes a boolean
     * showTitle.
     */
    void startSubscriptionNewspaperActivity(Context context,String channelId, String paperId, String subscribeMessage, String formId, String title, String subscribeType);

    void startSubscriptionVideoActivity(Context context, String videoId, String messageCount, String coverUrl, String authorId);

    /**
     * The second String is subscribeMessage here but messageCount in the overload above.
     */
    void startSubscriptionVideoActivity(Context context, String videoId, String subscribeMessage, String coverUrl, String title, String messageCount,String authorId);
}
