/*
 * Shows one product category page: an ad banner carousel, optional sub-category filter blocks and
 * a paged two-column product grid inside a pull-to-refresh container. initView reads the
 * arguments, registers for events and calls loadData. loadData first draws any locally cached
 * banner, filter and first-page snapshots, then sends network requests whose callbacks redraw the
 * same views and save fresh snapshots. The refresh and load-more listeners change the shared
 * pageNum before calling requestData; the list callback restarts listAll on page 1 or appends to
 * it. The scroll view's idle state and onResume drive banner exposure recording through
 * ProductCategoryBannerRecordUtils.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.ProductCategoryBannerRecordUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_common.view.listview.MyGridView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.FragmentProductCategoryBinding;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductResult;
import com.netease.nim.yunduo.ui.product_category.beans.ResultListsBean;
import com.netease.nim.yunduo.ui.search.ProductAssortListAdapter;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCategoryFragment extends BaseFragment {


    /**
     * Page types compared with ProductCategorySelectConditionBean.getPageType in
     * onCategoryConditionBack; a bean with any other value adds no filter block.
     */
    public static final String SHOW_TYPE_PIC_AND_TEXT = "1";
    public static final String SHOW_TYPE_TEXT = "2";
    public static final String SHOW_TYPE_PIC_ONLY = "3";

    private final String TAG = "ProductCategoryFragment";

    private FragmentProductCategoryBinding dataBinding;

    private boolean isdisplay;
    private static final String PARENT_CATEGORY_UUID = "parentCategoryUuid";
    private static final String CATEGORY_UUID = "categoryUuid";
    private static final String CATEGORY_UUIDS = "categoryUuids";
    private static final String LEVEL_ONE_CATEGORY_UUIDS = "levelOneCategoryUuid";
    private static final String PRODUCT_CATEGORY_UUID = "productCategoryUuid";
    private static final String KEY_SHOW_TYPE = "showType";
    private BasePostRequest basePostRequest;

    /**
     * Raw list of Info items handed to the banner carousel; onBannerDataBack empties and rebuilds
     * it for each banner response.
     */
    private ArrayList banner;
    private String showType = "";
    private String categoryUuid = "";
    private String parentUuid = "";
    private ProductAssortListAdapter productAssortListAdapter;
    private SpaceItemDecoration spaceItemDecoration;
    private Context mContext;
    /**
     * Read only in onResume, where it gates the exposure check; no shown code assigns it after
     * initialisation.
     */
    private boolean first = true;
    /**
     * Sent as the request page size, and compared with each returned page: a page holding fewer
     * items than this turns load-more off.
     */
    private static final int pageSize = 20;
    /**
     * 1-based page number shared by every request path; callbacks read it when they run to decide
     * between replacing and appending the list, and whether to cache the response.
     */
    private int pageNum = 1;
    /**
     * Products gathered across all loaded pages and handed to the adapter; its last item supplies
     * the cursor fields for recommend paging.
     */
    private List<SearchProductBean> listAll = new ArrayList<>();


    /**
     * The parent uuid is stored under the literal key "parentUuid", which is the key initView
     * reads back; PARENT_CATEGORY_UUID holds a different string and is used only as a request
     * parameter.
     */
    public static ProductCategoryFragment buildFragment(String categoryUuid, String showType, String parentUuid) {
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentUuid", parentUuid);
        bundle.putString(CATEGORY_UUID, categoryUuid);
        bundle.putString(KEY_SHOW_TYPE, showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    @Override
    public void bindingLayout(View rootView) {
        // initView and every callback reach views through dataBinding, so they depend on this
        // having bound the root view first.
        dataBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Kept for the banner page builder, the banner click handlers and the null check in
        // requestData's recommend branch.
        this.mContext = getActivity();
        basePostRequest = new BasePostRequest();
        // Static flag set while this page is alive; DetoryViewAndThing sets it back to false.
        ThridConstants.isFromCategory = true;
        // Paired with the unregister in onDestroyView; events arrive in userEventBus.
        EventBus.getDefault().register(this);
        // With no arguments the fields keep their "" defaults, and loadData then requests nothing
        // because categoryUuid is empty.
        if (getArguments() != null) {
            this.parentUuid = getArguments().getString("parentUuid");
            this.categoryUuid = getArguments().getString(CATEGORY_UUID);
            this.showType = getArguments().getString(KEY_SHOW_TYPE);
        }
        // Both lists must exist before loadData, because onBannerDataBack clears and refills them
        // and can run at once from the cached banner.
        banner = new ArrayList();
        adsBeans = new ArrayList();
        initLanguage();

        //加载数据
        loadData();

        // Load-more starts enabled; onAllGoodsBack turns it off again when a page comes back empty
        // or shorter than pageSize.
        dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
        dataBinding.srlSearchProdListContainer.setEnableRefresh(true); //启用下拉刷新
        dataBinding.srlSearchProdListContainer.setEnableAutoLoadMore(true);
        dataBinding.srlSearchProdListContainer.setVisibility(View.VISIBLE);
        dataBinding.srlSearchProdListContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) { //下拉刷新
                // Refresh restarts at page 1, so onAllGoodsBack replaces listAll rather than
                // appending to it, and the response is saved as the new first-page snapshot.
                pageNum = 1;
                requestData(showType);
            }
        });
        dataBinding.srlSearchProdListContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { //上拉加载
                // Incremented before the request; requestFail steps it back when it is above 1.
                // Example: loading page 3 fails, pageNum drops back to 2, and the next pull asks
                // for page 3 again.
                pageNum++;
                requestData(showType);
            }
        });

        dataBinding.svProdCatContainer.addScrollChangeListener(new SlideMonitorNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollState(SlideMonitorNestedScrollView.ScrollState scrollState) {
                // The exposure check runs only when scrolling stops, so it runs once per gesture
                // rather than on every scroll offset.
                switch (scrollState) {
                    case IDLE:       //停止滑动
                        Exposuremonitoring();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrollChange(int x, int y, int oldX, int oldY) {

            }
        });
    }

    private boolean cover;
    /**
     * Status labels for banner badges, filled by initLanguage from the language cache; getView
     * falls back to string resources when one is empty.
     */
    private String reserve;
    private String replay;
    private String ended;


    private void initLanguage() {
        ended = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
        replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
        reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
    }

    /**
     * 广告位曝光监测
     */
    public void Exposuremonitoring() {
        // Acts only when this fragment's category is the channel held by the banner record
        // utility. The banner counts as exposed while the scrolled distance slideHeight is at most
        // half its height: for a 400px banner, 200 records and 201 clears the flag. getIndexes() -
        // 1 is used as the position in adsBeans, so the carousel index is taken as 1-based; when
        // adsBeans has no entry there the exception is caught and only printed.
        if (TextUtils.equals(categoryUuid, ProductCategoryBannerRecordUtils.getInstance().getChannelId())) {
            if (null != dataBinding.bannerProdCat) {
                try {
                    if (dataBinding.svProdCatContainer.slideHeight <= dataBinding.bannerProdCat.getHeight() / 2) {
                        ProductCategoryBannerRecordUtils.getInstance().setRecord(true);
                        // Saves the shown ad's uuid with record type "2"; a banner click records
                        // with type "1".
                        RecordUtils.saveRecord(adsBeans.get(dataBinding.bannerProdCat.getIndexes() - 1).getUuid(), "2");
                    } else {
                        ProductCategoryBannerRecordUtils.getInstance().setRecord(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the exposure check on return to the page, so a banner that is still in view is
        // recorded again.
        if (categoryUuid.equals(ProductCategoryBannerRecordUtils.getInstance().getChannelId())) {
            if (first) {
                Exposuremonitoring();
            }
        }
    }


    /**
     * Nothing is requested while categoryUuid is empty. The cache presence test uses
     * LocalCacheUtils while the list itself is read from ThridConstants.dataCache under the same
     * key. Both branches send the banner request, so a cached banner is shown at once and then
     * replaced when the response arrives.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(categoryUuid)) {
            Object cacheObj = LocalCacheUtils.getCacheData("category_banner_new_v1" + categoryUuid);
            if (cacheObj != null) {
                List<AdsBean> cacheData = (List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid);
                onBannerDataBack(cacheData);
                requestBannerData(categoryUuid);
            } else {
                requestBannerData(categoryUuid);
            }

            // The product list is requested whether or not a banner was cached.
            requestData(showType);
        }
    }

    /**
     * showType "4" or "2" uses the all-products endpoint and the "all_product_one_new_v1"
     * snapshot; any other non-null value uses the recommend endpoint, and on page 1 it also loads
     * the sub-category filters. A null showType sends nothing.
     */
    private void requestData(String showType) {
        if (showType == null) {
            return;
        }
        if ("4".equalsIgnoreCase(showType) || "2".equalsIgnoreCase(showType)) {
            if (getActivity() == null) {
                return;
            }
            String allProductsTxt = getActivity().getResources().getString(R.string.allProducts);
            String cacheKey = "all_product_one_new_v1";
            Object kvsCache = LocalCacheUtils.getCacheData(cacheKey + categoryUuid);
            // The snapshot is drawn only for page 1; on a later page onAllGoodsBack would append
            // the cached first page onto listAll.
            if (null != kvsCache && pageNum == 1) {
                ResultListsBean cacheObjAll = (ResultListsBean) kvsCache;
                onAllGoodsBack(allProductsTxt, cacheObjAll); //全部商品
            }

            requestCatNewAllGoods(allProductsTxt, categoryUuid,
                    "https://api.shop.example/api/products/categorys/v0/getProducts/app", showType, cacheKey);
        } else {
            if (mContext == null) {
                return;
            }
            //2级分类
            String kvsKeyTitle = LocalCacheUtils.getLanguageKVSName("mall", "trending_rec");
            // Title falls back to the string resource when the language cache has no entry.
            if (TextUtils.isEmpty(kvsKeyTitle)) {
                kvsKeyTitle = getString(R.string.text_trending_rec);
            }

            String cacheKey = "all_product_recommend_one_v1";
            // Filters and the cached recommend snapshot are handled only on page 1; a load-more
            // here fetches only the next product page.
            if (pageNum == 1) {
                //分类条件筛选请求
                Object cacheObj = LocalCacheUtils.getCacheData("category_right_category_data_" + categoryUuid);
                if (null != cacheObj) {
                    onCategoryConditionBack((List<ProductCategorySelectConditionBean>) cacheObj);
                }
                // Sent after any cached filters are drawn; onCategoryConditionBack clears both
                // containers first, so the response replaces those blocks instead of adding a
                // second copy.
                requestSelectCategory(kvsKeyTitle, categoryUuid, showType);  //获取条件筛选

                Object kvsCache = LocalCacheUtils.getCacheData(cacheKey + categoryUuid);
                if (null != kvsCache) {
                    ResultListsBean cacheObjAll = (ResultListsBean) kvsCache;
                    onAllGoodsBack(kvsKeyTitle, cacheObjAll); //全部商品
                }
            }

            String useRequest = "https://api.shop.example/api/products/categorys/v0/getRecommendProducts/app";
            requestCatNewAllGoods(kvsKeyTitle, categoryUuid, useRequest, showType, cacheKey);

        }
    }

    /**
     * Posts the category as levelOneCategoryUuid with the current page, maps showType "4" to
     * ONLY_ALL_PRODUCTS and anything else to WITH_CONDITIONS for the list overload of
     * onAllGoodsBack, and saves the list under "all_product_" plus the uuid.
     */
    private void requestCatAllGoods(String allProductsTxt, String categoryUuid, String url, String showType) {
        HashMap<String, String> param = new HashMap<>();
        param.put(LEVEL_ONE_CATEGORY_UUIDS, categoryUuid);
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        if (basePostRequest != null) {
            basePostRequest.requestString(url, param, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        List<RecommendProductBean> list = GsonUtil.changeGsonToBean(result, RecommendProductResult.class).getList();
                        String type = "4".equalsIgnoreCase(showType) ? ONLY_ALL_PRODUCTS : WITH_CONDITIONS;
                        onAllGoodsBack(allProductsTxt, type, list); //全部商品
                        LocalCacheUtils.saveCacheData("all_product_" + categoryUuid, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                }
            });
        }
    }

    /**
     * cacheKey is the key requestData read the first-page snapshot from; page 1 is saved back
     * under it.
     */
    private void requestCatNewAllGoods(String allProductsTxt, String categoryUuid, String url, String showType, String cacheKey) {
        HashMap<String, String> param = new HashMap<>();
        param.put(CATEGORY_UUIDS, categoryUuid);
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        // On the recommend endpoint, showType "4" writes the uuid again under categoryUuids,
        // overwriting the same value; other types add it under levelOneCategoryUuid as well.
        if (url.equals("https://api.shop.example/api/products/categorys/v0/getRecommendProducts/app")) {
            param.put("4".equals(showType) ? CATEGORY_UUIDS : LEVEL_ONE_CATEGORY_UUIDS, categoryUuid);
            // Cursor paging: past page 1 with at least 20 products held, the last product's uuid
            // and shelve time go along. Example: after a first page of 20, the request for page 2
            // carries the fields of the item at index 19.
            if (listAll != null && pageNum > 1 && listAll.size() >= 20) {
                param.put("prevUuid", listAll.get(listAll.size() - 1).getProductUuid());
                param.put("prevShelveTime", listAll.get(listAll.size() - 1).getShelveTimeStr());
            }
        } else {
            param.put(CATEGORY_UUIDS, categoryUuid);
        }
        if (basePostRequest != null) {
            basePostRequest.requestString(url, param, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        ResultListsBean resultListsBean = GsonUtil.changeGsonToBean(result, ResultListsBean.class);
                        onAllGoodsBack(allProductsTxt, resultListsBean); //全部商品
                        // pageNum is read when the response arrives, so only a response handled
                        // while on page 1 replaces the first-page snapshot that requestData reads.
                        if (pageNum == 1) {
                            LocalCacheUtils.saveCacheData(cacheKey + categoryUuid, resultListsBean); //第一页数据缓存
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    // Spinners must be stopped here too, since onAllGoodsBack, which normally
                    // stops them, is not called on failure.
                    dataBinding.srlSearchProdListContainer.finishRefresh();
                    dataBinding.srlSearchProdListContainer.finishLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            });
        }
    }


    /**
     * Posts the category as parentCategoryUuid. A non-empty list is drawn and saved under the key
     * requestData reads on page 1; an empty list or parse failure leaves the blocks already drawn,
     * including ones drawn from cache.
     */
    private void requestSelectCategory(String allProductsTxt, String categoryUuid, String showType) {
        HashMap<String, String> param = new HashMap<>();
        param.put(PARENT_CATEGORY_UUID, categoryUuid);
        try {
            if (basePostRequest != null) {
                basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getSubCategorys/app", param, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        try {
                            List<ProductCategorySelectConditionBean> list =
                                    GsonUtil.changeGsonToList(data, ProductCategorySelectConditionBean.class);
                            if (list.size() > 0) {
                                onCategoryConditionBack(list);
                                LocalCacheUtils.saveCacheData("category_right_category_data_" + categoryUuid, list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.i(TAG, "---品类条件筛选---requestFail:" + msg + ", code:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示商品列表
     *
     * @param allProductsTxt
     * @param resultListsBean
     */
    private void onAllGoodsBack(String allProductsTxt, ResultListsBean resultListsBean) {

        // Stopped first so every path, including a null result that only updates the title, ends
        // the refresh and load-more indicators.
        dataBinding.srlSearchProdListContainer.finishRefresh();
        dataBinding.srlSearchProdListContainer.finishLoadMore();


        if (null != dataBinding.tvProdCatAllProductsTitle) {
            setViewVisible(dataBinding.tvProdCatAllProductsTitle, true);
            dataBinding.tvProdCatAllProductsTitle.setText(allProductsTxt);
        }

        if (null != resultListsBean) {
            List<SearchProductBean> list = resultListsBean.getList();
            // An empty page disables load-more; the empty state is shown only when it is page 1,
            // while on a later page switch2EmptyUi(false) keeps the products already loaded on
            // screen.
            if (null == list || list.size() <= 0) {
                //1、【全部商品】是否要显示，具体按照接口返回来决定，vDataEmpty无条件时，全部商品为空，车轮条件选择为空，则vDataEmpty显示
                dataBinding.srlSearchProdListContainer.setEnableLoadMore(false);//是否启用上拉加载功能
                switch2EmptyUi(pageNum == 1);
                return;
            }
            switch2EmptyUi(false);


            dataBinding.srlSearchProdListContainer.finishRefresh();
            dataBinding.srlSearchProdListContainer.finishLoadMore();
            dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
            // Page 1 starts a fresh list object, and the existing adapter receives that new
            // reference through setData.
            if (pageNum == 1) {
                listAll = new ArrayList<>();
                listAll.clear();
            }
            listAll.addAll(list);

            // The layout manager, spacing decoration and adapter are made once; later pages only
            // pass the grown listAll to setData, and the null check stops the decoration being
            // added twice.
            if (productAssortListAdapter == null) {
                dataBinding.rlvSearchProdList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                if (spaceItemDecoration == null) {
                    spaceItemDecoration = new SpaceItemDecoration(10, 10, 2);
                    dataBinding.rlvSearchProdList.addItemDecoration(spaceItemDecoration);
                }
                productAssortListAdapter = new ProductAssortListAdapter(getContext(), listAll, "column2", 0);
                dataBinding.rlvSearchProdList.setAdapter(productAssortListAdapter);
            } else {
                productAssortListAdapter.setData(listAll);
            }

            // A short page ends paging; for example 13 items, fewer than 20, means there is no
            // next page to ask for.
            if (list.size() < pageSize) {
                dataBinding.srlSearchProdListContainer.setEnableLoadMore(false);
            }
        }

    }


    /**
     * Delivered on the main thread and further ignores events whose isMainThred is false; type
     * 77000 reloads using the current pageNum, which is not reset first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        if (!messageEvent.isMainThred()) return;
        switch (messageEvent.getType()) {
            case 77000:
                requestData(showType);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in initView, so a destroyed view no longer gets reload
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Always hides the recommend grid. When empty, the products block is hidden and the empty view
     * shows only if the filter container is not visible, so filters alone can fill the page; when
     * not empty, the products block is shown and the empty view hidden.
     */
    private void switch2EmptyUi(boolean showEmptyUi) {
        dataBinding.mgvProdCatProdRecommend.setVisibility(View.GONE);
        if (showEmptyUi) {
            dataBinding.allProductsLl.setVisibility(View.GONE);
            if (null != dataBinding.llProdCatClassifyContainer && dataBinding.llProdCatClassifyContainer.getVisibility() == View.VISIBLE) {
                dataBinding.vDataEmpty.setVisibility(View.GONE);
            } else {
                dataBinding.vDataEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.vDataEmpty.setVisibility(View.GONE);
            dataBinding.allProductsLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示商品列表
     *
     * @param allProductsTxt
     * @param list
     */
    private void onAllGoodsBack(String allProductsTxt, String showType, List<RecommendProductBean> list) {
        // Used by requestCatAllGoods. WITH_CONDITIONS builds a two-column "vertical" adapter,
        // anything else a one-column "horizion" one; each call sets a new adapter over the passed
        // list, so items are not appended across pages. An empty list hides the products block,
        // with the same filter-visibility rule as switch2EmptyUi.
        try {
            if (isRemoving()) return;

            if (null != dataBinding.tvProdCatAllProductsTitle) {
                setViewVisible(dataBinding.tvProdCatAllProductsTitle, true);
                dataBinding.tvProdCatAllProductsTitle.setText(allProductsTxt);
            }

            if (null != list && list.size() > 0) {
                if (null != dataBinding.vDataEmpty) {
                    setViewVisible(dataBinding.vDataEmpty, false);
                }

                if (null != dataBinding.mgvProdCatProdRecommend) {
                    setViewVisible(dataBinding.mgvProdCatProdRecommend, true);

                    if (null != dataBinding.mgvProdCatProdRecommend) {
                        ProductRecommendLinearAdapter adapter = null;
                        if (WITH_CONDITIONS.equalsIgnoreCase(showType)) {
                            if (getActivity() != null) {
                                adapter = new ProductRecommendLinearAdapter(getActivity(), "vertical", list);
                                dataBinding.mgvProdCatProdRecommend.setNumColumns(2);
                            }
                        } else {
                            if (getActivity() != null) {
                                adapter = new ProductRecommendLinearAdapter(getActivity(), "horizion", list);
                                dataBinding.mgvProdCatProdRecommend.setNumColumns(1);
                            }
                        }
                        if (getActivity() != null) {
                            dataBinding.mgvProdCatProdRecommend.setPadding(0, DensityUtil.dip2px(getActivity(), 7), 0, 0);
                        }

                        if (null != adapter) {
                            dataBinding.mgvProdCatProdRecommend.setAdapter(adapter);
                        }
                    }
                }
            } else {
                //1、【全部商品】是否要显示，具体按照接口返回来决定，vDataEmpty无条件时，全部商品为空，车轮条件选择为空，则vDataEmpty显示
                if (null != dataBinding.allProductsLl) {
                    setViewVisible(dataBinding.allProductsLl, false);
                }
                if (null != dataBinding.vDataEmpty) {
                    if (null != dataBinding.llProdCatClassifyContainer &&
                            dataBinding.llProdCatClassifyContainer.getVisibility() == View.VISIBLE) {
                        setViewVisible(dataBinding.vDataEmpty, false);
                    } else {
                        setViewVisible(dataBinding.vDataEmpty, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Layout selectors passed as the showType argument of the list overload of onAllGoodsBack.
     */
    public static final String WITH_CONDITIONS = "withCondition";
    public static final String ONLY_ALL_PRODUCTS = "onlyProduct";

    /**
     * 展示分类条件列表
     *
     * @param data
     */
    private void onCategoryConditionBack(List<ProductCategorySelectConditionBean> data) {

        // The containers are cleared before the isRemoving check, so old blocks are removed even
        // when no new ones are added.
        dataBinding.textLayout.removeAllViews();
        dataBinding.imageTextLayout.removeAllViews();

        if (isRemoving()) return;


        for (int i = 0; i < data.size(); i++) {
            ProductCategorySelectConditionBean conditionBean = data.get(i);
            if (null != conditionBean) {
                switch (conditionBean.getPageType()) {//0-都不展示、1-图文 样式展示、2-关键字样式展示、3-多图片样式展示
                    case SHOW_TYPE_PIC_AND_TEXT:
                        addCategoryPictureSelectModel(conditionBean.getCategoryName(),
                                conditionBean.getSubCategoryList(), 3, SHOW_TYPE_PIC_AND_TEXT);
                        break;
                    case SHOW_TYPE_TEXT:
                        List<ProductCategorySelectConditionBean> subCategoryList =
                                conditionBean.getSubCategoryList();
                        int mLayoutNumber;
                        // showType "6" lays keyword blocks out in 4 columns; every other value
                        // uses 3.
                        if ("6".equalsIgnoreCase(showType)) {
                            mLayoutNumber = 4;
                        } else {
                            mLayoutNumber = 3;
                        }

                        // 用空白项补齐最后一行
                        int remainder = subCategoryList.size() % mLayoutNumber;
                        if (remainder != 0) {
                            for (int j = 0; j < mLayoutNumber - remainder; j++) {
                                ProductCategorySelectConditionBean selectConditionBean = new ProductCategorySelectConditionBean();
                                selectConditionBean.setCategoryName("");
                                subCategoryList.add(selectConditionBean);
                            }
                        }
                        addCategoryKeyWordSelectModel(conditionBean.getCategoryName(), subCategoryList,
                                mLayoutNumber);
                        break;
                    case SHOW_TYPE_PIC_ONLY:
                        addCategoryPictureSelectModel(conditionBean.getCategoryName(),
                                conditionBean.getSubCategoryList(), 3, SHOW_TYPE_PIC_ONLY);
                        break;
                    default:

                        break;

                }
            }
        }
    }

    /**
     * Inflates a title-plus-grid block, appends it to imageTextLayout and shows the filter
     * container. The type argument is passed to the adapter to pick its item picture size. A click
     * on an item with a non-empty uuid opens SearchProductActivity for it with this page's
     * parentUuid and the "column1" layout.
     */
    private void addCategoryPictureSelectModel(
            String categoryName, List<ProductCategorySelectConditionBean> list, int columnCount,
            String adapterItemPicSizeType) {

        if (!isRemoving()) {
            if (getActivity() == null) {
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.layout_top_title_bottom_list, null);
            ProductRecommendAdapter adapter =
                    new ProductRecommendAdapter(getActivity(), list, adapterItemPicSizeType);
            TextView titleTxt = view.findViewById(R.id.tv_top_title_bottom_list_title);
            titleTxt.setText(categoryName);
            MyGridView gridView = view.findViewById(R.id.gv_top_title_bottom_list_data_list);
            gridView.setPadding(0, DensityUtil.dip2px(getActivity(), 7), 0, 0);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(columnCount);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof ProductCategorySelectConditionBean) {
                        ProductCategorySelectConditionBean dataBean =
                                (ProductCategorySelectConditionBean) data;
                        if (!TextUtils.isEmpty(dataBean.getCategoryUuid())) {
                            SearchProductActivity.startSearchProductActivity(getActivity(),
                                    dataBean.getCategoryUuid(), parentUuid,
                                    dataBean.getCategoryName(), "column1", false);
                        }
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            LinearLayout linearLayout = view.findViewById(R.id.ll_top_title_bottom_list_container);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 5), 0, 0);
            linearLayout.setLayoutParams(layoutParams);
            // The block is attached and the container shown only when the container binding
            // exists, which keeps the switch2EmptyUi visibility test consistent with what was
            // added.
            if (null != dataBinding.llProdCatClassifyContainer) {
                dataBinding.imageTextLayout.addView(view);
                setViewVisible(dataBinding.llProdCatClassifyContainer, true);
            }
        }
    }


    /**
     * Same block as the picture variant, but filled with keyword cells, added to textLayout with
     * zero vertical spacing; the column count also goes to the adapter.
     */
    private void addCategoryKeyWordSelectModel(
            String categoryName, List<ProductCategorySelectConditionBean> list, int columnCount) {
        if (!isRemoving()) {
            if (getActivity() == null) {
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.layout_top_title_bottom_list, null);
            CategoryKeyWordAdapter keyWordAdapter =
                    new CategoryKeyWordAdapter(getActivity(), list, columnCount);
            TextView titleTxt = view.findViewById(R.id.tv_top_title_bottom_list_title);
            titleTxt.setText(categoryName);
            MyGridView gridView = view.findViewById(R.id.gv_top_title_bottom_list_data_list);
            gridView.setPadding(0, DensityUtil.dip2px(getActivity(), 5), 0, 0);
            gridView.setNumColumns(columnCount);
            gridView.setAdapter(keyWordAdapter);
            gridView.setVerticalSpacing(0);
            keyWordAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    if (data instanceof ProductCategorySelectConditionBean) {
                        ProductCategorySelectConditionBean dataBean =
                                (ProductCategorySelectConditionBean) data;
                        if (!TextUtils.isEmpty(dataBean.getCategoryUuid())) {
                            SearchProductActivity.startSearchProductActivity(getActivity(),
                                    dataBean.getCategoryUuid(), parentUuid,
                                    dataBean.getCategoryName(), "column1", false);
                        }
                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            LinearLayout linearLayout = view.findViewById(R.id.ll_top_title_bottom_list_container);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 5), 0, 0);
            linearLayout.setLayoutParams(layoutParams);
            dataBinding.textLayout.addView(view);
            setViewVisible(dataBinding.llProdCatClassifyContainer, true);
        }
    }

    /**
     * Does nothing for a null view; VISIBLE is set only when the view is not already visible,
     * while GONE is set every time.
     */
    private void setViewVisible(View view, boolean isVisible) {
        if (null != view) {
            if (isVisible) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取广告图
     */
    private void requestBannerData(String pid) {
        // newPic is always sent as "1"; an empty pid leaves out the category parameter. The parsed
        // list is drawn and then cached under the key loadData checks; a parse failure is caught,
        // leaving the banner already on screen.
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(pid)) {
            param.put(PRODUCT_CATEGORY_UUID, pid);
        }
        param.put("newPic", "1");
        try {
            if (basePostRequest != null) {
                basePostRequest.requestString("https://api.shop.example/api/products/categorys/v2/getBanners/app", param, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        try {
                            List<AdsBean> list = GsonUtil.changeGsonToList(data, AdsBean.class);
                            onBannerDataBack(list);
                            // 缓存位置
                            LocalCacheUtils.saveCacheData("category_banner_new_v1" + pid, list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.i(TAG, "---广告图---requestFail:" + msg + ",code:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of the latest banner list; Exposuremonitoring picks the shown ad's uuid from it by
     * carousel index.
     */
    private List<AdsBean> adsBeans;

    private void onBannerDataBack(List<AdsBean> list) {

        if (isRemoving()) return;

        // Collects image paths only to decide whether the carousel has anything to show; an empty
        // list hides the banner.
        List<String> imageList = new ArrayList<String>();
        for (AdsBean bannerBean : list) {
            Log.w("ftx", "bannerBean.getImgUrl() =  " + bannerBean.getImagePath());
            imageList.add(bannerBean.getImagePath());
        }
        // Cleared and refilled rather than replaced, so it stays the same list object created in
        // initView.
        adsBeans.clear();
        adsBeans.addAll(list);

        try {
            if (null != imageList && imageList.size() > 0) {
                setViewVisible(dataBinding.bannerProdCat, true);
                if (null != dataBinding.bannerProdCat) {
                    banner.clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    AdsBean bannerBean = list.get(i);
                    Info info = new Info(bannerBean.getImageName(), bannerBean.getImagePath());
                    info.setChannelId(categoryUuid);
                    info.setAdUuid(bannerBean.getUuid());
                    info.setMediaStatus(bannerBean.getMediaStatus());
                    banner.add(info);
                }
                // Indicators and auto-rotation only when there is more than one banner; the
                // rotation delay is 3000 ms.
                dataBinding.bannerProdCat.setIsIndicators(banner.size() > 1);
                dataBinding.bannerProdCat.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
                dataBinding.bannerProdCat.setDelay(3 * 1000);
                dataBinding.bannerProdCat.setWheel((banner.size() > 1));
                dataBinding.bannerProdCat.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(Info info, int position, View imageView) {
                        // Acts only when the ad has a non-empty image URL; position indexes the
                        // list given to this call. It records the ad id with type "1", then inside
                        // equal to "1" opens the ad in-app through JumpUtils, and any other value
                        // opens the image URL in an external browser through IMainService.
                        if (!TextUtils.isEmpty(list.get(position).getImageUrl())) {
                            RecordUtils.saveRecord(list.get(position).getId(), "1");
                            //跳转链接
                            if (list.get(position).getInside().equals("1")) {
                                JumpUtils.adJump(mContext, list.get(position).getAdLinkType(), list.get(position).getId(), list.get(position).getImagePath(), list.get(position).getTitle());
                            } else {
                                JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext, list.get(position).getImageUrl(), list.get(position).getUuid());
                            }
                        }
                    }

                    @Override
                    public View getView(Info info) {
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        //自定义viewpager图片显示效果
                        RelativeLayout bannerLayout =
                                (RelativeLayout) inflater.inflate(R.layout.news_banner_image, null);
                        ImageView iv_cover = bannerLayout.findViewById(R.id.iv_cover);
                        LinearLayout ll_liveing = bannerLayout.findViewById(R.id.ll_liveing);
                        ImageView iv_liveing = bannerLayout.findViewById(R.id.iv_liveing);
                        TextView tv_status = bannerLayout.findViewById(R.id.tv_status);
                        TextView tv_title = bannerLayout.findViewById(R.id.tv_title);
                        tv_title.setVisibility(View.GONE);
                        ImageUtils.setRoundBannerImage(mContext, info.getUrl(), iv_cover);
                        if (!TextUtils.isEmpty(info.getMediaStatus())) {
                            if (info.getMediaStatus().equals("ONLINE_LIVE")) {
                                ll_liveing.setVisibility(View.VISIBLE);
                                ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, iv_liveing);
                                // Unlike the other three labels, which initLanguage loads once,
                                // this one is read from the language cache each time a page is
                                // built.
                                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                                tv_status.setText(TextUtils.isEmpty(liveNow) ? mContext.getString(R.string.text_live_now) : liveNow);
                            } else if (info.getMediaStatus().equals("REPLAY")) {
                                ll_liveing.setVisibility(View.VISIBLE);
                                ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, iv_liveing);
                                tv_status.setText(TextUtils.isEmpty(replay) ? getString(R.string.text_replay) : replay);
                            } else if (info.getMediaStatus().equals("RESERVE")) {
                                ll_liveing.setVisibility(View.VISIBLE);
                                ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                                ImageUtils.setImage(mContext, R.mipmap.icon_live_order, iv_liveing);
                                tv_status.setText(TextUtils.isEmpty(reserve) ? getString(R.string.text_reserve) : reserve);
                            } else if (info.getMediaStatus().equals("END_LIVE")) {
                                ll_liveing.setVisibility(View.VISIBLE);
                                ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                                ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, iv_liveing);
                                tv_status.setText(TextUtils.isEmpty(ended) ? mContext.getString(R.string.text_ended) : ended);
                            } else {
                                ll_liveing.setVisibility(View.GONE);
                            }
                        }
                        return bannerLayout;
                    }


                });
            } else {
                setViewVisible(dataBinding.bannerProdCat, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void DetoryViewAndThing() {
        // Clears the flag that initView set when this page started.
        ThridConstants.isFromCategory = false;
    }

}
