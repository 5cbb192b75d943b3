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
     * @param url        浏览器的URL
     * @param referer    referer
     * @param share_id   分享id
     * @param title      分享标题
     * @param desc       分享描述
     * @param sharedInfo 分享信息
     */
    void showSharedBoard(Context context, String url, String referer, String share_id, String title, String desc, SharedInfo sharedInfo);


    /**
     * The seventh argument is cover. Leaving it out selects the six-argument overload.
     */
    void showSharedBoard(Context context, String url, String referer, String share_id, String title, String desc, String cover);

    void showSharedBoard(Context context, String url, String referer, String share_id, String title, String desc);

    /**
     * 分享课程详情的标题副标题
     *
     * @param context
     * @param courseName   课程名称
     * @param coursePrice  课程价格
     * @param courseBuyNum 课程购买人数
     */
    void showSharedBoard(Context context, String courseName, String coursePrice, String courseBuyNum, String courseImg);

    /**
     * Takes three Strings. The course-detail form above takes four, so one extra argument changes
     * meaning entirely.
     */
    void showSharedBoard(Context context, String url, String title, String desc);

    void setNewOnViewChangeListener(Object object);
}
