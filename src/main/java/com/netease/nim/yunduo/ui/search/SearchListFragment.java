/*
 * Lists products for one category uuid inside a load-more layout with pull-to-refresh turned off.
 * The arguments set by buildFragment supply the type, which goes to the presenter, and the uuid,
 * which is the only filter of the first request and each load-more request. The presenter answers
 * through onProductDataBack, which builds the adapter on the first non-empty page and passes later
 * pages to it. It also answers through onHasNoMoreDataBack, which decides whether load-more stays
 * enabled. An empty page or an error switches to the no-data views.
 */
package com.netease.nim.yunduo.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentSearchListBinding;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class SearchListFragment extends BaseFragment implements SearchProductContract.View {
    /**
     * Layout keys shared with callers such as SearchActivity; currentLayout starts at
     * LAYOUT_TWO_COLUMN and this class never changes it.
     */
    public static final String LAYOUT_TWO_COLUMN = "column2";
    public static final String LAYOUT_ONE_COLUMN = "column1";
    private FragmentSearchListBinding dataBinding;
    private SearchProductContract.Presenter presenter;
    private String type = "0";

    private String currentLayout = LAYOUT_TWO_COLUMN;
    /**
     * Passed to the adapter: 0 for the grid layout and 1 for the single-column list.
     */
    private int category = 0;
    private SpaceItemDecoration spaceItemDecoration;
    private ProductListAdapter productListAdapter;
    private String uuid;

    /**
     * Stores type and uuid under the keys that initView reads, so both are present when the
     * fragment is built here.
     */
    public static SearchListFragment buildFragment(String type, String uuid) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void initView(View mView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            uuid = getArguments().getString("uuid");
        }
        presenter = new SearchProductPresenter(getContext(), this);
        presenter.onCreate();
        presenter.setType(type);

        initLanguage();

        dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
        dataBinding.srlSearchProdListContainer.setEnableRefresh(false);
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // bottom, through the listener below.
        dataBinding.srlSearchProdListContainer.setEnableAutoLoadMore(false);
        dataBinding.srlSearchProdListContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // only the category uuid is used as a filter
                    presenter.requestLoadMoreProduct(uuid, "", "", "", "", "", "", "", "", "", "");
                }
            }
        });
        if (presenter != null) {
            // only the category uuid is used as a filter
            presenter.requestProductByCondition(uuid, "", "", "", "", "", "", "", "", "", "");
        }
    }


    @Override
    public void bindingLayout(View mView) {
        dataBinding = DataBindingUtil.bind(mView);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    private void initLanguage() {
        String no_data = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        dataBinding.tvSearchProdNodataHint.setText(TextUtils.isEmpty(no_data) ? getString(R.string.text_common_no_data) : no_data);
    }

    /**
     * This list ignores the tag, price, brand, history and category callbacks of the shared
     * contract.
     */
    @Override
    public void onCategoryTagsDataBack(List<CategoryTagBean> list) {

    }

    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> list) {

    }

    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> list) {

    }

    @Override
    public void onClearAllHistoryTagResultBack(boolean isCearSuccess) {

    }

    @Override
    public void onPriceSectionDataBack(List<PriceBean> list) {

    }

    @Override
    public void onBrandsDataBack(List<BrandBean> list) {

    }

    @Override
    public void onProductDataBack(List<SearchProductBean> list) {
        if (list.size() > 0) {
            switch2EmptyUi(false);
            dataBinding.srlSearchProdListContainer.finishRefresh();
            dataBinding.srlSearchProdListContainer.finishLoadMore();
            dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);

            if (productListAdapter == null) {
                // Removes any earlier decoration before adding the new one, so the spacing does
                // not stack.
                if (spaceItemDecoration != null)
                    dataBinding.rlvSearchProdList.removeItemDecoration(spaceItemDecoration);
                if (TextUtils.equals(LAYOUT_TWO_COLUMN, currentLayout)) {
                    category = 0;
                    dataBinding.rlvSearchProdList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    spaceItemDecoration = new SpaceItemDecoration(SystemUtil.dp2px(getContext(), 5), SystemUtil.dp2px(getContext(), 5), 2);
                    dataBinding.rlvSearchProdList.setPadding(SystemUtil.dp2px(getContext(), 10), SystemUtil.dp2px(getContext(), 5), SystemUtil.dp2px(getContext(), 10), 0);
                } else {
                    category = 1;
                    dataBinding.rlvSearchProdList.setLayoutManager(new LinearLayoutManager(getContext()));
                    spaceItemDecoration = new SpaceItemDecoration(0, 0, 1);
                    dataBinding.rlvSearchProdList.setPadding(0, 0, 0, 0);
                }
                dataBinding.rlvSearchProdList.addItemDecoration(spaceItemDecoration);
                productListAdapter = new ProductListAdapter(getContext(), list, currentLayout, category);
                dataBinding.rlvSearchProdList.setAdapter(productListAdapter);
            } else {
                productListAdapter.setData(list);
            }
        } else {
            switch2EmptyUi(true);
        }
    }

    @Override
    public void onSubCategorysDataBack(List<SubCategoryListBean> list) {

    }

    @Override
    public void onHasNoMoreDataBack(boolean hasMore) {
        dataBinding.srlSearchProdListContainer.finishLoadMore();
        if (hasMore) {
            dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
            dataBinding.srlSearchProdListContainer.setNoMoreData(false);
        } else {
            dataBinding.srlSearchProdListContainer.setNoMoreData(true);
            dataBinding.srlSearchProdListContainer.setEnableLoadMore(false);
        }
    }

    @Override
    public void onError() {
        switch2EmptyUi(true);
    }

    /**
     * true shows the placeholder view, hint text and image and hides the refresh layout that holds
     * the list; false does the reverse.
     */
    private void switch2EmptyUi(boolean isShow) {
        if (isShow) {
            dataBinding.view.setVisibility(View.VISIBLE);
            dataBinding.srlSearchProdListContainer.setVisibility(View.GONE);
            dataBinding.tvSearchProdNodataHint.setVisibility(View.VISIBLE);
            dataBinding.imgvSearchProdNodata.setVisibility(View.VISIBLE);
        } else {
            dataBinding.view.setVisibility(View.GONE);
            dataBinding.tvSearchProdNodataHint.setVisibility(View.GONE);
            dataBinding.imgvSearchProdNodata.setVisibility(View.GONE);
            dataBinding.srlSearchProdListContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onParentCategoryTagsUuid(String uuid) {

    }
}
