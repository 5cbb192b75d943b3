/*
 * Shows examination booking as a category list on the left and products on the right. initView
 * starts a HealthTestPresenter, whose callbacks fill the banner and the left list. The children of
 * the first two categories are cached in androidTest and dnaTest and drawn as grids. Picking any
 * later category asks the presenter for that category's products, which come back through
 * resultExaminationList and are drawn as a plain list. Each redraw replaces the right
 * RecyclerView's adapter, layout manager and dividers, sharing ONE_LINE_SHOW_NUMBER and the two
 * decoration fields.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ExaminationLeftAdapter;
import com.netease.nim.yunduo.adapter.ExaminationRightAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthExaminationBinding;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.health_examination.ChildListBean;
import com.netease.nim.yunduo.ui.health_examination.HealthTestContract;
import com.netease.nim.yunduo.ui.health_examination.HealthTestPresenter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.DividerGridItemDecoration;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康护理里面的体检预约fragment
 *
 */
public class HealthExaminationFragment extends BaseFragment implements HealthTestContract.view {
    /**
     * Column count for the right grid. setGridOne and setGridViewImage overwrite it before each
     * grid is built, so 2 is only the starting value.
     */
    private int ONE_LINE_SHOW_NUMBER = 2;
    private ExaminationLeftAdapter examinationLeftAdapter;
    private FragmentHealthExaminationBinding dataBinding;
    private HealthTestPresenter presenter;
    private ExaminationRightAdapter examinationRightAdapter;

    /**
     * androidTest holds category 0's children and dnaTest holds category 1's.
     * resultTypeAndChildList123 fills both with addAll, adding to whatever they already contain.
     */
    private List<ChildListBean> androidTest = new ArrayList<>();
    private List<ChildListBean> dnaTest = new ArrayList<>();
    /**
     * Each redraw removes the previous dividers through these two references. Without them,
     * dividers would pile up every time the user switches categories.
     */
    DividerItemDecoration  itemListDecoration;
    DividerGridItemDecoration itemGridDecoration;

    @Override
    public void DetoryViewAndThing() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_examination;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Kept in a field because clicks on later left items use it to request product lists.
        presenter=new HealthTestPresenter(this);
        presenter.onCreate();
        presenter.requestHealthTestProductList();

    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);


    }

    /**
     * Uses up to 3 columns: 5 items give 3 columns and 2 items give 2. An empty list gives 1
     * column, since GridLayoutManager rejects a span count below 1.
     */
    private void setGridOne() {
        if (androidTest.size() > 3) {
            //设置显示1行的个数
            ONE_LINE_SHOW_NUMBER = 3;
        } else {
            ONE_LINE_SHOW_NUMBER = Math.max(1, androidTest.size());
        }
        // type_view tells the adapter which of three modes to use: 1002 for category 0's grid,
        // 1001 for category 1's grid and 1000 for fetched lists.
        ExaminationRightAdapter mAdapter = new ExaminationRightAdapter(getActivity());
        mAdapter.items = androidTest;
        mAdapter.type_view = 1002;
        // Both old decorations are removed before the grid divider is added. Switching here from
        // the list mode therefore leaves exactly one decoration.
        if (itemGridDecoration != null) {
            dataBinding.recyclerViewRight.removeItemDecoration(itemGridDecoration);
        }
        if (itemListDecoration != null){
            dataBinding.recyclerViewRight.removeItemDecoration(itemListDecoration);
        }
        // A new GridLayoutManager is built each time because the span count may differ from the
        // last grid.
        dataBinding.recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), ONE_LINE_SHOW_NUMBER, RecyclerView.VERTICAL, false));
        itemGridDecoration = new DividerGridItemDecoration(getActivity());
        dataBinding.recyclerViewRight.addItemDecoration(itemGridDecoration);
        dataBinding.recyclerViewRight.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * set up params for list recycleview
     *
     * @param heathTestbeans items to show
     */
    private void setList(List<HeathTestBean> heathTestbeans) {
        // Fed by resultExaminationList with the products of a category past index 1.
        ExaminationRightAdapter mAdapter = new ExaminationRightAdapter(getActivity());
        mAdapter.items = heathTestbeans;
        mAdapter.type_view = 1000;
        if (itemGridDecoration != null) {
            dataBinding.recyclerViewRight.removeItemDecoration(itemGridDecoration);
        }
        if (itemListDecoration != null){
            dataBinding.recyclerViewRight.removeItemDecoration(itemListDecoration);
        }

        // Swaps any grid for a vertical linear layout with a vertical DividerItemDecoration
        // between rows.
        dataBinding.recyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        //设置分割线
        itemListDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dataBinding.recyclerViewRight.addItemDecoration(itemListDecoration);
        dataBinding.recyclerViewRight.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * set up params for grid recycleview and image size
     *
     */
    private void setGridViewImage() {
        // Uses up to 2 columns: 4 items give 2 columns and 1 item gives 1. An empty list gives
        // 1 column, since GridLayoutManager rejects 0.
        if (dnaTest.size() > 2) {
            ONE_LINE_SHOW_NUMBER = 2;
        } else {
            ONE_LINE_SHOW_NUMBER = Math.max(1, dnaTest.size());
        }
        ExaminationRightAdapter mAdapter = new ExaminationRightAdapter(getActivity());
        mAdapter.items = dnaTest;
        mAdapter.type_view = 1001;
        // Old dividers are removed as in the other modes, but none is added back, so this grid has
        // no divider lines.
        if (itemGridDecoration != null) {
            dataBinding.recyclerViewRight.removeItemDecoration(itemGridDecoration);
        }
        if (itemListDecoration != null){
            dataBinding.recyclerViewRight.removeItemDecoration(itemListDecoration);
        }
        dataBinding.recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), ONE_LINE_SHOW_NUMBER, RecyclerView.VERTICAL, false));
        dataBinding.recyclerViewRight.setAdapter(mAdapter);

        // Only this mode sets the background; the other two leave it unchanged.
        dataBinding.recyclerViewRight.setBackgroundResource(R.color.white);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only calls super.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void resultBannerList(List<String> list) {
        // The banner plays by itself with a 3000 ms delay between images loaded through
        // GlideImageLoader.
        dataBinding.banner.homeBanner.setImages(list).setImageLoader(new GlideImageLoader()).isAutoPlay(true)
                .setDelayTime(3000).setIndicatorGravity(6).setBannerAnimation(Transformer.Default)
                .setBannerStyle(1).start();
    }

    @Override
    public void resultTypeAndChildList123(List<HeathTestBean> list) {
        // Builds the left list with position 1 marked. This matches setGridViewImage, which fills
        // the right area below, so the highlighted entry and the right content agree at start.
        dataBinding.recyclerViewLeft.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        dataBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        dataBinding.recyclerViewLeft.setItemAnimator(new DefaultItemAnimator());
        examinationLeftAdapter=new ExaminationLeftAdapter(getActivity());
        examinationLeftAdapter.setDatas(list);
        examinationLeftAdapter.setThisPosition(1);
        dataBinding.recyclerViewLeft.setAdapter(examinationLeftAdapter);
        // Reads indexes 0 and 1, so the list needs at least two categories or get throws
        // IndexOutOfBoundsException. The null checks only skip null elements.
        HeathTestBean test = list.get(0);
        if (test != null) {
            androidTest.addAll(test.getChildList());
        }
        HeathTestBean dnatest = list.get(1);
        if (dnatest != null) {
            dnaTest.addAll(dnatest.getChildList());
        }
        setGridViewImage();
        examinationLeftAdapter.setOnItemClickListener(new ExaminationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // The clicked position arrives as an Integer. The highlight moves to it and the
                // whole left list is redrawn.
                examinationLeftAdapter.setThisPosition((Integer) item);
                examinationLeftAdapter.notifyDataSetChanged();
                // Positions 0 and 1 redraw from the cached children without a request. Any other
                // position fetches that category's products.
                switch ((Integer) item) {
                    case 0:
                        setGridOne();
                        break;
                    case 1:
                        setGridViewImage();
                        break;
                    default:
                        // Uses the list captured from the enclosing callback, so positions index
                        // the same categories shown on the left.
                        HeathTestBean heathTestbeans = list.get((int) item);
                        // Sends the category's uuid and 10; the reply comes back asynchronously
                        // through resultExaminationList.
                        presenter.requestExaminationList(heathTestbeans.getUuid(),10);
                        break;

                }
            }
        });
    }

    @Override
    public void resultExaminationList(List<HeathTestBean> list) {
        // Replaces whatever grid was showing with the fetched list.
        setList(list);
    }

    /**
     * These remaining contract callbacks are left empty, so this fragment ignores them.
     */
    @Override
    public void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> list) {
    }

    @Override
    public void setBannerData(List<HealthRightModel.AdModel> list) {
    }

    @Override
    public void setBrandTotalData(String categoryUuid, int totalCount) {
    }

    @Override
    public void setCategoryData(List<HealthRightModel.CategoryListModel> list) {
    }

    @Override
    public void setProductData(List<HealthRightModel.ProductModel> list) {
    }

    @Override
    public void setRecommendProductData(List<HealthRightModel.RecommandProductModel> list) {
    }

    @Override
    public void showEmpty() {
    }
}
