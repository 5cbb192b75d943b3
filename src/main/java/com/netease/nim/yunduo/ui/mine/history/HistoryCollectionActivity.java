/*
 * A tabbed screen whose content and title depend on the intent extra FLAG: favorites, browse
 * records or likes. A horizontal RecyclerView of tab titles and a ViewPager of fragments are kept
 * in step in both directions. doBusiness runs four steps in a fixed order: it loads the localized
 * labels, reads the flag and sets the title, builds the matching title and fragment lists, and
 * then wires the listeners. The listeners must come last because they use the title adapter that
 * initData creates.
 */
package com.netease.nim.yunduo.ui.mine.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityHistoryCollectionBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionFragment;
import com.netease.nim.yunduo.ui.mine.history.adapter.TitleTabAdapter;
import com.netease.nim.yunduo.ui.mine.history.fragment.ArticlesFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryCollectionActivity extends BaseActivity {

    private ActivityHistoryCollectionBinding dataBinding;

    /**
     * Set from the intent in initHeader. 0 gives the favorites title and 1 the browse-records
     * title; any other value gives the likes title. The value 2 also makes the second tab video
     * instead of physical products.
     */
    public int flag=0;
    private List<Fragment> fragments;
    private TitleTabAdapter homeTitleAdapter;
    private List<String> mTitleList;
    /**
     * Localized labels; any that are empty fall back to the string resources.
     */
    private String video,image,physicalProducts,mineLikes,myFavorites,article,mineBrowseRecords;

    @Override
    public int bindLayout(){
        return R.layout.activity_history_collection;
    }

    @Override
    public void doBusiness(Context mContext, View view){
        dataBinding= DataBindingUtil.bind(view);
        initLanguage();
        // initHeader must run before initData, because initData reads the flag that initHeader
        // sets.
        initHeader();
        initData();
        onListener();
    }

    private void initLanguage() {
        mineBrowseRecords = LocalCacheUtils.getLanguageKVSName("mine", "mine_browse_records");
        video = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
        image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");
        physicalProducts = LocalCacheUtils.getLanguageKVSName("mine", "physical_products");
        mineLikes = LocalCacheUtils.getLanguageKVSName("mine", "mine_likes");
        myFavorites = LocalCacheUtils.getLanguageKVSName("message", "my_favorites");
        article = LocalCacheUtils.getLanguageKVSName("search", "article");
    }

    private void onListener() {
        //布局跟viewpager联动
        homeTitleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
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
                // After a swipe, the selected tab is highlighted and the title strip scrolls so
                // that the tab can be seen.
                changeTab(position);
                dataBinding.rvTypeList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        dataBinding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HistoryCollectionActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * The adapter's selector holds the highlighted index; notifying only the old and new positions
     * redraws just those two tabs.
     */
    private void changeTab(int position) {
        int selectPos = homeTitleAdapter.getSetSeletor();
        homeTitleAdapter.setSetSeletor(position);
        homeTitleAdapter.notifyItemChanged(selectPos);
        homeTitleAdapter.notifyItemChanged(position);
    }

    private void initData() {
        fragments = new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvTypeList.setLayoutManager(linearLayoutManager);
        homeTitleAdapter = new TitleTabAdapter(this);
        dataBinding.rvTypeList.setAdapter(homeTitleAdapter);
        fragments=new ArrayList<>();
        // Titles and fragments are added in the same order under the same conditions, so tab i
        // opens page i. Example: with flag 1 and is_mall true the tabs are article, physical
        // products and image, backed by ArticlesFragment "1", CollectionFragment "2" and
        // ArticlesFragment "5". With flag 0 and is_mall false only the article and image tabs are
        // built.
        mTitleList=new ArrayList<>();
            mTitleList.add(TextUtils.isEmpty(article)?getString(R.string.text_article):article);
            if (flag==2){
                mTitleList.add(TextUtils.isEmpty(video)?getString(R.string.text_video):video);
            }else {
                // The mall switch comes from the local control state; it is read again below so
                // that the fragment list matches these titles.
                boolean isShop = LocalCacheUtils.getControlState("is_mall");
                if (isShop) {
                    mTitleList.add(TextUtils.isEmpty(physicalProducts)?getString(R.string.text_physical_products):physicalProducts);
                }
            }
            mTitleList.add(TextUtils.isEmpty(image)?getString(R.string.text_image):image);
            // Each fragment receives a type code and the current flag.
            fragments.add(ArticlesFragment.createMineTypeFragment("1",flag));
            if (flag==2) {
                fragments.add(ArticlesFragment.createMineTypeFragment("2",flag));
            }else {
                boolean isShop = LocalCacheUtils.getControlState("is_mall");
                if (isShop) {
                    fragments.add(CollectionFragment.newInstance("2",flag));
                }
            }
            fragments.add(ArticlesFragment.createMineTypeFragment("5",flag));
        // The adapter gets its titles first; the pager gets a page for each fragment in the same
        // order.
        homeTitleAdapter.setList(mTitleList);
        dataBinding.vpList.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initHeader() {
        // The flag is 0 when the intent has no FLAG extra.
        flag=getIntent().getIntExtra("FLAG",0);
        switch (flag) {
            case 0:
                dataBinding.header.tvTitle.setText(TextUtils.isEmpty(myFavorites)?getString(R.string.text_my_favorites):myFavorites);
                break;
            case 1:
                dataBinding.header.tvTitle.setText(TextUtils.isEmpty(mineBrowseRecords)?getString(R.string.text_mine_browse_records):mineBrowseRecords);
                break;
            default:
                dataBinding.header.tvTitle.setText(TextUtils.isEmpty(mineLikes)?getString(R.string.text_mine_likes):mineLikes);
                break;
        }
        // Shows the divider line under the header.
        dataBinding.header.line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {

    }
}
