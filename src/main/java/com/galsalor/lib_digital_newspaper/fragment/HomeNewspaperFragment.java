/*
 * Shows one product category as a paged grid inside a pull-to-refresh layout, and the showType
 * argument picks the column count, the adapter and the row types. loadData first renders any
 * cached subcategories and first product page, then requests subcategories, products and banner
 * ads. Each response is cached and passed to onSubCategoryBack, onAllGoodsBack or
 * onBannerDataBack, which insert typed ItemBean rows into the adapter. These callbacks share
 * pageNum, the adapter contents and adsBeans, so refresh resets pageNum to 1 before loading and
 * load-more increments it. Ad exposure is recorded by the scroll listener set in initView and by
 * Exposuremonitoring on resume, and both map the banner's current index into adsBeans.
 */
package com.galsalor.lib_digital_newspaper.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.HomePageExposeUtil;
import com.galsalor.lib_common.provider.utils.OnItemExposeListener;
import com.galsalor.lib_common.provider.utils.ProductCategoryBannerRecordUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.NewspaperAdapter;
import com.galsalor.lib_digital_newspaper.bean.NFTProductResult;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.galsalor.lib_digital_newspaper.databinding.NewspaperFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页子分类列表页
 */
public class HomeNewspaperFragment extends MBaseFragment<NewspaperFragmentBinding> {
    /**
     * Bundle keys written by both builders and read back in initData.
     */
    private static final String CATEGORY_UUID = "categoryUuid";
    private static final String KEY_DETAIL_TYPE = "showType";
    private static final String KEY_ELECTRONIC_PERIODS = "electronicPeriods";
    private GridLayoutManager gridLayoutManager;
    /**
     * One-based page counter. Refresh sets it to 1, load-more adds 1, and a failed load-more takes
     * 1 back. Only page 1 clears rows, reads the caches, writes the caches and inserts the banner.
     */
    private int pageNum = 1;
    private BaseHttpRequest basePostRequest;
    private final String TAG = getClass().getCanonicalName();
    /**
     * Both strings start empty so the equals checks in the layout and load code have a value when
     * there are no arguments. electronicPeriods is only tested through TextUtils.isEmpty, which
     * also accepts the null that getString returns for a missing key.
     */
    private String showType = "";
    private String electronicPeriods = "";
    /**
     * Packs the category id, show type and issue string into the arguments bundle, where initData
     * reads them.
     */
    public static Fragment buildNewspaperFragment(String categoryUuid,
                                                  String showType, String electronicPeriods) {
        HomeNewspaperFragment homePageNewspaper = new HomeNewspaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_UUID, categoryUuid);
        bundle.putString(KEY_DETAIL_TYPE, showType);
        bundle.putString(KEY_ELECTRONIC_PERIODS, electronicPeriods);
        homePageNewspaper.setArguments(bundle);
        return homePageNewspaper;
    }
    /**
     * While this stays empty, loadData returns at once and no request is sent.
     */
    private String categoryUuid = "";
    public static final String PERIODICAL = "Periodical";
    public static final String COMMODITY = "commodity";
    /**
     *
     * @param categoryUuid 分类id
     * @param showType 分类类型
     * @param periods 未使用
     */
    public static Fragment buildNewspaperFragment(String categoryUuid,
                                                  String showType, List<String> periods) {
        // Only the category id and show type go into the bundle. The issue key is never written,
        // so initData reads null for electronicPeriods.
        HomeNewspaperFragment homePageNewspaper = new HomeNewspaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_UUID, categoryUuid);
        bundle.putString(KEY_DETAIL_TYPE, showType);
        bundle.putString(KEY_DETAIL_TYPE, showType);
        homePageNewspaper.setArguments(bundle);
        return homePageNewspaper;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.newspaper_fragment;
    }
    /**
     * Adapter taken from IMainService. It is created only when showType is 4, and onAllGoodsBack
     * drives it by reflection. For every other show type homeNewspaperAdapter is used instead, and
     * several methods pick their path by checking which of the two adapters is non-null.
     */
    private RecyclerView.Adapter adapter;
    private List allList;
    /**
     * Mirror of the banner list currently shown. The exposure code maps a non-zero banner index n
     * to element n-1.
     */
    private List<AdsBean> adsBeans;
    @Override
    protected void initView() {
        // The guard avoids a double registration if initView runs again for a new view.
        // onDestroyView removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // showType 12 gives a single-column grid and every other type gives two columns. The span
        // lookup below decides which rows fill the whole width.
        GridLayoutManager manager = new GridLayoutManager(mContext, showType.equals("12")?1:2);
        adsBeans = new ArrayList<>();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For the IMainService adapter, banner rows (type 1) and no-data rows (type -1)
                // take both columns, and every other row takes one.
                if(showType.equals("4")){
                    if(adapter.getItemViewType(position)==1||adapter.getItemViewType(position)==-1){
                        return 2;
                    }else {
                        return 1;
                    }
                }else {
                    // In the one-column grid every row has span 1, whatever its type.
                    if(showType.equals("12")){
                        if( homeNewspaperAdapter.getItemViewType(position) ==12){
                            return 1;
                        }else {
                            return 1;
                        }
                    }else {
                        // The code fills these types with the banner list (1), the category name
                        // (4), the no-data text (-1) and the subcategory list (5). Each takes both
                        // columns, while product and subcategory cells take half the width.
                        if(homeNewspaperAdapter.getItemViewType(position)==1||
                                // 广告
                                homeNewspaperAdapter.getItemViewType(position)==4||
                                // 一级分类
                                homeNewspaperAdapter.getItemViewType(position)==-1||
                                //为noData的时候
                                homeNewspaperAdapter.getItemViewType(position)==5){// 两列
                            return 2;
                        }else {
                            return 1;
                        }
                    }

                }


            }
        });
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvNewspaper.setLayoutManager(manager);
        gridLayoutManager = manager;

        // Only one of the two adapter fields gets a value. The other stays null, and the exposure
        // checks depend on that.
        if(showType.equals("4")){
            allList = new ArrayList();
            adapter = JGServiceFactory.getInstance().getService(IMainService.class).getSuperRcvAdapter(allList, getActivity(), categoryUuid);
            dataBinding.rvNewspaper.setAdapter(adapter);
        }else {
            homeNewspaperAdapter = new NewspaperAdapter(getActivity(),showType);
            homeNewspaperAdapter.setChannelId(categoryUuid);
            dataBinding.rvNewspaper.setAdapter(homeNewspaperAdapter);
        }
        loadData();
        homePageExposeUtil = new HomePageExposeUtil();
        // Called per item as it enters or leaves the screen. On entry it records the ad that the
        // banner is showing; on exit it clears the record flag.
        homePageExposeUtil.setRecyclerItemExposeListener(dataBinding.rvNewspaper, null, new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisible, int dataIndex, View itemView) {
                if (isVisible){
                        if (homeNewspaperAdapter!=null){
                            // The banner row is found by its item type 1, so the ad is recorded
                            // only when the visible item is that row.
                            int position = ItemUtil.getIndex(1,homeNewspaperAdapter.getList());
                            if (position!=-1&&position==dataIndex){
                                CycleViewPager cycleViewPager = itemView.findViewById(R.id.banner_prod_cat);
                                // Index 0 is skipped and index n reads adsBeans[n-1]. For example,
                                // index 2 saves the uuid of the second ad with type "2".
                                if (cycleViewPager.getIndexes()!=0){
                                    if (adsBeans.size()>0){
                                        RecordUtils.saveRecord(adsBeans.get(cycleViewPager.getIndexes()- 1).getUuid(),"2");
                                    }
                                }
                            }
                        }

                    if (adapter!=null){
                        // For the IMainService adapter, data index 0 is taken as the banner
                        // because onAllGoodsBack puts the banner at position 0 on page 1. When
                        // there is no banner, position 0 is a product without the pager view,
                        // hence the null check.
                        if (dataIndex==0){
                            CycleViewPager cycleViewPager = itemView.findViewById(R.id.banner_prod_cat);
                            if (cycleViewPager != null && cycleViewPager.getIndexes()!=0){
                                if (adsBeans.size()>0){
                                    RecordUtils.saveRecord(adsBeans.get(cycleViewPager.getIndexes()-1).getUuid(),"2");
                                }
                            }
                        }
                    }
                }else {
                    ProductCategoryBannerRecordUtils.getInstance().setRecord(false);
                }

            }
        });
        // Only the first initView turns off the util's first-visible handling. Clearing first also
        // lets onResume start exposure checks.
        if(first){
            homePageExposeUtil.setFirstVisible(false);
            first=false;
        }
    }
    @Override
    protected void initData() {
        // The request object is made here. All three request methods skip silently while it is
        // null.
        basePostRequest = new BaseHttpRequest();
        ThridConstants.isFromCategory = true;
        if(getArguments()!=null){
            categoryUuid = getArguments().getString(CATEGORY_UUID);
            showType = getArguments().getString(KEY_DETAIL_TYPE);
            electronicPeriods = getArguments().getString(KEY_ELECTRONIC_PERIODS);
        }
        // showType 13 starts with load-more disabled. A pull-to-refresh turns it back on in
        // onListener.
        if(!TextUtils.isEmpty(showType)){
            switch (showType){
                case "13"://全部分类-子分类
                    dataBinding.srlLayout.setEnableLoadMore(false);
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    private NewspaperAdapter homeNewspaperAdapter;
    /**
     * First and last visible positions, kept between calls. When the category does not match the
     * recorded channel, the previous range is scanned again.
     */
    int[] range = new int[2];
    private boolean first = true;


    @Override
    public void onResume() {
        super. onResume();
        // Exposure is checked on resume only for the category whose channel id
        // ProductCategoryBannerRecordUtils holds, and only after initView has cleared first.
        if(categoryUuid.equals(ProductCategoryBannerRecordUtils.getInstance().getChannelId())){
            if (!first){
                Exposuremonitoring();
            }
        }

    }

    /**
     * Scans the visible positions for the banner row and records the ad it shows, or clears the
     * record flag for an item that is mostly hidden. Any exception is printed and the scan stops.
     */
    public void Exposuremonitoring(){
        try {
            if (gridLayoutManager!=null){
                if (categoryUuid.equals(ProductCategoryBannerRecordUtils.getInstance().getChannelId())){
                        int findFirstVisibleItemPositions = gridLayoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPositions = gridLayoutManager.findLastVisibleItemPosition();
                    range[0] = findFirstVisibleItemPositions;
                    range[1] = findLastVisibleItemPositions;
                }
                // Both ends are -1 when the layout has no items placed.
                if (range[0] == -1 && range[1] == -1) {
                    return;
                }
                //屏幕内
                for (int i = range[0]; i <= range[1]; i++) {
                    View view = gridLayoutManager.findViewByPosition(i);
                    if (view == null) {
                        // The whole scan ends at the first position that has no view, so later
                        // positions are not checked.
                        return;
                    }
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // An item counts as seen when at least two thirds of its height is on screen.
                    // For example, with a measured height of 300 the threshold is 200, so 150
                    // visible pixels clears the flag.
                    if (rect.height() < view.getMeasuredHeight() / 1.5) {
                        ProductCategoryBannerRecordUtils.getInstance().setRecord(false);
                    }else {
                        // This inner loop runs exactly once, for position i.
                        for (int j = i; j <= i; j++) {
                            if (homeNewspaperAdapter!=null){
                                int position = ItemUtil.getIndex(1,homeNewspaperAdapter.getList());
                                if (position!=-1&&position==j){
                                    CycleViewPager cycleViewPager = view.findViewById(R.id.banner_prod_cat);
                                    if (cycleViewPager.getIndexes()!=0){
                                        if (adsBeans.size()>0){
                                            // The flag is set before the save so other readers of
                                            // ProductCategoryBannerRecordUtils see the banner as
                                            // recorded.
                                            ProductCategoryBannerRecordUtils.getInstance().setRecord(true);
                                            RecordUtils.saveRecord(adsBeans.get(cycleViewPager.getIndexes()- 1).getUuid(),"2");
                                        }
                                    }
                                }
                            }
                            if (adapter!=null){
                                if (j==0){
                                    CycleViewPager cycleViewPager = view.findViewById(R.id.banner_prod_cat);
                                    if (cycleViewPager.getIndexes()!=0){
                                        if (adsBeans.size()>0){
                                            ProductCategoryBannerRecordUtils.getInstance().setRecord(true);
                                            RecordUtils.saveRecord(adsBeans.get(cycleViewPager.getIndexes()-1).getUuid(),"2");

                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        // With no category id there is nothing to request or show.
        if (TextUtils.isEmpty(categoryUuid)){
            return;
        }
        if (getActivity() != null) {
            // 第一页时清空列表
            if(homeNewspaperAdapter!=null&&pageNum==1){
                homeNewspaperAdapter.clear();
            }

            // Cached subcategories are shown only for types 13, 9 and 10 on page 1. The network
            // result replaces them later.
            if (LocalCacheUtils.getCacheData("all_product_two_new_v1" + categoryUuid) != null
                    && pageNum == 1 && (showType.equals("13") || showType.equals("9")||showType.equals("10"))) {
                onSubCategoryBack((List<SubCategoryListBean>) LocalCacheUtils.getCacheData("all_product_two_new_v1" + categoryUuid));
            }
            // When a customer id is stored, it is appended to the product cache key so each user
            // reads their own cached first page.
            String customerId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            // 登录
            if (!TextUtils.isEmpty(customerId)) {
                // The cached page is skipped when a specific issue is asked for, because that
                // request sends newPaperIssue and may return a different page.
                if (LocalCacheUtils.getCacheData("all_product_one_new_v1" + categoryUuid+customerId) != null && pageNum == 1
                        && TextUtils.isEmpty(electronicPeriods)) {
                    try {
                        onAllGoodsBack(LocalCacheUtils.getCacheData("all_product_one_new_v1" + categoryUuid + customerId));
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (LocalCacheUtils.getCacheData("all_product_one_new_v1" + categoryUuid) != null && pageNum == 1
                        && TextUtils.isEmpty(electronicPeriods)) {
                    try {
                        onAllGoodsBack(LocalCacheUtils.getCacheData("all_product_one_new_v1" + categoryUuid));
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Subcategories are fetched only for these three types, while products are fetched for
            // every type.
            if (showType.equals("13") || showType.equals("9") || showType.equals("10")) {
                requestSubCategorys(categoryUuid, "https://shop.example/api/products/categorys/v0/getSubCategorys/app", showType);
            }

            // 获取数据
            requestCatNewAllGoods(categoryUuid, "https://shop.example/api/products/categorys/v0/getProducts/app", showType, electronicPeriods);


        }
    }

    /**
     *  获取子分类
     */
    private void requestSubCategorys(String categoryUuid, String url, final String showType) {
        Map<String, String> map = new HashMap<>();
        map.put("parentCategoryUuid", categoryUuid);
        map.put("showType", showType);

        if (basePostRequest != null) {
            basePostRequest.requestString(url, map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String msg, String code) {
                    // Both indicators are stopped because this call can finish either a refresh or
                    // a load-more.
                    dataBinding.srlLayout.finishRefresh();
                    dataBinding.srlLayout.finishLoadMore();
                    try {
                        if (showType.equals("13") || showType.equals("9") || showType.equals("10")) {
                            List<SubCategoryListBean> subCategoryList = GsonUtil.changeGsonToList(responseData.getData(), SubCategoryListBean.class);
                            // The list is cached before it is rendered, so the next page-1 load
                            // can show it immediately.
                            LocalCacheUtils.saveCacheData("all_product_two_new_v1" + categoryUuid, subCategoryList);
                            onSubCategoryBack(subCategoryList);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    // On failure only the refresh indicator is stopped. A pending load-more is
                    // finished by the product request's own callback.
                    dataBinding.srlLayout.finishRefresh();
                }
            });
        }
    }

    /*****
     * 全部分类-商品列表
     */
    private void requestCatNewAllGoods(String categoryUuid, String url, final String showType, String electronicPeriods) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryUuids", categoryUuid);
        map.put("pageNum", pageNum + "");
        // Page size 10 matches the "fewer than 10" checks that turn off load-more once a short
        // page arrives.
        map.put("pageSize", 10 + "");
        // The issue filter is sent only with page 1. Later pages continue the plain category
        // listing.
        if (!TextUtils.isEmpty(electronicPeriods) && String.valueOf(pageNum).equals("1")) {
            map.put("newPaperIssue", electronicPeriods + "");
        }

        if (basePostRequest != null) {
            basePostRequest.requestString(url, map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String msg, String code) {
                    // Finishes whichever indicator started this load, judged by the page number.
                    if (pageNum == 1) {
                        dataBinding.srlLayout.finishRefresh();
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                    }

                    try {
                        Object oBean;
                        // showType 12 parses into NFTProductResult. The other types parse into a
                        // class loaded by name, and onAllGoodsBack reads its list through a
                        // reflected getList.
                        if (showType.equals("12")) {
                            oBean = GsonUtil.changeGsonToBean(responseData.getData(), NFTProductResult.class);
                        } else {
                            oBean = GsonUtil.changeGsonToBean(responseData.getData(), Class.forName("com.netease.nim.yunduo.ui.product_category.beans.ResultListsBean"));
                        }

                        // Only page 1 is cached. Because loadData never runs with an empty
                        // category, the user-keyed branch is taken. With category "c1" and an
                        // empty stored customer id, the key becomes "all_product_one_new_v1c1",
                        // the same key read for logged-out users.
                        if (pageNum == 1) {
                            String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                            if (TextUtils.isEmpty(categoryUuid)) {
                                LocalCacheUtils.saveCacheData("all_product_one_new_v1" + categoryUuid, oBean);
                            } else {
                                LocalCacheUtils.saveCacheData("all_product_one_new_v1" + categoryUuid +userId, oBean);
                            }
                        }

                        onAllGoodsBack(oBean);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (pageNum == 1) {
                        dataBinding.srlLayout.finishRefresh();
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        // The page number goes back one so the next load-more asks for the same
                        // page again.
                        pageNum = pageNum - 1;
                    }
                }
            });
        }

    }

    /**
     *  获取子级分类
     * @param list
     */
    private void onSubCategoryBack(List<SubCategoryListBean> list) {
        // Skips updates while the fragment is being removed.
        if (isRemoving()) return;

        // showType 13 shows a header with the category name and one cell per subcategory. It
        // rebuilds these rows on page 1 and requests the banner even when the list is empty.
        if (showType.equals("13")) {
            if (pageNum == 1) {
                homeNewspaperAdapter.clear();
            }
            requestBannerData(categoryUuid);//子分类的Banner广告
            if (list == null || list.size() == 0) {
                return;
            }
            //不足一页时关闭加载更多
            if (list.size() < 10) {
                dataBinding.srlLayout.setEnableLoadMore(false);
            }

            ItemBean parentClass = new ItemBean();//一级分类item
            parentClass.setItem_type(4);
            //一级分类
            parentClass.setObject(list.get(0).getCategoryName());
            homeNewspaperAdapter.add(parentClass);

            // Each subcategory becomes its own type-3 grid cell. An empty subcategory list gives a
            // single no-data row, which uses the localized text when present and the string
            // resource otherwise.
            List<SubCategoryListBean> item3List = list.get(0).getSubCategoryList();//二级分类,网格分类模式
            if(item3List.size()==0){
                ItemBean  itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                String Kvs = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                itemBean.setObject(TextUtils.isEmpty(Kvs) ? mContext.getString(R.string.text_common_no_data) : Kvs);
                homeNewspaperAdapter.add(itemBean);
            }else {
                for (int i = 0; i < item3List.size(); i++) {
                    ItemBean subChildClass = new ItemBean();
                    subChildClass.setItem_type(3);
                    subChildClass.setObject(item3List.get(i));
                    homeNewspaperAdapter.add(subChildClass);
                }
            }

            return;
        }else {
            // The other types change rows only on page 1. The cached banner is shown first and a
            // fresh banner request then replaces it.
            if (pageNum == 1) {
                if(LocalCacheUtils.getCacheData("category_banner_new_v1" + categoryUuid) != null){
                    onBannerDataBack((List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid));
                    requestBannerData(categoryUuid);//子分类的Banner广告
                }else {
                    requestBannerData(categoryUuid);//子分类的Banner广告
                }

                // The old header and subcategory rows are removed before new ones are inserted.
                // The cache pass and the network pass both run this, and only one copy of each row
                // remains.
                int indexOneClass = ItemUtil.getIndex(4, homeNewspaperAdapter.getList());
                if (indexOneClass != -1) {//一级分类
                    homeNewspaperAdapter.removed(indexOneClass);
                }
                int indexMorCategory = ItemUtil.getIndex(5, homeNewspaperAdapter.getList());
                if (indexMorCategory != -1) {//二级分类--更多标题
                    homeNewspaperAdapter.removed(indexMorCategory);
                }
                // The banner position is read after the removals so the header is placed directly
                // after it.
                int indexBanner = ItemUtil.getIndex(1, homeNewspaperAdapter.getList());

                //判断返回不为空才添加
                if (list == null || list.size() == 0) {

                    return;
                } else {
                    //一级分类
                    ItemBean parentClass = new ItemBean();
                    parentClass.setItem_type(4);
                    parentClass.setObject(list.get(0).getCategoryName());

                    //有Banner时插在Banner之后
                    if (indexBanner != -1) {
                        homeNewspaperAdapter.add(indexBanner + 1, parentClass);
                    } else {
                        homeNewspaperAdapter.add(parentClass);
                    }

                    // The header index is read again after insertion, because it depends on
                    // whether a banner was present.
                    int indexOneClass2 = ItemUtil.getIndex(4, homeNewspaperAdapter.getList());

                    //二级分类
                    List<SubCategoryListBean> item3List = list.get(0).getSubCategoryList();
                    ItemBean subChildClass = new ItemBean();
                    subChildClass.setItem_type(5);
                    subChildClass.setObject(item3List);
                    // The whole subcategory list goes into one full-width type-5 row placed right
                    // after the header.
                    homeNewspaperAdapter.add(indexOneClass2 + 1, subChildClass);
                }
            }
        }

    }

    /**
     * Turns one page of products into rows. Types 9, 10, 11 and 12 go into NewspaperAdapter as
     * periodical rows, and every other type goes into the IMainService adapter. Reflection errors
     * propagate to the caller, which prints them.
     */
    private void onAllGoodsBack(Object oBean) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (oBean == null) {
            return;
        }
        List list;
        String type ;
        if(showType.equals("9")||showType.equals("10")||showType.equals("11")||showType.equals("12")){
            type = PERIODICAL;
        }else {
            type = COMMODITY;
        }
        if (showType.equals("12")) {
            // A cached object of another class is ignored instead of cast.
            if(!(oBean instanceof NFTProductResult)){
                return;
            }
            list = ((NFTProductResult) oBean).getList();
        } else {
            Method method;
                method = oBean.getClass().getMethod("getList");
            list = (List) method.invoke(oBean);
        }

        if (list == null) {
            list = new ArrayList();
        }

        // A page shorter than the page size means no more pages, so load-more is turned off until
        // the next refresh.
        if (list.size() < 10) {
            dataBinding.srlLayout.setEnableLoadMore(false);
        }
        /////////////数据封装
        if (type.equals(PERIODICAL)) {//电子报刊
            if (pageNum == 1) {
                if(LocalCacheUtils.getCacheData("category_banner_new_v1" + categoryUuid) != null){
                    onBannerDataBack((List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid));
                    requestBannerData(categoryUuid);//子分类的Banner广告

                }else {
                    requestBannerData(categoryUuid);//子分类的Banner广告
                }
                // On page 1 only the type-2 rows are cleared. The banner, header and subcategory
                // rows stay, and the new page then replaces the old products instead of being
                // added to them.
                int indexBannerITem = ItemUtil.getIndex(2, homeNewspaperAdapter.getList());//商品
                if (indexBannerITem != -1) { //商品
                    ItemUtil.clearCurrentList(2, homeNewspaperAdapter.getList());
                }
            }

            // An empty page adds one no-data row and stops, on any page number.
            if(list.size()==0){
                ItemBean  itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                String Kvs = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                itemBean.setObject(TextUtils.isEmpty(Kvs) ? mContext.getString(R.string.text_common_no_data) : Kvs);
                homeNewspaperAdapter.add(itemBean);
                return;
            }

            // showType 12 rows get type 2 and showType 13 rows get type 3. Rows of any other show
            // type keep ItemBean's default type, and the type-0 search below relies on that.
            for (int j = 0; j < list.size(); j++) {
                ItemBean item = new ItemBean();
                if (showType.equals("12")) {
                    item.setItem_type(2);
                    item.setObject(list.get(j));

                } else if (showType.equals("13")) { // 子分类
                    item.setItem_type(3);
                    item.setObject(list.get(j));
                } else {
                    item.setObject(list.get(j));
                }
                homeNewspaperAdapter.add(item);
            }
        } else {//商品条目
            if (pageNum == 1) {
                // ReflectUtils is pointed at the adapter before clear is called. Later pages call
                // addAll without this init, so they depend on whichever target the last init set.
                ReflectUtils.getInstance().init(adapter);
                ReflectUtils.getInstance().invokeGet("clear");
            }
            // The no-data row is put into the page list itself so it reaches the adapter through
            // the same addAll call.
            if(list.size()==0){
                ItemBean  itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                String Kvs = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                itemBean.setObject(TextUtils.isEmpty(Kvs) ? mContext.getString(R.string.text_common_no_data) : Kvs);
                list.add(itemBean);
            }
            //大图广告样式
            if (pageNum == 1) {
                // A non-empty cached banner goes in as a type-1 row at index 0. The exposure
                // listener relies on this when it treats data index 0 as the banner, and adsBeans
                // is synced to match.
                if(LocalCacheUtils.getCacheData("category_banner_new_v1" + categoryUuid) != null && ((List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid)).size()>0){
                    ItemBean itemBannerObject = new ItemBean();
                    itemBannerObject.setObject((List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid));
                    itemBannerObject.setItem_type(1);
                    list.add(0, itemBannerObject);
                    adsBeans.clear();
                    adsBeans.addAll((List<AdsBean>) ThridConstants.dataCache.getObjectCache("category_banner_new_v1" + categoryUuid));
                }

                // onBannerDataBack returns at once for showType 4. So for this adapter a fresh
                // banner only updates the cache and adsBeans, and it appears on the next page-1
                // load.
                requestBannerData(categoryUuid);//子分类的Banner广告
            }
            ReflectUtils.getInstance().invokeSet("addAll", list);
        }

        // 滑动到对应的电子报刊版上
        if(showType.equals("9")){//期次跳转
            for (int i = 0; i < homeNewspaperAdapter.getList().size(); i++) {
                if (homeNewspaperAdapter.getList().get(i).getItem_type() ==0) {
                    ReflectUtils.getInstance().init(homeNewspaperAdapter.getList().get(i).getObject());
                    if (!TextUtils.isEmpty(electronicPeriods) && String.valueOf(pageNum).equals("1")) {
                        if(ReflectUtils.getInstance().invokeGet("getIssueNo").equals(electronicPeriods)){
                            GridLayoutManager manager = (GridLayoutManager) dataBinding.rvNewspaper.getLayoutManager();
                            manager.scrollToPositionWithOffset(i, 0);

                        }
                    }
                }
            }
        }


    }

    private HomePageExposeUtil homePageExposeUtil;

    /**
     * 请求商城Banner数据
     */
    private void requestBannerData(String categoryUuid) {
        Map<String, String> params = new HashMap<>();
        // Without a category id the request goes out with only the newPic parameter.
        if (!TextUtils.isEmpty(categoryUuid)) {
            params.put("productCategoryUuid", categoryUuid);
        }
        params.put("newPic", "1");
        try {
            if (basePostRequest != null) {
                basePostRequest.requestString("https://shop.example/api/products/categorys/v2/getBanners/app", params, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        try {
                            List<AdsBean> banner = GsonUtil.changeGsonToList(responseData.getData(), AdsBean.class);
                            // The cache and adsBeans are updated before the rows change, so cached
                            // reads and exposure lookups see the new list.
                            LocalCacheUtils.saveCacheData("category_banner_new_v1" + categoryUuid,banner);
                            adsBeans.clear();
                            adsBeans.addAll(banner);
                            onBannerDataBack(banner);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String message, String code) {
                        LogUtil.i(TAG, "---广告图---requestFail:" + message + ",code:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 品类Banner广告回调
     * @param bannerBean
     */
    private void onBannerDataBack(List<AdsBean> bannerBean) {
        // For non-removing fragments other than showType 4, the existing banner row is replaced.
        // An empty or null list just removes it and leaves adsBeans as it was.
        if (!isRemoving()) {
            if(showType.equals("4")){
                return;
            }
            int indexBanner = ItemUtil.getIndex(1, homeNewspaperAdapter.getList());
            if (indexBanner != -1) {//数据广告轮播图
                homeNewspaperAdapter.removed(indexBanner);
            }
            if (bannerBean != null && bannerBean.size()>0) {
                ItemBean itemBannerObject = new ItemBean();
                itemBannerObject.setObject(bannerBean);
                itemBannerObject.setItem_type(1);
                homeNewspaperAdapter.add(0, itemBannerObject);
                adsBeans.clear();
                adsBeans.addAll(bannerBean);
            }
        }
    }

    @Override
    protected void onListener() {
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {    // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh turns load-more back on after a short page, returns to page 1, and drops
                // the issue filter.
                dataBinding.srlLayout.setEnableLoadMore(true);
                pageNum = 1;
                electronicPeriods ="";
                loadData();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested. If the request fails, the product callback lowers
                // pageNum again.
                pageNum = pageNum + 1;
                loadData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent event) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so a later initView can register again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (homeNewspaperAdapter != null) {
            // Stops the adapter's timer when the view goes away.
            homeNewspaperAdapter.cancelTimer();
        }
    }
}
