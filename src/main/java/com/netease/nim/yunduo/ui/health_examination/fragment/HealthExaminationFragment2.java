/*
 * Shows a two-pane health-check catalogue: a category list on the left and, on the right, a
 * banner, a brand pager, a recommended-product grid and a category or product list. initView
 * builds the presenter and requests the top-level categories. resultTypeAndChildList then selects
 * a starting category and asks for its right-pane content. The presenter answers through the set*
 * callbacks, and each callback shows or hides only its own section. Left-item clicks repeat the
 * same request cycle, and a showType of "1" also triggers a brand count, which sizes and fills the
 * brand ViewPager.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthCategoryAdapter;
import com.netease.nim.yunduo.adapter.HealthCategoryListAdapter;
import com.netease.nim.yunduo.adapter.HealthLeftAdapter;
import com.netease.nim.yunduo.adapter.HealthRecommendAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthExamination2Binding;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.health_examination.HealthTestContract;
import com.netease.nim.yunduo.ui.health_examination.HealthTestPresenter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.HealthGlideImageLoader;
import com.youth.banner.Transformer;

import java.util.List;
import java.util.Objects;

public class HealthExaminationFragment2 extends BaseFragment implements HealthTestContract.view, HealthLeftAdapter.OnLeftCategoryClickListener {

    private FragmentHealthExamination2Binding dataBinding;
    private HealthTestPresenter presenter;
    private HealthLeftAdapter leftAdapter;
    private HealthCategoryAdapter categoryAdapter;
    private HealthCategoryListAdapter categoryListAdapter;
    private HealthRecommendAdapter recommendAdapter;
    /**
     * Chooses the initial left category in resultTypeAndChildList: true selects index 0, false
     * selects index 1. It stays false when no arguments were set.
     */
    private boolean showSmartTab;

    /**
     * Passes the flag through the fragment arguments under "showSmart", where initView reads it
     * back.
     */
    public static HealthExaminationFragment2 newInstance(boolean showSmartTab) {
        HealthExaminationFragment2 fragment = new HealthExaminationFragment2();
        Bundle extras = new Bundle();
        extras.putBoolean("showSmart", showSmartTab);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter is created and started before any request is made on it, because every
        // later callback and request goes through this instance.
        presenter = new HealthTestPresenter(this);
        presenter.onCreate();
        // Runs after the binding exists, because it writes into tvTrendingRec.
        initLanguage();
        presenter.requestHealthTestProductList2();
        leftAdapter = new HealthLeftAdapter(getContext());
        leftAdapter.setOnLeftCategoryClickListener(this);
        dataBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerViewLeft.setAdapter(leftAdapter);
        // rvCateRight gets no adapter here. setCategoryData or setProductData installs one later,
        // depending on which result arrives.
        dataBinding.rvCateRight.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new HealthRecommendAdapter(getContext());
        dataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBinding.rvRecommend.setAdapter(recommendAdapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            showSmartTab = arguments.getBoolean("showSmart", false);
        }
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding= DataBindingUtil.bind(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_examination2;
    }


    //健康检测多语言切换
    private void initLanguage() {
        // Uses the cached translation for the "mall"/"trending_rec" key when one exists, and the
        // bundled string resource when the cache returns empty or null.
        String trending_rec=LocalCacheUtils.getLanguageKVSName("mall","trending_rec");
        dataBinding.tvTrendingRec.setText(TextUtils.isEmpty(trending_rec)?getString(R.string.text_trending_rec):trending_rec);

    }
    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void resultBannerList(List<String> strings) {

    }

    @Override
    public void resultExaminationList(List<HeathTestBean> list) {

    }

    @Override
    public void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> typeList) {
        // The list must hold at least index + 1 entries, because the element at index is read
        // right away for its uuid and showType.
        leftAdapter.setModels(typeList);
        int index = showSmartTab ? 0 : 1;
        leftAdapter.setCurrentPosition(index);
        // showType is a numeric string here, since Integer.parseInt turns it into the type
        // argument of the request.
        presenter.requestExaminationList2(typeList.get(index).uuid, Integer.parseInt(typeList.get(index).showType));
        // Only categories whose showType is exactly "1" get a brand count, and setBrandTotalData
        // fills llBrand from that count.
        if (TextUtils.equals(typeList.get(index).showType, "1")) {
            presenter.getBrandTotalCount(typeList.get(index).uuid);
        }

    }

    @Override
    public void resultTypeAndChildList123(List<HeathTestBean> list) {

    }

    @Override
    public void leftItemClick(HealthCategoryModel.CategoryModel model, int position) {
        Log.e("-=-", "leftItemClick:" + position);
        // Clicking the category that is already selected does nothing, so it makes no repeat
        // request.
        if (position == leftAdapter.getCurrentPosition()) {
            return;
        }
        // Cancels whatever request is still in flight first, so a late answer for the previous
        // category cannot fill the right pane after the switch.
        presenter.cancelFunction();
        presenter.requestExaminationList2(model.uuid, Integer.parseInt(model.showType));
        // Every right-pane section is hidden until the new category's callbacks arrive. Each
        // callback turns its own section back on only when it has data.
        dataBinding.bannerHealth.setVisibility(View.GONE);
        dataBinding.llBrand.setVisibility(View.GONE);
        dataBinding.llRecommend.setVisibility(View.GONE);
        dataBinding.rvCateRight.setVisibility(View.GONE);
        if (TextUtils.equals(model.showType, "1")) {
            presenter.getBrandTotalCount(model.uuid);
        }
    }

    @Override
    public void setBannerData(List<HealthRightModel.AdModel> bannerList) {
        // A null or empty list hides the banner rather than starting it with no images. Images are
        // loaded through HealthGlideImageLoader, and the banner auto-plays every 3000 ms.
        if (bannerList != null && bannerList.size() > 0) {
            dataBinding.bannerHealth.setVisibility(View.VISIBLE);
            dataBinding.bannerHealth
                    .setImages(bannerList)
                    .setImageLoader(new HealthGlideImageLoader())
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setIndicatorGravity(6)
                    .setBannerAnimation(Transformer.Default)
                    .setBannerStyle(1)
                    .start();
        } else {
            dataBinding.bannerHealth.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCategoryData(List<HealthRightModel.CategoryListModel> categoryList) {
        if (categoryList != null && categoryList.size() > 0) {
            dataBinding.rvCateRight.setVisibility(View.VISIBLE);
        } else {
            dataBinding.rvCateRight.setVisibility(View.GONE);
        }

        // The adapter is created once and reused, and each call only replaces its models.
        if (categoryAdapter == null) {
            categoryAdapter = new HealthCategoryAdapter(getContext());
        }
        categoryAdapter.setModels(categoryList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_10dp));
        // rvCateRight is shared with setProductData, which removes the divider. Adding the divider
        // only when none is present keeps repeated calls from stacking dividers.
        if (dataBinding.rvCateRight.getItemDecorationCount() == 0) {
            dataBinding.rvCateRight.addItemDecoration(dividerItemDecoration);
        }
        dataBinding.rvCateRight.setAdapter(categoryAdapter);
    }

    @Override
    public void setRecommendProductData(List<HealthRightModel.RecommandProductModel> recommendProductList) {
        // When the list is empty, the grid adapter keeps its old models, but the section holding
        // it is hidden.
        if (recommendProductList != null && recommendProductList.size() > 0) {
            dataBinding.llRecommend.setVisibility(View.VISIBLE);
            recommendAdapter.setModels(recommendProductList);
        } else {
            dataBinding.llRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProductData(List<HealthRightModel.ProductModel> productList) {
        // A non-empty product list takes over the right pane. Banner, brand and recommend sections
        // are hidden and only rvCateRight stays visible.
        if (productList != null && productList.size() > 0) {
            dataBinding.bannerHealth.setVisibility(View.GONE);
            dataBinding.llBrand.setVisibility(View.GONE);
            dataBinding.llRecommend.setVisibility(View.GONE);
            dataBinding.rvCateRight.setVisibility(View.VISIBLE);
        }
        // The adapter is swapped in even when the list is empty or null, which replaces any
        // category adapter that was showing.
        if (categoryListAdapter == null) {
            categoryListAdapter = new HealthCategoryListAdapter(getContext());
        }
        categoryListAdapter.setModels(productList);
        dataBinding.rvCateRight.setAdapter(categoryListAdapter);
        // Drops the divider that setCategoryData added, so products are listed without the 10dp
        // gap.
        if (dataBinding.rvCateRight.getItemDecorationCount() > 0) {
            dataBinding.rvCateRight.removeItemDecorationAt(0);
        }
    }

    @Override
    public void setBrandTotalData(String categoryUuid, int totalCount) {
        // A count of zero or below hides the brand area and leaves the pager untouched.
        if (totalCount <= 0) {
            dataBinding.llBrand.setVisibility(View.GONE);
        } else {
            dataBinding.llBrand.setVisibility(View.VISIBLE);
            // Ceiling division into pages of 12 brands. For example, 25 brands gives (25 + 11) /
            // 12 = 3 pages, and 12 brands gives exactly 1 page.
            int size = (totalCount + 11) / 12;
            // A new adapter is built on every call, so its pages take their category from this
            // call's uuid.
            HealthBrandAdapter adapter = new HealthBrandAdapter(getChildFragmentManager());
            adapter.setCount(size);
            adapter.setCategoryUuid(categoryUuid);
            dataBinding.vpHealth.setAdapter(adapter);
            dataBinding.indicator.attachViewPager(dataBinding.vpHealth);
            LinearLayout.LayoutParams vpParams = (LinearLayout.LayoutParams) dataBinding.vpHealth.getLayoutParams();
            // The pager height comes from rows of three brands, capped at 4 rows. For example, 25
            // brands gives ceil(8.33) = 9 rows, capped to 4. On a 1080 px screen where 20dp is 60
            // px, gridWidth = 810 - 60 = 750, itemWidth = 250 and itemHeight = 150, so the height
            // is 600 px.
            Double itemCount = Math.ceil(totalCount / 3.0);
            int width = ScreenUtils.getScreenWidth();
            double gridWidth = width * 0.75 - ConvertUtils.dp2px(20);
            double itemWidth = gridWidth / 3;
            int itemHeight = (int) (itemWidth * 0.6);
            int finalItemCount = itemCount > 4 ? 4 : itemCount.intValue();
            vpParams.height = itemHeight * finalItemCount;
            dataBinding.vpHealth.setLayoutParams(vpParams);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Pages brand fragments for one category. count and categoryUuid must both be set before the
     * adapter is attached to the pager.
     */
    private class HealthBrandAdapter extends FragmentPagerAdapter {
        private int count = 0;
        private String categoryUuid;

        public HealthBrandAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCategoryUuid(String categoryUuid) {
            this.categoryUuid = categoryUuid;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new HealthBrandFragment, told its category and its page position.
            return HealthBrandFragment.newInstance(categoryUuid, position);
        }

        @Override
        public long getItemId(int position) {
            // The category hash goes in the upper 32 bits and the position in the lower bits.
            // FragmentPagerAdapter tags its cached fragments by item id, so page 0 of a new
            // category gets a different id than page 0 of the old one and is not reused. A null
            // uuid hashes to 0.
            return ((long) Objects.hashCode(categoryUuid) << 32) + position;
        }

        @Override
        public int getCount() {
            return count;
        }
    }
}
