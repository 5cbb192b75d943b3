/*
 * Adapts the shared ITopicService contract to this module's screens. Each method forwards to a
 * static starter or factory on a topic activity or fragment. The class holds no state, so any
 * instance behaves the same.
 */
package com.galsalor.lib_topic.api.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_topic.activity.ImageDetailActivity;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.activity.TopicListActivity;
import com.galsalor.lib_topic.fragment.TopicListFragment;

public class ApiTopicServiceImpl implements ITopicService {

    @Override
    public Fragment getTopicListFragment() {
        // Each call returns a new fragment with no keyword; the keyword overload below uses the
        // fragment's own factory instead.
        return new TopicListFragment();
    }

    @Override
    public Fragment getTopicListFragment(String keyword) {
        return TopicListFragment.buildTopicListFragment(keyword);
    }

    /**
     * The fragment must be a TopicListFragment, such as one from the getters above; any other type
     * makes the cast throw ClassCastException.
     */
    @Override
    public void setKeyWord(Fragment fragment, String keyWord) {
        ((TopicListFragment) fragment).setKeyWord(keyWord);
    }

    @Override
    public void startTopicDetailActivity(Context context, String id, String title) {
        TopicDetailsActivity.goTopicDetailsActivity(context, id, title);
    }

    /**
     * 跳转专题列表
     *
     * @param context
     * @param vueCRouteBean
     */
    @Override
    public void startTopicListActivity(Context context, VueCRouteBean vueCRouteBean) {
        TopicListActivity.startTopicListActivity(context, vueCRouteBean);
    }

    /**
     * 图文解读
     *
     * @param context
     * @param id
     */
    @Override
    public void startImageDetailActivity(Context context, String id) {
        ImageDetailActivity.startActivity(context, id);
    }
}
