package com.galsalor.lib_common.provider.api;

import android.content.Context;

import com.galsalor.lib_common.bean.SharedInfo;

/**
 * Every showSharedBoard overload takes only Strings apart from the Context, except the one with
 * SharedInfo. The argument count alone decides which one runs.
 */
public interface ISharedService {

    /**
     * 显示对话框 外部浏览器选择器
     *
     * @param context    上下文
     * @param id         shared content's id
     * @param channelId  its channel id
     * @param sharedUrl  endpoint answering its share info
     * @param posterUrl  endpoint making its poster
     * @param shareType  its kind ("Article" ...)
     * @param sharedInfo 分享信息
     */
    void showSharedBoard(Context context, String id, String channelId, String sharedUrl, String posterUrl, String shareType, SharedInfo sharedInfo);


    /**
     * The seventh argument is shareType. Leaving it out selects the six-argument overload.
     */
    void showSharedBoard(Context context, String id, String sharedUrl, String posterUrl, String dataType, String param, String shareType);

    void showSharedBoard(Context context, String id, String fileId, String sharedUrl, String posterUrl, String shareType);

    /**
     * 分享课程详情的标题副标题
     *
     * @param context
     * @param id        shared content's id
     * @param sharedUrl endpoint answering its share info
     * @param posterUrl endpoint making its poster
     */
    void showSharedBoard(Context context, String id, String sharedUrl, String posterUrl, String shareType);

    /**
     * Takes three Strings. The poster form above takes four, so one extra argument changes
     * meaning entirely.
     */
    void showSharedBoard(Context context, String id, String sharedUrl, String shareType);

    void setNewOnViewChangeListener(Object object);
}
