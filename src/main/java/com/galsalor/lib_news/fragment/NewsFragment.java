/*
 * Builds the home news channel strip: a horizontal title menu over a ViewPager whose page for each
 * channel is chosen by name, alias or category URL. initView builds channels from the
 * "home_channels" cache when present, then requests the list through an activity-scoped view
 * model. The observer applies a network result only while isSave is false, so a cached list wins
 * until event type 16800 clears the flag and fetches again. changeTab is the one place that moves
 * the selection: it records the channel and posts EventBus events, and menu taps, swipes and the
 * channel picker all go through it.
 */
package com.galsalor.lib_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.utils.HomeBannerRecordUtils;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.RequestParametersUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;
import com.galsalor.lib_common.utils.news.NewsFlashPicUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.adapter.NewsChannelAdapter;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.databinding.FragmentNewsBinding;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends MBaseFragment<FragmentNewsBinding> {

    private List<Fragment> mFragments;
    private NewsChannelAdapter mAdapter;
    /**
     * Titles in channel order. They are handed to the menu adapter, so menu position i names page
     * i.
     */
    private List<String> mTitleList;
    /**
     * The channels behind the current pages; changeTab and the picker read ids from it by index.
     */
    private List<ChannelBean> mList;


    private NewsActivityViewModel viewModel;

    /**
     * True once initChannel has built pages from either the cache or a network result. While it is
     * true, further results from the view model are ignored.
     */
    private boolean isSave = false;

    /**
     * Starts at 1 when no list has been built. initChannel resets it to -1, so a list without a
     * "快讯" channel keeps -1 and no startup jump happens.
     */
    private int kuaixunIndex = 1;


    @Override
    protected void initView() {
        // The check stops a second register call on the same instance; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(NewsFragment.this)) {
            EventBus.getDefault().register(NewsFragment.this);
        }

        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(ms);

        mAdapter = new NewsChannelAdapter(mContext);
        dataBinding.rvMenu.setAdapter(mAdapter);

        // The cached list builds pages at once. The request below still runs, but its result is
        // dropped because isSave is now true.
        if (LocalCacheUtils.getCacheData("home_channels") != null) {
            isSave = true;
            initChannel((List<ChannelBean>) LocalCacheUtils.getCacheData("home_channels"));
        }

        // Applies the flash-news icon settings from the switch cache once that cache has been
        // loaded.
        Map<String, SwitchModel> swicthdata = (Map<String, SwitchModel>) ThridConstants.dataCache.getObjectCache("switch_data");
        if (swicthdata != null) {
            savePic(swicthdata);
        }

        // Needs initData to have run first, because viewModel is assigned there.
        viewModel.apiGetChannelTitleList();
    }


    @Override
    protected void initData() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Scoped to the activity, so the view model and its result are shared with anything else
        // in that activity that asks for the same class.
        viewModel = new ViewModelProvider(getActivity()).get(NewsActivityViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(NewsFragment.this)) {
            EventBus.getDefault().unregister(NewsFragment.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Event type 16800 forces a rebuild: clearing isSave lets the next result pass through the
        // observer to initChannel.
        if (event.getType() == 16800) {
            isSave = false;
            viewModel.apiGetChannelTitleList();
        }
    }

    /**
     * Registered at field initialization, because the Activity Result API requires registration
     * before the fragment is created.
     */
    ActivityResultLauncher<Intent> channelResultLuncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                String channelId = activityResult.getData().getStringExtra("channelId");
                List<ChannelBean> channelBeans = mList != null ? mList : new ArrayList<ChannelBean>();
                int index = 0;
                // The loop has no break, so if ids repeat the last match wins; with no match,
                // index stays 0.
                for (int i = 0; i < channelBeans.size(); i++) {
                    if (channelBeans.get(i).getId().equals(channelId)) {
                        index = i;
                    }
                }
                // Skipped while no titles are loaded, because changeTab reads the title at index.
                if (mAdapter.getList().size() != 0) {
                    changeTab(index);
                    dataBinding.viewPager.setCurrentItem(index);
                }

            }
        }
    });

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    protected void onListener() {

        viewModel.getResult().observe(this, new Observer<Map<String, List<ChannelBean>>>() {
            @Override
            public void onChanged(Map<String, List<ChannelBean>> mapData) {

                if (mapData.containsKey("success")) {
                    List<ChannelBean> channelBeans = mapData.get("success");
                    //栏目隐藏
                    //直播视频就根据远程开关判断是否需要展示
                    for (int i = channelBeans.size() - 1; i >= 0; i--) {
                        // The loop walks backwards so that removing index i does not shift entries
                        // not yet visited; e.g. with "直播" at 2 and "视频" at 3, index 3 goes first
                        // and index 2 still points at "直播". Both are removed only when the
                        // "home_live" control is off.
                        if (channelBeans.get(i).getNAME().equals("直播") || channelBeans.get(i).getNAME().equals("视频")) {
                            if (!LocalCacheUtils.getControlState("home_live")) {
                                channelBeans.remove(i);
                            }
                        }
                    }

                    if (channelBeans != null) {
                        // Only the first list after isSave was cleared is applied; later results
                        // are ignored.
                        if (!isSave) {
                            isSave = true;
                            initChannel(channelBeans);
                        }
                    }

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pisition) {
                // The tap path calls changeTab, scrolls the menu, then moves the pager, whose
                // listener calls changeTab again for the same index.
                changeTab(pisition);
                dataBinding.rvMenu.scrollToPosition(pisition);
                dataBinding.viewPager.setCurrentItem(pisition);
            }
        });

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                changeTab(i);
                dataBinding.rvMenu.scrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        dataBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets no extras here and returns the chosen id through
                // channelResultLuncher.
                Intent intent = new Intent(getActivity(), NewsChanneleActivity.class);
                channelResultLuncher.launch(intent);
            }

        });

    }

    /**
     * Rebuilds titles, pages and the pager adapter from channelBeans and stores the list as mList.
     * Each channel gets exactly one page from the first matching rule, so page i, title i and
     * mList entry i stay aligned. The method also writes channel mappings to shared preferences
     * and, on the configured launch count, opens on the "快讯" channel.
     */
    private void initChannel(List<ChannelBean> channelBeans) {

        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTitleList.clear();
        mFragments.clear();
        this.mList = channelBeans;
        kuaixunIndex = -1;

        for (int i = 0; i < channelBeans.size(); i++) {
            //添加键值 可以取出 Id
            //添加键值 可以取出 Alias
            if (!TextUtils.isEmpty(channelBeans.get(i).getAlias())) {
                // For a non-empty alias, stores name to alias, alias to id, and alias plus "_name"
                // to name; e.g. alias "kuaixun" writes the keys "kuaixun" and "kuaixun_name".
                SharedPreferencesUtil.put(mContext, channelBeans.get(i).getNAME(), channelBeans.get(i).getAlias());
                SharedPreferencesUtil.put(mContext, channelBeans.get(i).getAlias(), channelBeans.get(i).getId());
                SharedPreferencesUtil.put(mContext, channelBeans.get(i).getAlias() + "_name", channelBeans.get(i).getNAME());

            }
            // The rules are tried in order and the first match decides the page, so a name check
            // early in the chain beats a later alias or URL check.
            if (channelBeans.get(i).getNAME().equals("专题") || channelBeans.get(i).getAlias().equals("zhuanti")) {
                mFragments.add(JGServiceFactory.getInstance().getService(ITopicService.class).getTopicListFragment());//专题
            } else if (channelBeans.get(i).getNAME().equals("视频")) {
                mFragments.add(JGServiceFactory.getInstance().getService(IMainService.class).createVideoFragment(getContext()));//视频
            } else if (channelBeans.get(i).getNAME().equals("直播")) {
                mFragments.add(JGServiceFactory.getInstance().getService(IMainService.class).createLiveFragment(getContext()));
            } else if (channelBeans.get(i).getNAME().equals("展会")) {
                mFragments.add(JGServiceFactory.getInstance().getService(IMainService.class).createExhibitionFullFragment(getContext()));
            } else if (channelBeans.get(i).getNAME().equals("ESG")) {
                EsgFragment esgFragment = new EsgFragment();
                Bundle bundle = new Bundle();
                // The channel id reaches EsgFragment as the "channel_key" argument.
                bundle.putString("channel_key", channelBeans.get(i).getId());
                esgFragment.setArguments(bundle);
                mFragments.add(esgFragment);//ESG
            } else if (channelBeans.get(i).getNAME().equals("观察家") || channelBeans.get(i).getAlias().equals("guanchajia")) {
                // The third argument is 1, 2, 4 or 5 for these named channels, 0 for a generic
                // channel at position 0, and -1 for other generic channels.
                mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), 1));//观察家
            }
            else if (channelBeans.get(i).getNAME().equals("经济学家")) {
                mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), 2));//经济学家
            } else if (channelBeans.get(i).getNAME().equals("教育")) {
                mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), 4));
            } else if (channelBeans.get(i).getNAME().contains("营销")) {
                mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), 5));
            }else if(!TextUtils.isEmpty(channelBeans.get(i).getCategoryUrl())&&channelBeans.get(i).getCategoryUrl().contains("vueC:/repute")){
                mFragments.add(ReputationFragment.createFragment(channelBeans.get(i).getId()));
            }else if(!TextUtils.isEmpty(channelBeans.get(i).getCategoryUrl())&&channelBeans.get(i).getCategoryUrl().contains("vueC:/companyTable")){
                mFragments.add(new ListedCompanyFragment());
            } else if(channelBeans.get(i).getAlias().equals("zhuanlan")) {
                // Route fields parsed from the category URL are passed to the author fragment.
                VueCRouteBean bean = RequestParametersUtil.getUrlVueCRoute(channelBeans.get(i).getCategoryUrl());
                mFragments.add(JGServiceFactory.getInstance().getService(IAuthorService.class).getAuthorFragment(mContext,bean));
            }else {
                if (i == 0) {
                    mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), 0));
                } else {
                    mFragments.add(ChannelFragment.createChannelFragment(channelBeans.get(i).getId(), channelBeans.get(i).getNAME(), -1));
                }
            }

            // Checked for every channel, so the last "快讯" or "kuaixun" match sets the startup
            // index.
            if (channelBeans.get(i).getNAME().equals("快讯") || channelBeans.get(i).getAlias().equals("kuaixun")) {
                kuaixunIndex = i;
            }
            mTitleList.add(channelBeans.get(i).getNAME());
        }

        mAdapter.setList(mTitleList);

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), mFragments);
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.setAdapter(pagerAdapter);//预加载一个

        // startCount defaults to 0 when it has never been stored.
        int open_count = SharedPreferencesUtil.getPrefInt(mContext, "startCount", 0);
        if (LocalCacheUtils.getControlState("channle_switch")) {
            // The jump happens only when the "channle_switch" control is on, a matching channel
            // exists, and startCount equals the switch description read as an integer; e.g.
            // description "3" with startCount 3 opens on that channel. Otherwise the first channel
            // is recorded as current without calling changeTab.
            if (kuaixunIndex >= 0 && open_count == Integer.valueOf(LocalCacheUtils.getSwitchDesc("channle_switch"))) {
                changeTab(kuaixunIndex);
                dataBinding.viewPager.setCurrentItem(kuaixunIndex);
            } else {
                HomeBannerRecordUtils.getInstance().setChannelId(mList.get(0).getId());
            }
        } else {
            HomeBannerRecordUtils.getInstance().setChannelId(mList.get(0).getId());
        }
    }

    /**
     * The shared selection step. It posts the title at index as event 7590 and posts a sticky
     * event 82500 carrying index, so later subscribers still receive the latest one. It then
     * records that channel and redraws only the old and new menu rows; e.g. moving from 2 to 5
     * refreshes rows 2 and 5. index must be valid for both the adapter list and mList.
     */
    private void changeTab(int index) {
        EventBus.getDefault().post(new MessageEventEntity(true, mAdapter.getList().get(index), 7590));

        EventBus.getDefault().postSticky(new MessageEventEntity(true, index, 82500));
        HomeBannerRecordUtils.getInstance().setChannelId(mList.get(index).getId());
        int selector = mAdapter.getSetSeletor();
        mAdapter.setSetSeletor(index);
        mAdapter.notifyItemChanged(selector);
        mAdapter.notifyItemChanged(index);
    }


    /**
     * Hands the day flash icon description from "kx_icon" to NewsFlashPicUtils, and in night mode
     * only, the dark one from "kx_dark_icon".
     */
    private void savePic(Map<String, SwitchModel> switchModels) {

        if (switchModels.containsKey("kx_icon")) {
            SwitchModel picture = switchModels.get("kx_icon");
            if (picture == null) {
                // Returns from the whole method, so a null "kx_icon" entry also skips the night
                // icon.
                return;
            }
            NewsFlashPicUtils.getInstance().setData(picture.getSwitchDesc());
        }
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES sets the dark icon.
        int theme = mContext.getResources().getConfiguration().uiMode& Configuration.UI_MODE_NIGHT_MASK;
        switch (theme) {
            //夜间模式
            case Configuration.UI_MODE_NIGHT_YES:
                if (switchModels.containsKey("kx_dark_icon")) {
                    SwitchModel nightPictrue = switchModels.get("kx_dark_icon");
                    if (nightPictrue == null) {
                        return;
                    }
                    NewsFlashPicUtils.getInstance().setNightData(nightPictrue.getSwitchDesc());
                }
                break;
        }

    }
}
