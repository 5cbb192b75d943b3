/*
 * Shows the video section as a horizontal RecyclerView of tab titles over a ViewPager of child
 * fragments, and keeps the two in step so that picking either one moves the other. initView builds
 * a title list and a fragment list side by side in initData, attaches the adapters in initTypes,
 * picks the starting page, then adds listeners and registers with EventBus. Titles come from a
 * cached language table, fall back to string resources, and are re-read when a language-change
 * event arrives. Two control switches decide whether a live tab and an image tab are added after
 * the three fixed tabs.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVideoBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.TypeAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment{

    private CommonPagerAdapter mCommonPagerAdapter;
    private TypeAdapter mTypeAdapter;
    private List<String> mTypeList;
    private List<Fragment> fragments;

    private FragmentVideoBinding dataBinding;

    private String containsLive;

    private BadgeView badgeView;
    private String commonFollow;
    private String commonAll;
    private String images;
    private String recommend;
    private String live;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void bindingLayout(View  view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // On this first call mTypeList and mTypeAdapter are still null, so only the five title
        // fields are filled; initData then reads them, which is why this call must come first.
        initLanguage();
        initData();
        initTypes();

        // A non-empty "containsLive" argument opens index 3, the slot initData fills with the live
        // tab when "home_live" is on; otherwise the "all" tab at index 1 opens.
        if(!TextUtils.isEmpty(containsLive)) {
            changeTab(3);
            dataBinding.vpVideo.setCurrentItem(3);
        } else {
            changeTab(1);
            dataBinding.vpVideo.setCurrentItem(1);
        }
        onListener();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // The message entry and its badge exist only while "tab_message" is off; otherwise
        // badgeView stays null, which the unread-count event handler checks for.
        if(!LocalCacheUtils.getControlState("tab_message")){
            dataBinding.llMessage.setVisibility(View.VISIBLE);
            badgeView = new BadgeView(getContext());
            badgeView.setTargetView(dataBinding.llMessage);
            badgeView.setBadgeMargin(10,10,0,0);
        }else{
            dataBinding.llMessage.setVisibility(View.GONE);
        }
    }

    private void initLanguage() {
        commonFollow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
        commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        images = LocalCacheUtils.getLanguageKVSName("videoLive", "images");
        recommend = LocalCacheUtils.getLanguageKVSName("videoLive", "recommend");
        live = LocalCacheUtils.getLanguageKVSName("videoLive", "live");

        // Index layout follows initData: with "home_live" on the order is recommend, all, follow,
        // live, images, so images sits at 4; with it off images moves to 3. Each size check stops
        // a shorter list from being indexed past its end, e.g. live on and images off gives size
        // 4, so index 4 is skipped.
        if(LocalCacheUtils.getControlState("home_live")){
            if(mTypeList!=null && mTypeList.size()>=5) {
                mTypeList.set(4, images);
            }

            if(mTypeList!=null && mTypeList.size()>=4) {
                mTypeList.set(3, live);
            }
        }else{
            if(mTypeList!=null && mTypeList.size()>=4) {
                mTypeList.set(3, images);
            }
        }

        if(mTypeList!=null && mTypeList.size()>=3) {
            mTypeList.set(2, commonFollow);
        }
        if(mTypeList!=null && mTypeList.size()>=2) {
            mTypeList.set(1, commonAll);
        }
        if(mTypeList!=null && mTypeList.size()>=1) {
            mTypeList.set(0, recommend);
        }

        // Null during the first call from initView, because initTypes builds the adapter
        // afterwards.
        if(mTypeAdapter!=null) {
            mTypeAdapter.setList(mTypeList);
        }
    }

    @Override
    public void onResume() {
        NotchTools.getInstance().checkNotch();
        // Sets the header's top margin to the notch height, or to 25dp when the notch height
        // reported is 0.
        int notchHeight = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getActivity().getWindow());
        if(notchHeight==0){
            notchHeight = DensityUtil.dip2px(mActivity,25);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)dataBinding.layout.getLayoutParams();
        layoutParams.topMargin = notchHeight;
        dataBinding.layout.setLayoutParams(layoutParams);
        super.onResume();
    }

    @Override
    public void DetoryViewAndThing() {
        // Matches the registration guarded by isRegistered in initView.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {

        if (eventEntity.getType() == 97900) {//切换到指定tab
            // The payload's string form is parsed as the target index; a non-numeric value makes
            // Integer.valueOf throw NumberFormatException.
            int index = Integer.valueOf(eventEntity.getObject().toString());
            changeTab(index);
            dataBinding.vpVideo.setCurrentItem(index);
        }else if(eventEntity.getType() == 114400){//未读消息数
            // The payload is cast straight to Integer, and the count is shown only when the badge
            // was created in initView.
            int num = (Integer) eventEntity.getObject();
            if(badgeView!=null) {
                badgeView.setBadgeCount(num);
            }
        }else if(eventEntity.getType() == 16800){//语言切换
            // Re-reads the titles into the existing list, then applies the same margin and scroll
            // rules as initTypes: Chinese gets a 100dp left margin and no scrolling, other
            // languages no margin and scrolling.
            initLanguage();
            if (LocalCacheUtils.isChinese(mActivity)) {
                mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 100));
                mTypeAdapter.setScroll(false);
            } else {
                mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 0));
                mTypeAdapter.setScroll(true);
            }
            mTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Needs initData to have run, since both adapters take the lists it builds. The pager uses the
     * child fragment manager, so the pages are nested inside this fragment.
     */
    private void initTypes() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvTab.setLayoutManager(linearLayoutManager);

        mTypeAdapter = new TypeAdapter(mActivity, 0);
        mTypeAdapter.setmTextSize(16);

        if (LocalCacheUtils.isChinese(mActivity)) {
            mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 100));
            mTypeAdapter.setScroll(false);
        } else {
            mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 0));
            mTypeAdapter.setScroll(true);
        }
        dataBinding.rvTab.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mTypeList);

        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpVideo.setAdapter(mCommonPagerAdapter);
    }

    /**
     * Title i and fragment i always describe the same page, because every add to one list is
     * paired with an add to the other in the same order. Empty cached titles fall back to string
     * resources.
     */
    private void initData() {
        mTypeList = new ArrayList<>();
        fragments = new ArrayList<>();

        mTypeList.add(TextUtils.isEmpty(recommend)?getString(R.string.text_recommend):recommend);
        mTypeList.add(TextUtils.isEmpty(commonAll)?getString(R.string.text_common_all): commonAll);
        mTypeList.add(TextUtils.isEmpty(commonFollow)?getString(R.string.text_common_follow): commonFollow);

        // Each list page is created from a string key that chooses its content.
        fragments.add(VideoListFragment.createVideoListFragment("recommended"));
        fragments.add(VideoListFragment.createVideoListFragment("all"));
        fragments.add(VideoListFragment.createVideoListFragment("focusOn"));

        if(LocalCacheUtils.getControlState("home_live")) {
            mTypeList.add(TextUtils.isEmpty(live)?getString(R.string.text_live):live);
            fragments.add(VideoLiveFragment.createVideoListFragment());
        }

        if(LocalCacheUtils.getControlState("image_collect")) {
            mTypeList.add(TextUtils.isEmpty(images)?getString(R.string.text_images):images);
            fragments.add(VideoListFragment.createVideoListFragment("image"));
        }

        if (getArguments() != null) {
            containsLive = getArguments().getString("containsLive");
        }
    }

    private void onListener() {
        // A tab click moves the pager, and setCurrentItem then fires onPageSelected when the page
        // actually changes, so changeTab can run twice for the same position.
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                dataBinding.vpVideo.setCurrentItem(position);
            }
        });

        dataBinding.vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        dataBinding.ivSearch.setOnClickListener(v -> {
            // The MethodInfo enter and end calls bracket the click work; search opens through a
            // service lookup with the "video" scope.
            MethodInfo.onClickEventEnter(v, VideoFragment.class);
            JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(getContext(), "video");
            MethodInfo.onClickEventEnd();
        });

        dataBinding.llMessage.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoFragment.class);
            JGServiceFactory.getInstance().getService(IMainService.class).startMessageActivity(getContext());
            MethodInfo.onClickEventEnd();
        });
    }

    private void changeTab(int position) {
        // Both the old and the new rows are rebound so the highlight moves, e.g. going from 1 to 2
        // redraws rows 1 and 2.
        int oldPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(oldPosition);
        mTypeAdapter.notifyItemChanged(position);
        // Index 2 is always the follow tab, because initData adds it third in every setup;
        // selecting it posts event 64900 with true and a null object.
        if(position == 2){//关注tab
            EventBus.getDefault().post(new MessageEventEntity(true,null, 64900));
        }
    }

}
