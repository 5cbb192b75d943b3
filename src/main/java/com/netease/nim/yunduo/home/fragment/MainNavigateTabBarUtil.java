/*
 * Builds the main screen's bottom tab bar and keeps a parallel list of string keys, so a caller
 * can convert between a tab's position and its key with get and indexOf. initNavigation creates
 * that key list and adds tabs in a fixed order: headline first, then video and mall, opinion,
 * media and message as cached switches allow, and mine last. Each title comes from a cached switch
 * description, or from a string resource when that is empty. Before initNavigation runs, add, get
 * and indexOf return their defaults. A tab-select listener reaches the bar only if it is set
 * before initNavigation.
 */
package com.netease.nim.yunduo.home.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_author.fragment.AuthorMediaFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.fragment.ReputationFragment;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.home.HomeFragment;
import com.netease.nim.yunduo.mall.fragment.MallFragment;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoFragment;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import java.util.ArrayList;
import java.util.List;

public class MainNavigateTabBarUtil {
    /**
     * Entry i is the key of the i-th tab added to the bar. The list stays null until
     * initNavigation creates it.
     */
    List<String> tabBarList;
    private MainNavigateTabBar.OnTabSelectedListener mTabSelectListener;


    /**
     * Appends only a key and creates no tab, so the list can drift from the bar. Calls made before
     * initNavigation are ignored.
     */
    public void add(String tabPart) {
        if (tabBarList == null) {
            return;
        }
        tabBarList.add(tabPart);
    }


    public String get(int position) {
        if (tabBarList == null) {
            return "";
        }
        // List.get throws IndexOutOfBoundsException for a position outside the list. With all
        // switches on, the keys run home, video, tab_mall, tab_opinion, tab_media, messagekey and
        // mine, at positions 0 to 6.
        return tabBarList.get(position);

    }

    public int indexOf(String tabPart) {
        if (tabBarList == null) {
            return -1;
        }
        return tabBarList.indexOf(tabPart);
    }

    public void setTabSelectListener(MainNavigateTabBar.OnTabSelectedListener mTabSelectListener) {
        this.mTabSelectListener = mTabSelectListener;
    }

    public void initNavigation(Context context, MainNavigateTabBar mainNavigateTabBar) {
        // Each call starts a new key list, so keys from an earlier call are dropped.
        tabBarList = new ArrayList<>();
        mainNavigateTabBar.setFrameLayoutId(R.id.main_container);
        mainNavigateTabBar.setContext(context);
        mainNavigateTabBar.setTabTextColor(context.getResources().getColor(R.color.grey_33));
        mainNavigateTabBar.setSelectedTabTextColor(context.getResources().getColor(R.color.appColor));
        String headlinesName = LocalCacheUtils.getSwitchDesc("tab_headlines");
        if (TextUtils.isEmpty(headlinesName)) {
            headlinesName = context.getString(R.string.headLine);
        }
        // The headline tab is always added first, so "home" is always at position 0.
        mainNavigateTabBar.addTab(HomeFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_home_n, R.mipmap.icon_home_s, headlinesName));
        tabBarList.add("home");

        String switchName = LocalCacheUtils.getSwitchDesc("tab_video");

        // When the tab_video description is empty, the video and mall tabs are both added with
        // default titles and their control states are not checked. Otherwise each tab is added
        // only if its own control state is on. For example, with a description set, video off and
        // mall on, only the mall tab is added here.
        if (TextUtils.isEmpty(switchName)) {
            mainNavigateTabBar.addTab(VideoFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_video_n, R.mipmap.icon_video_s, context.getString(R.string.videoTitle)));
            tabBarList.add("video");
            // 商城
            mainNavigateTabBar.addTab(MallFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_mall_n, R.mipmap.icon_mall_s, context.getString(R.string.mallTitle)));
            tabBarList.add("tab_mall");
        } else {
            if (LocalCacheUtils.getControlState("tab_video")) {
                if (TextUtils.isEmpty(switchName)) {
                    switchName = context.getString(R.string.videoTitle);
                }
                mainNavigateTabBar.addTab(VideoFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_video_n, R.mipmap.icon_video_s, switchName));
                tabBarList.add("video");
            }
            if (LocalCacheUtils.getControlState("tab_mall")) {
                String mallName = LocalCacheUtils.getSwitchDesc("tab_mall");

                if (TextUtils.isEmpty(mallName)) {
                    mallName = context.getString(R.string.mallTitle);
                }
                mainNavigateTabBar.addTab(MallFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_mall_n, R.mipmap.icon_mall_s, mallName));
                tabBarList.add("tab_mall");
            }

        }


        // The opinion, media and message tabs depend only on their own control states, whichever
        // branch ran above.
        if (LocalCacheUtils.getControlState("tab_opinion")) {
            String opinionName = LocalCacheUtils.getSwitchDesc("tab_opinion");

            if (TextUtils.isEmpty(opinionName)) {
                opinionName = context.getString(R.string.opinionTitle);
            }
            mainNavigateTabBar.addTab(ReputationFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_opinion_n, R.mipmap.icon_opinion_s, opinionName));
            tabBarList.add("tab_opinion");
        }
        if (LocalCacheUtils.getControlState("tab_media")) {
            String mediaName = LocalCacheUtils.getSwitchDesc("tab_media");

            if (TextUtils.isEmpty(mediaName)) {
                mediaName = context.getString(R.string.mediaTitle);
            }
            mainNavigateTabBar.addTab(AuthorMediaFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_media_n, R.mipmap.icon_media_s, mediaName));
            tabBarList.add("tab_media");
        }


        if (LocalCacheUtils.getControlState("tab_message")) {
            String messageName = LocalCacheUtils.getSwitchDesc("tab_message");

            if (TextUtils.isEmpty(messageName)) {
                messageName = context.getString(R.string.messageTitle);
            }
            mainNavigateTabBar.addTab(MessageFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_message_n, R.mipmap.icon_message_s, messageName));
            // This key differs from the switch name "tab_message", so indexOf must be given
            // "messagekey" to find this tab.
            tabBarList.add("messagekey");
        }
        String mineName = LocalCacheUtils.getSwitchDesc("tab_mine");

        if (TextUtils.isEmpty(mineName)) {
            mineName = context.getString(R.string.mineTitle);
        }
        // The mine tab is always added last. With every optional tab off, the keys are home and
        // mine, and mine sits at position 1.
        mainNavigateTabBar.addTab(MineFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f, R.mipmap.icon_me_n, R.mipmap.icon_me_s, mineName));
        tabBarList.add("mine");

        // The listener is applied only if setTabSelectListener was called before this method.
        if (mTabSelectListener != null) {
            mainNavigateTabBar.setTabSelectListener(mTabSelectListener);
        }
    }

}
