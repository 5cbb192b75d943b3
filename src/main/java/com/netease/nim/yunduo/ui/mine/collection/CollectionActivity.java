/*
 * Builds the "My collections" screen as tabs backed by a ViewPager. Each page is a
 * CollectionFragment. Its type and tab title come from two parallel string arrays, matched by
 * index. Pages and tabs are created only when the title array is non-empty, and the pager always
 * starts on the first page.
 */
package com.netease.nim.yunduo.ui.mine.collection;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCollectBinding;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionFragment;

public class CollectionActivity extends BaseActivity {
    private ActivityCollectBinding dataBinding;
    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding= DataBindingUtil.bind(inflate);
        // A fixed title, not looked up in the language cache like other screens.
        dataBinding.header.barTitle.setText("我的收藏");
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CollectionActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });


        // The two arrays are paired by index, so title i labels the page of type i. The loop
        // counts by titles, so collection_type needs at least as many entries as collection_title.
        String[] collection_type = mContext.getResources().getStringArray(R.array.collection_type);
        String[] collection_title = mContext.getResources().getStringArray(R.array.collection_title);

        // The tab count starts at 0 and stays 0 if there are no titles, in which case the pager
        // gets no adapter.
        dataBinding.collectionTabLayout.setxTabDisplayNum(0);

        if (collection_title.length!=0){
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < collection_title.length; i++) {
                // Each page gets its type string and 0 as arguments.
                adapter.addItem(CollectionFragment.newInstance(collection_type[i],0), collection_title[i]);
            }
            dataBinding.collectionViewpager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The tab count is set only after the adapter is filled, so it matches the page count,
            // for example 3 titles giving 3 tabs.
            dataBinding.collectionTabLayout.setxTabDisplayNum(collection_title.length);
            dataBinding.collectionTabLayout.setupWithViewPager(dataBinding.collectionViewpager);
        }
        dataBinding.collectionViewpager.setCurrentItem(0);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void onDestroyView() {

    }
}
