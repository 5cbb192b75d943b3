/*
 * Shows search results as a horizontal strip of category tabs above a ViewPager of
 * SearchResultFragment pages. The "Search_type" argument decides which tabs and pages exist:
 * "video" gives four, and anything else gives five. Tab labels come from cached language strings,
 * with string resources as the fallback. Tab taps, page swipes, "watch more" requests from the
 * first page and an EventBus message all go through changeTab, which keeps the highlighted index
 * inside TypeAdapter. initWorksTypes reads TypeList and fragments, so initData must fill them
 * before initView runs.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.TypeAdapter;
import com.galsalor.lib_search.databinding.FragmentSearchAfterBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAfterFragment extends MBaseFragment<FragmentSearchAfterBinding> {

    /**
     * Stays "" when there are no arguments, which selects the five-tab branch.
     */
    private String type = "";
    /**
     * Index-aligned with fragments: tab i shows page i.
     */
    private List<String> TypeList;
    private TypeAdapter mTypeAdapter;
    private CommonPagerAdapter mCommonPagerAdapter;
    private List<Fragment> fragments;
    //  语言模块
    private String commonAll;//全部
    private String news;//新闻
    private String live;//直播
    private String video;//视频
    private String image;//图片

    /**
     * The type is stored under "Search_type", the key initData reads back.
     */
    public static  SearchAfterFragment createSearchAfterFragment(String type){
        SearchAfterFragment searchAfterFragment=new SearchAfterFragment();
        Bundle bundle=new Bundle();
        bundle.putString("Search_type",type);
        searchAfterFragment.setArguments(bundle);
        return  searchAfterFragment;
    }


    private void initWorksTypes() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvSearchResult.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new TypeAdapter(mContext);
        dataBinding.rvSearchResult.setAdapter(mTypeAdapter);

        mTypeAdapter.setList(TypeList);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_after;
    }

    @Override
    protected void initData() {
        if(getArguments()!=null){
            type=getArguments().getString("Search_type");
        }
//        部分语言
        initLanguage();

        TypeList = new ArrayList<>();
        fragments = new ArrayList<>();



        // Video branch: tabs All, Live, Video, Image, paired with pages created with first
        // arguments 0, 10, 2 and 3, in that order.
        if(type.equals("video")){
            // TextUtils.isEmpty covers both null and "", so a missing cached label falls back to
            // the resource string.
            TypeList.add(TextUtils.isEmpty(commonAll)? getString(R.string.text_common_all):commonAll);
            TypeList.add(TextUtils.isEmpty(live)?getString(R.string.text_live):live);
            TypeList.add(TextUtils.isEmpty(video)?getString(R.string.text_video):video);
            TypeList.add(TextUtils.isEmpty(image)?getString(R.string.text_image):image);

            // Both branches register, which pairs with the single unregister in onDestroy.
            EventBus.getDefault().register(this);
            SearchResultFragment allFragment = SearchResultFragment.createSearchResultFragment(0,"video",type);
            // Only the first page gets this callback. It turns a content code into a tab index,
            // for example 9 leads to changeTab(2) and page 2. Unlisted codes do nothing.
            allFragment.setOnWacthMore(new SearchResultFragment.OnWacthMore() {
                @Override
                public void wachtMore(int type) {
                    // While the selection is cleared (-1, as after event 78100), watch-more
                    // requests are ignored.
                    if(mTypeAdapter.getSeletorPosition()==-1) return;
                    if(type==12){//直播
                        changeTab(1);
                        // setCurrentItem can fire onPageSelected, which calls changeTab again with
                        // the same index. The repeat only redraws the same row.
                        dataBinding.vpList.setCurrentItem(1);
                    }else if(type==9){//视频
                        changeTab(2);
                        dataBinding.vpList.setCurrentItem(2);
                    }else if(type==8){//图片
                        changeTab(3);
                        dataBinding.vpList.setCurrentItem(3);
                    }
                }
            });
            fragments.add(allFragment);
            fragments.add(SearchResultFragment.createSearchResultFragment(10,"video",type));
            fragments.add(SearchResultFragment.createSearchResultFragment(2,"video",type));
            fragments.add(SearchResultFragment.createSearchResultFragment(3,"video",type));

        }else{
            TypeList.add(TextUtils.isEmpty(commonAll)? getString(R.string.text_common_all):commonAll);
            TypeList.add(TextUtils.isEmpty(news)? mContext.getString(R.string.text_news):news);
            TypeList.add(TextUtils.isEmpty(image)? getString(R.string.text_image):image);
            TypeList.add(TextUtils.isEmpty(live) ? getString(R.string.text_live):live);
            TypeList.add(TextUtils.isEmpty(video) ? getString(R.string.text_video):video);
            EventBus.getDefault().register(this);
            // These pages always pass "" and "article", whatever type was received.
            SearchResultFragment searchResultFragment=SearchResultFragment.createSearchResultFragment(0,"","article");

            searchResultFragment.setOnWacthMore(new SearchResultFragment.OnWacthMore() {
                @Override
                public void wachtMore(int type) {
                    if(mTypeAdapter.getSeletorPosition()==-1) return;
                    if(type==7){//新闻
                        changeTab(1);
                        dataBinding.vpList.setCurrentItem(1);
                    }else if(type==8){//图片
                        changeTab(2);
                        dataBinding.vpList.setCurrentItem(2);
                    }else if(type==12){//直播
                        changeTab(3);
                        dataBinding.vpList.setCurrentItem(3);
                    }else if(type==9){//视频
                        changeTab(4);
                        dataBinding.vpList.setCurrentItem(4);
                    }
                }
            });

            fragments.add(searchResultFragment);
            fragments.add(SearchResultFragment.createSearchResultFragment(1,"","article"));

            fragments.add(SearchResultFragment.createSearchResultFragment(3,"","article"));

            fragments.add(SearchResultFragment.createSearchResultFragment(10,"","article"));

            fragments.add(SearchResultFragment.createSearchResultFragment(2,"","article"));


        }
    }

    /**
     * 多语言模块
     * */
    private void initLanguage() {
        // Each label is looked up by a group and a name. An empty result makes initData use the
        // resource string instead.
        commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        news = LocalCacheUtils.getLanguageKVSName("search","news");
        live = LocalCacheUtils.getLanguageKVSName("videoLive","live");
        video = LocalCacheUtils.getLanguageKVSName("videoLive","video");
        image = LocalCacheUtils.getLanguageKVSName("videoLive","image");
    }

    @Override
    protected void initView() {
        // onListener uses mTypeAdapter, so initWorksTypes has to run first.
        initWorksTypes();
        onListener();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onListener() {
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
                // A tap moves the highlight and then the page.
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });

        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Event 78100 clears the tab selection
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity mMessageEventEntity){
        if(mMessageEventEntity.getType()== 78100){
            changeTab(-1);
        }
    }

    /**
     * Moves the highlight from the current tab to position and redraws both rows; -1 clears it and
     * only the old row is redrawn. With the selection cleared, there is no old row to redraw.
     */
    private void changeTab(int position) {
        int current = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        // Example: going from 1 to 3 redraws rows 1 and 3. Going from -1 to 2 redraws only row 2.
        if (current != -1) {
            mTypeAdapter.notifyItemChanged(current);
        }
        if (position != -1) {
            mTypeAdapter.notifyItemChanged(position);
        }
    }

}
