package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;

/**
 * Contract for the topic module, resolved through JGServiceFactory.
 */
public interface ITopicService {
    /**
     * 启动专题列表页面
     */
    void startTopicListActivity(Context context, VueCRouteBean bean);


    /**
     * 启动专题详情页面
     */
    void startTopicDetailActivity(Context context, String id, String title);


    /**
     * 获取专题分组列表
     *
     * @return
     */
    Fragment getTopicListFragment();


    /**
     * 获取专题分组列表
     *
     * @param keyword
     * @return
     */
    Fragment getTopicListFragment(String keyword);

    /**
     * setKeyWord
     *
     * @param fragment 类型
     * @param keyword  关键字
     */
    void setKeyWord(Fragment fragment, String keyword);


    /**
     * 查看大图
     *
     * @param context
     * @param id
     */
    void startImageDetailActivity(Context context, String id);
}
