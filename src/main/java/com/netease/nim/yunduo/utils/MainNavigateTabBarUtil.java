/*
 * Builds the main bottom tab bar: home, message and mine tabs always appear, and video and author
 * tabs are added only when their local control flags are set. Alongside each tab it records a
 * string key in tabBarList, so a key's list index matches its tab's position. The lookup methods
 * return empty defaults until initNavigation has created the list. A listener set before
 * initNavigation is handed on to the tab bar.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;

import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.home.HomeFragment;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoFragment;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;
import com.netease.nim.yunduo.widget.MainNavigateTabBar.OnTabSelectedListener;
import com.netease.nim.yunduo.widget.MainNavigateTabBar.TabParam;

import java.util.ArrayList;
import java.util.List;

public class MainNavigateTabBarUtil {
    /**
     * Null until initNavigation runs; its order must stay the same as the order of addTab calls.
     */
    List<String> tabBarList;

    public void add(String key) {
        if (tabBarList == null)
            return;
        tabBarList.add(key);
    }

    public String get(int index) {
        if (tabBarList == null)
            return "";
        // Throws IndexOutOfBoundsException for an index outside the tabs added.
        return tabBarList.get(index);
    }

    public int indexOf(String key) {
        if (tabBarList == null)
            return -1;
        return tabBarList.indexOf(key);
    }

    private OnTabSelectedListener mTabSelectListener;

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        // Takes effect only if set before initNavigation, which is where it is passed to the tab
        // bar.
        mTabSelectListener = tabSelectListener;
    }

    public void initNavigation(Context context, MainNavigateTabBar navigateTabBar) {
        // Each call starts a new key list, so calling this again does not keep keys from an
        // earlier run.
        tabBarList = new ArrayList<>();
        navigateTabBar.setFrameLayoutId(R.id.main_container);
        navigateTabBar.setContext(context);
        navigateTabBar.setTabTextColor(context.getResources().getColor(R.color.tab_text_normal));
        navigateTabBar.setSelectedTabTextColor(context.getResources().getColor(R.color.colorPrimary));
        navigateTabBar.addTab(HomeFragment.class,
            new TabParam(R.color.bottom_navigation_bg, R.mipmap.icon_home_n, R.mipmap.icon_home_s, R.string.homeTitle));
        tabBarList.add("home");
        // With video on and author off, the keys become home, video, messagekey, mine, so
        // indexOf("mine") returns 3.
        if (LocalCacheUtils.getControlState("tab_video")) {
            navigateTabBar.addTab(VideoFragment.class,
                new TabParam(R.color.bottom_navigation_bg, R.mipmap.icon_video_n, R.mipmap.icon_video_s,
                    R.string.videoTitle));
            tabBarList.add("video");
        }
        if (LocalCacheUtils.getControlState("tab_author")) {
            navigateTabBar.addTab(AuthorFragment.class,
                new TabParam(R.color.bottom_navigation_bg, R.mipmap.icon_author_n, R.mipmap.icon_author_s,
                    R.string.authorTitle));
            tabBarList.add("author");
        }
        navigateTabBar.addTab(MessageFragment.class,
            new TabParam(R.color.bottom_navigation_bg, R.mipmap.icon_message_n, R.mipmap.icon_message_s,
                R.string.messageTitle));
        tabBarList.add("messagekey");
        navigateTabBar.addTab(MineFragment.class,
            new TabParam(R.color.bottom_navigation_bg, R.mipmap.icon_me_n, R.mipmap.icon_me_s,
                R.string.mineTitle));
        tabBarList.add("mine");
        // A null listener is not passed on, leaving the tab bar's own listener as it was.
        if (mTabSelectListener != null) {
            navigateTabBar.setTabSelectListener(mTabSelectListener);
        }
    }
}
