package com.galsalor.lib_common.provider.api;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

/**
 * Contract for the news module. Adapters and view holders are returned as the common base types.
 */
public interface INewsService {
    /**
     * 启动资讯帖子相关页面
     *
     * @param context
     * @param channelId   频道ID
     * @param channelName 频道名称
     */
    void startNewsChannelListActivity(Context context, String channelId, String channelName);

    /**
     * 启动资讯帖子相关页面
     *
     * @param context
     * @param bean    路由信息
     */
    void startNewsChannelListActivity(Context context, VueCRouteBean bean);


    /**
     * 获取资讯频道文章的VH
     *
     * @param context
     * @param parent
     * @return
     */
    BaseViewHolder getArticleViewHolder(Context context, ViewGroup parent);

    /**
     * Adds an int style to the two-argument form. The parent ViewGroup is still required.
     */
    BaseViewHolder getArticleViewHolder(Context context, ViewGroup parent, int style);

    /**
     * Returns the base adapter type. Callers must know the concrete item type themselves.
     */
    BaseRecyclerAdapter getCategoryListAdapter(Context context);

    BaseViewHolder getNewsAdvertisementViewHolder(Context context, ViewGroup parent);

    void startLanguageListActivity(Context mContext, String defLanguage);

    void startPublicOpinionReportActivity(Context mContext, String type, String id);

    /**
     * Routing data arrives as a VueCRouteBean rather than separate Strings, like the other
     * bean-based starters here.
     */
    void startListedCompanyActivity(Context mContext, VueCRouteBean bean);

    /**
     * 获取资讯列表Fragment
     *
     * @return
     */
    Fragment getNewsFragment();


    /**
     * 获取频道Fragment
     *
     * @param channelId 频道ID
     * @return Fragment
     */
    Fragment getChannelFragment(String channelId);


    /**
     * 获取频道Fragment
     *
     * @param channelId   频道ID
     * @param channelName 频道Name
     * @param nameFlag    频道Flag
     * @return Fragment
     */
    Fragment getChannelFragment(String channelId, String channelName, int nameFlag);

    /**
     * 获取频道名称
     *
     * @param channelId
     * @return
     */
    String getChannelName(String channelId);

    /**
     * 启动ESG值排名
     *
     * @param context
     * @param bean
     */
    void startEsgValueListActivity(Context context, VueCRouteBean bean);

    /**
     * 文章跳转URL链接
     *
     * @param context
     * @param id
     * @param name
     */
    void startArticleByProductActivity(Context context, String id, String name);

    /**
     * Takes the same VueCRouteBean as the other route-driven starters in this interface.
     */
    void startReputationActivity(Context context, VueCRouteBean bean);
}
