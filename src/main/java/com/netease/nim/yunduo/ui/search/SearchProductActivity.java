/*
 * Runs a product search screen: a keyword bar, a horizontal row of sort tabs with a drop-down
 * submenu, a right-hand drawer of category tags and price ranges, and, for showType "13", a grid
 * of year sub-categories. doBusiness reads the launch extras, builds the tab list and asks the
 * presenter for the parent category uuid. onParentCategoryTagsUuid seeds categoryUuidsBuilder and
 * calls before2StartSearchProduct, which refetches brands and tags when the keyword has changed
 * and then calls startSearchProduct to send every condition field to the presenter. The presenter
 * answers through the on...Back callbacks, which fill the list, the tabs, the submenu and the
 * drawer. The sort fields, brand, prices, subFilterTags, categoryUuidsBuilder and
 * keyword/oldKeyword are shared by all handlers, and most taps change some of them and then call
 * startSearchProduct again.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.AppBarStateChangeListener;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySearchProductBinding;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.product.AutoFlexableLayout;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the presenter's view: results come back through the on...Back methods, and the
 * activity also listens for the keyboard search action on the keyword field.
 */
public class SearchProductActivity extends BaseActivity implements SearchProductContract.View, TextView.OnEditorActionListener {
    /**
     * Extras key for the starting keyword; the start helpers and doBusiness both use it, so they
     * stay in step.
     */
    private static final String KEY_SEARCH_TAG = "searchTag";
    /**
     * Values carried by the "layout" extra and held in currentLayout; onProductDataBack picks a
     * two-column grid only for LAYOUT_TWO_COLUMN and a single-column list for any other value.
     */
    public static final String LAYOUT_ONE_COLUMN = "column1";
    public static final String LAYOUT_TWO_COLUMN = "column2";
    /**
     * Created in doBusiness; every later call is guarded by a null check except the calls in
     * switch2SearchTipUi and onDestroyView.
     */
    private SearchProductContract.Presenter presenter;

    private ActivitySearchProductBinding dataBinding;
    /**
     * A null adapter makes the next onProductDataBack rebuild the layout manager, spacing and
     * adapter; the layout toggle sets it to null on purpose to force that rebuild.
     */
    private ProductListAdapter productListAdapter;
    /**
     * Kept so the old decoration can be removed before a new one is added; without this, spacing
     * from each rebuild would stack.
     */
    private SpaceItemDecoration spaceItemDecoration;

    /**
     * Read from the "layout" extra and flipped between the two layout constants by the sort tab.
     */
    private String currentLayout;
    /**
     * Category condition sent to the presenter: the parent tag uuid prefix, then ",<sub-category
     * uuid>" from onSubCategorysDataBack, then any selected year uuids.
     */
    private StringBuilder categoryUuidsBuilder;
    /**
     * Length of the parent prefix, recorded in onParentCategoryTagsUuid; the year handlers cut the
     * builder back to this length plus the sub-category segment.
     */
    private int categoryUuidSize;

    //定义排序各属性的参数
    String sortBySynthesize = "true"; //综合
    /**
     * The sort fields are passed to the presenter as they stand, with an empty string meaning "not
     * used"; resetOuterCondition empties all of them, so sortBySynthesize keeps its "true" only
     * until the first tab tap.
     */
    String sortByComment; //评论数
    String sortBySales; //销量
    String sortByPrice; //价格

    //排序最外层的排序集合
    List<FilterKeywordBean> arrayList;

    /**
     * Draws arrayList, the tab list built in doBusiness; the listeners depend on its order: 0
     * composite, 1 sales, 2 price, 3 brand, and 4 the layout toggle when present.
     */
    SearchTitleAdapter searchTitleAdapter;

    /**
     * Category uuid from the "categoryUuids" extra; addUuid appends it to subFilterTags, and
     * resetRightCondition empties it, so later keyword searches leave it out.
     */
    String uuid;

    /**
     * Passed to the presenter with the parent-tag, brand and tag requests.
     */
    String parentUuid;

    /**
     * Starting keyword; before2StartSearchProduct treats an empty value as no keyword and only
     * shows a toast.
     */
    String searchTag = "";
    /**
     * Selected year numbers, each followed by a comma, as built by the year grid handler; cleared
     * when the keyword changes or "all years" is chosen.
     */
    String yearNames;
    String detailType;

    //品牌内容
    String brand;

    /**
     * 0 for the two-column layout and 1 for the single column; onProductDataBack sets it again
     * from currentLayout and passes it to ProductListAdapter.
     */
    int category = 0;
    //最低价格
    String minPrice;
    //最高价格
    String maxPrice;
    //输入框的内容
    String keyword;

    //用于控制是否传递关键字
    private boolean needKeyWord = true;

    /**
     * "13" requests the year sub-categories and enables the collapsing year bar; an empty value
     * adds the layout-toggle tab. A keyword change on a "13" page resets it to empty.
     */
    private String showType = "";
    /**
     * Year entries from onSubCategorysDataBack; their check flags record which years are selected.
     */
    List<SubCategoryListBean> subCategoryListBeanList;
    private String allYear;

    /**
     * Comma-joined category uuids chosen in the drawer, plus uuid through addUuid;
     * getAllFilterCondition rebuilds it from the drawer adapters.
     */
    StringBuilder subFilterTags;
    /**
     * Price range fields, created in onPriceSectionDataBack and null until then, so each use
     * checks for null.
     */
    private EditText edt_lttbl_region_min;
    private EditText edt_lttbl_region_max;
    private TextView old_tv_iltri_text;
    private ImageView old_imgv_iltri_icon;

    /**
     * Replaced each time a submenu popup is built, so the holders of the current popup always
     * report to the current outer tab.
     */
    private ItemClickListener condition2ItemClickListener;
    /**
     * At most one submenu popup is tracked; hideConditionPopupWindow dismisses it before another
     * is built.
     */
    private PopupWindow conditionPopupWindow;
    private AutoFlexableLayout afl_lttbt_history_tag;
    /**
     * Localized labels filled by initLanguage; each use falls back to a string resource when the
     * lookup is empty.
     */
    private String filter;
    private String brandLabel;
    private String price;
    private String salesVolume;
    private String reviewsTip;
    private String comprehensive;
    private String recommended;

    /**
     * Log tag used by the debug logging in this class.
     */
    private final String TAG = "ftx";
    /**
     * Ids with the same values as the string literals used when the tabs and submenu entries are
     * built and matched; a change here has to be made there too.
     */
    private final String SUB_ZONGHE = "subZonghe";
    private final String COMMENT_DESC = "subConment";
    private final String SUB_BRAND = "subBrand";
    private final String SALES_COUNT = "subSales";
    private final String SUB_PRICE = "subPrice";
    private final String PRICE_DESC = "subPriceDesc";
    private final String SORT = "sort";
    /**
     * When 1, the category condition sent to the presenter is uuid alone instead of
     * categoryUuidsBuilder.
     */
    private int needParent = 0;
    private String sort;
    /**
     * Localized toast texts for the drawer confirm checks and price field hints, each with a
     * resource fallback.
     */
    private String searchFilterCondition;
    private String toastMinPrice;
    private String toastMaxPrice;
    private String priceMin;
    private String proceMax;

    /**
     * Layout inflated by the base activity; doBusiness then binds data binding to its root.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_search_product;
    }

    /**
     * Wires the whole screen. initLanguage runs before the tab list is built so the localized
     * labels are available for the tab titles, and the intent extras are read before the tabs and
     * list setup that depend on showType and currentLayout.
     */
    @Override
    public void doBusiness(Context context, View mRoot) {
        dataBinding = (ActivitySearchProductBinding) DataBindingUtil.bind(mRoot);
        presenter = new SearchProductPresenter(this, this);
        presenter.onCreate();
        initLanguage();
        // The search/cancel text button stays hidden until the keyword field is touched.
        dataBinding.layoutSearchProdTitle1.tvLsbSearch.setVisibility(View.GONE);

        // Tapping the displayed keyword chip closes the page.
        dataBinding.layoutSearchProdTitle1.tvLsbTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing string extras come back as null; needKeyWord defaults to true and needParent to
        // 0.
        if (getIntent() != null) {
            currentLayout = getIntent().getStringExtra("layout");
            uuid = getIntent().getStringExtra("categoryUuids");
            parentUuid = getIntent().getStringExtra("parentUuid");
            searchTag = getIntent().getStringExtra(KEY_SEARCH_TAG);
            needKeyWord = getIntent().getBooleanExtra("needKeyWord", true);
            showType = getIntent().getStringExtra("showType");
            detailType = getIntent().getStringExtra("detailType");
            yearNames = getIntent().getStringExtra("yearNames");
            needParent = getIntent().getIntExtra("needParent", 0);
        }

        dataBinding.layoutSearchProdTitle1.imgvLsbSearchIcon.setVisibility(View.GONE);
        // Only manual load-more is allowed; pull-to-refresh and automatic load-more are both off.
        dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
        dataBinding.srlSearchProdListContainer.setEnableRefresh(false);
        dataBinding.srlSearchProdListContainer.setEnableAutoLoadMore(false);
        // Loads the next page with the same conditions, taking the keyword from the chip so that
        // unsent text in the input field is ignored.
        dataBinding.srlSearchProdListContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                keyword = dataBinding.layoutSearchProdTitle1.tvLsbTag.getText().toString();
                oldKeyword = keyword;
                String needKeyword = "";
                if (needKeyWord) {
                    needKeyword = keyword;
                }
                // Keeps uuid in subFilterTags before paging, the same as a new search does.
                addUuid();
                if (presenter != null) {
                    presenter.requestLoadMoreProduct(needParent == 1 ? uuid : categoryUuidsBuilder.toString(), sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, needKeyword, minPrice, maxPrice, detailType, yearNames);
                }
            }
        });

        // On finger-up, moves the chip's keyword into the input field, hides the chip, opens the
        // keyboard and shows the history and hot-keyword panel; returning false lets the EditText
        // still handle the touch.
        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Cleared first so that cancel only restores a keyword when the chip was
                    // showing one.
                    oldKeyword = "";
                    if(dataBinding.layoutSearchProdTitle1.tvLsbTag.getVisibility() == View.VISIBLE){
                        String tagKeyword = dataBinding.layoutSearchProdTitle1.tvLsbTag.getText().toString();
                        if(TextUtils.isEmpty(tagKeyword)){
                            tagKeyword = "";
                        }
                        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setText(tagKeyword);
                        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setSelection(tagKeyword.length());
                        oldKeyword = tagKeyword;
                    }
                    dataBinding.layoutSearchProdTitle1.tvLsbTag.setVisibility(View.GONE);
                    dataBinding.layoutSearchProdTitle1.edtLsbInputText.requestFocus();
                    dataBinding.layoutSearchProdTitle1.edtLsbInputText.setCursorVisible(true);
                    showKeyboard(dataBinding.layoutSearchProdTitle1.edtLsbInputText);
                    // Hides the list and filter bar and requests history and hot keywords.
                    switch2SearchTipUi();
                    dataBinding.layoutSearchProdTitle1.imgvLsbBack.setVisibility(View.GONE);
                    dataBinding.layoutSearchProdTitle1.edtLsbInputText.setHint(TextUtils.isEmpty(searchKeyword) ? mContext.getString(R.string.text_keyword) : searchKeyword);
                    // The cancel handler compares the button text with this same string, so the
                    // two must match.
                    dataBinding.layoutSearchProdTitle1.tvLsbSearch.setText(getResources().getString(R.string.cancel));
                    dataBinding.layoutSearchProdTitle1.tvLsbSearch.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Builds the tabs; getId values decide behaviour: "subZonghe" and "subConment" set sort
        // fields, "brand" receives the brand list, and "sort" toggles the layout.
        arrayList = new ArrayList<>();
        FilterKeywordBean commonFilterKeywordBean = new FilterKeywordBean();
        commonFilterKeywordBean.setKeyword(TextUtils.isEmpty(comprehensive) ? getString(R.string.text_comprehensive) : comprehensive);
        // The composite tab has two sub entries, so tapping it opens the submenu; its first entry
        // shares the id "subZonghe" so picking it sets sortBySynthesize.
        commonFilterKeywordBean.setId("subZonghe");
        //子列表的设置
        List<FilterKeywordBean> subKeyword = new ArrayList<>();
        FilterKeywordBean recommendedKeyword = new FilterKeywordBean();
        recommendedKeyword.setKeyword(TextUtils.isEmpty(recommended) ? getString(R.string.text_recommended) : recommended);
        recommendedKeyword.setId("subZonghe");
        subKeyword.add(recommendedKeyword);
        FilterKeywordBean reviewsKeyword = new FilterKeywordBean();
        reviewsKeyword.setKeyword(TextUtils.isEmpty(reviewsTip) ? getString(R.string.text_reviews_tip) : reviewsTip);
        reviewsKeyword.setId("subConment");
        subKeyword.add(reviewsKeyword);
        commonFilterKeywordBean.setSubKeyword(subKeyword);
        arrayList.add(commonFilterKeywordBean);

        FilterKeywordBean salesFilterKeywordBean = new FilterKeywordBean();
        salesFilterKeywordBean.setKeyword(TextUtils.isEmpty(salesVolume) ? getString(R.string.text_sales_volume) : salesVolume);
        salesFilterKeywordBean.setId("subSales");
        arrayList.add(salesFilterKeywordBean);

        FilterKeywordBean PriceFilterKeywordBean = new FilterKeywordBean();
        PriceFilterKeywordBean.setKeyword(TextUtils.isEmpty(price) ? getString(R.string.text_price) : price);
        PriceFilterKeywordBean.setId("subPrice");
        arrayList.add(PriceFilterKeywordBean);

        FilterKeywordBean brandFilterKeywordBean = new FilterKeywordBean();
        brandFilterKeywordBean.setKeyword(TextUtils.isEmpty(brandLabel) ? getString(R.string.text_brand) : brandLabel);
        // Gets its sub entries later in onBrandsDataBack; until then a tap takes the no-submenu
        // branch.
        brandFilterKeywordBean.setId("brand");
        arrayList.add(brandFilterKeywordBean);

        // The layout-toggle tab is added only when no showType was passed.
        if (StringUtil.isNull(showType)) {
            FilterKeywordBean sortFilterKeywordBean = new FilterKeywordBean();
            sortFilterKeywordBean.setKeyword(TextUtils.isEmpty(sort) ? getString(R.string.sort) : sort);
            sortFilterKeywordBean.setId("sort");
            arrayList.add(sortFilterKeywordBean);
        }

        // The reply goes to onParentCategoryTagsUuid, which continues with the first search when a
        // uuid came back.
        if (presenter != null) {
            presenter.requestParentCategoryTagsUuid(uuid, parentUuid);
        }

        // Handles the first tap on a tab. Every tap clears the drawer tags and prices and resets
        // the drawer label colour, so a tab choice replaces the drawer filters.
        SearchTitleAdapter.OnItemClickListener onItemClickListener = new SearchTitleAdapter.OnItemClickListener() {
            @Override
            public void onTabSelected(int position, View view, Object object) {
                Log.e("SOLLL" , "onTabSelected=========");
                dataBinding.tvSearchProdFilterText.setTextColor(getResources().getColor(R.color.night_1E1C27));
                subFilterTags.delete(0, subFilterTags.length());
                minPrice = "";
                maxPrice = "";

                FilterKeywordBean filterKeywordBean = (FilterKeywordBean) object;
                // The tab whose label matches the sort label toggles the layout; every other tab
                // changes the sort.
                if (!filterKeywordBean.getKeyword().equals(TextUtils.isEmpty(sort) ? getString(R.string.sort) : sort)) {
                    LogUtil.e(TAG, "首次点击了:" + filterKeywordBean.getKeyword());
                    LinearLayout linearLayout = (LinearLayout) view;
                    ImageView iltri_icon = linearLayout.findViewById(R.id.imgv_iltri_icon);

                    iltri_icon.setBackground(getResources().getDrawable(R.mipmap.icon_gray_arrow_up));
                    // The tab view's tag is matched against tab ids; the bean found is only
                    // logged.
                    String sortTag = linearLayout.getTag().toString();
                    LogUtil.e(TAG, "indexTag2:" + sortTag);

                    FilterKeywordBean newFilterKeywordBean = new FilterKeywordBean();
                    for (int i = 0; i < arrayList.size(); i++) {
                        FilterKeywordBean keywordBean = arrayList.get(i);
                        if (TextUtils.equals(sortTag, keywordBean.getId())) {
                            newFilterKeywordBean = keywordBean;
                            break;
                        }
                    }
                    LogUtil.e(TAG, "获取到的子列表id2:" + newFilterKeywordBean.getId());

                    // Clears every sort and the brand, so only one sort is active after the tap.
                    resetOuterCondition();
                    boolean isOneSelection = filterKeywordBean.getSubKeyword() == null;
                    if (!isOneSelection) {
                        LogUtil.e(TAG, "获取到的子列表2:" + filterKeywordBean.getSubKeyword().size() + ",postion:" + position);
                        // With sub entries, a search runs with all sorts cleared and then the
                        // submenu opens under the tab row.
                        startSearchProduct();
                        showConditionPopupWindow2(dataBinding.rlvSearchProdFilterContainer, view, filterKeywordBean, position);

                    } else {
                        // Sales sorts descending. Price sorts ascending: the view tag is set to
                        // "desc", and onOnly2TagTabSelected2 flips it, so tag and bean id both end
                        // as "asc". The brand tab without entries only keeps the cleared
                        // conditions.
                        if (1 == position) {
                            sortBySales = "desc";
                        } else if (2 == position) {
                            sortByPrice = "asc";
                            linearLayout.setTag("desc");
                            onOnly2TagTabSelected2(linearLayout, filterKeywordBean);
                        }
                        if (searchTitleAdapter != null) {
                            searchTitleAdapter.setSelectedPosition(position, filterKeywordBean.getKeyword());
                        }

                        startSearchProduct();
                    }
                } else {
                    //排序,图标切换
                    if (category == 0) {
                        category = 1;
                    } else {
                        category = 0;
                    }
                    // Flips the layout; the adapter is dropped and the held list is replayed
                    // through onProductDataBack, which builds the matching layout manager and
                    // spacing.
                    currentLayout = currentLayout.equals(LAYOUT_TWO_COLUMN) ? LAYOUT_ONE_COLUMN : LAYOUT_TWO_COLUMN;
                    searchTitleAdapter.setCurrentLayout(currentLayout);
                    searchTitleAdapter.notifyItemChanged(position);
                    if (productListAdapter != null && productListAdapter.goodCategoryTitleBeans != null) {
                        List<SearchProductBean> goodCategoryTitleBeans = productListAdapter.goodCategoryTitleBeans;
                        productListAdapter = null;
                        onProductDataBack(goodCategoryTitleBeans);
                    }
                }
            }

            // Handles a tap on the tab that is already selected. The price tab is skipped in the
            // first search because its branch below starts its own search after flipping the
            // order.
            @Override
            public void onTabReselected(int position, View view, Object object) {
                Log.e("SOLLL" , "onTabReselected=========");
                dataBinding.tvSearchProdFilterText.setTextColor(getResources().getColor(R.color.night_1E1C27));
                subFilterTags.delete(0, subFilterTags.length());
                minPrice = "";
                maxPrice = "";

                if (2 != position) {
                    startSearchProduct();
                }
                FilterKeywordBean filterKeywordBean = (FilterKeywordBean) object;
                LogUtil.e(TAG, "重复点击了:" + filterKeywordBean.getKeyword());
                // A tab with sub entries toggles its submenu; isShowSubDialog is also cleared by
                // the popup's dismiss listener.
                if (filterKeywordBean.getSubKeyword() != null) {
                    //弹框已显示时,只重置标记,不再重复弹出
                    LogUtil.e(TAG, "获取到的子列表3:" + filterKeywordBean.getSubKeyword().size());
                    if (!isShowSubDialog) {
                        showConditionPopupWindow2(dataBinding.rlvSearchProdFilterContainer, view, filterKeywordBean, position);
                    } else {
                        isShowSubDialog = false;
                    }
                } else {
                    boolean isOneSelection = filterKeywordBean.getKeyword().equals(TextUtils.isEmpty(sort) ? getString(R.string.sort) : sort);
                    if (isOneSelection) {
                        if (category == 0) {
                            category = 1;
                        } else {
                            category = 0;
                        }
                        currentLayout = currentLayout.equals(LAYOUT_TWO_COLUMN) ? LAYOUT_ONE_COLUMN : LAYOUT_TWO_COLUMN;
                        searchTitleAdapter.setCurrentLayout(currentLayout);
                        searchTitleAdapter.notifyItemChanged(position);
                        if (productListAdapter != null && productListAdapter.goodCategoryTitleBeans != null) {
                            List<SearchProductBean> goodCategoryTitleBeans = productListAdapter.goodCategoryTitleBeans;
                            productListAdapter = null;
                            onProductDataBack(goodCategoryTitleBeans);
                        }
                    } else {
                        // The view tag holds the previous price order, and the opposite order is
                        // chosen; the search runs before the tab bean's id is set to sortByPrice
                        // below.
                        if (2 == position) {
                            if (TextUtils.equals("asc", view.getTag().toString())) {
                                sortByPrice = "desc";
                            } else {
                                sortByPrice = "asc";
                            }
                            view.setTag(sortByPrice);
                            onOnly2TagTabSelected2(view, filterKeywordBean);
                            startSearchProduct();
                        }
                        filterKeywordBean.setId(sortByPrice);
                        if (searchTitleAdapter != null) {
                            searchTitleAdapter.setSelectedPosition(position, filterKeywordBean.getKeyword());
                        }
                    }
                }
            }
        };

        // The adapter receives currentLayout so the toggle tab can show the matching icon.
        searchTitleAdapter = new SearchTitleAdapter(this, arrayList);
        searchTitleAdapter.setCurrentLayout(currentLayout);
        searchTitleAdapter.setItemClickListener(onItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rlvSearchProdFilterContainer.setLayoutManager(layoutManager);
        dataBinding.rlvSearchProdFilterContainer.setAdapter(searchTitleAdapter);
        dataBinding.tvSearchProdFilterText.setText(TextUtils.isEmpty(filter) ? getString(R.string.text_filter) : filter);
        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setOnEditorActionListener(this);
        // Both builders are created here and are reused and cleared for the life of the screen,
        // never replaced.
        categoryUuidsBuilder = new StringBuilder();
        subFilterTags = new StringBuilder();
        // oldKeyword is set to empty so the first before2StartSearchProduct sees a changed keyword
        // and fetches brands and tags.
        if (!TextUtils.isEmpty(searchTag) && needKeyWord) {
            keyword = searchTag;
            oldKeyword = "";
        }
        // Without a category uuid, the search starts now; with one, it waits for
        // onParentCategoryTagsUuid.
        if (StringUtil.isNull(uuid)) {
            before2StartSearchProduct(searchTag);
        }

        dataBinding.dlSearchProdContainer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            // Closing the drawer only recomputes the conditions and colours the filter label: red
            // when any tag or both prices are set. It does not search; the confirm button does.
            @Override
            public void onDrawerClosed(View view) {
                getAllFilterCondition();
                int resultColor;
                if (!TextUtils.isEmpty(subFilterTags.toString()) || (TextUtils.isEmpty(minPrice) == false && TextUtils.isEmpty(maxPrice) == false)) {
                    resultColor = getResources().getColor(R.color.red_4);
                } else {
                    resultColor = getResources().getColor(R.color.night_1E1C27);
                }
                dataBinding.tvSearchProdFilterText.setTextColor(resultColor);
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });

        onViewClick();
    }

    /**
     * Tag values stored on drawer lists to record whether they are collapsed or expanded.
     */
    private final String CLAPSE = "clapse";
    private final String EXPAND = "expand";

    /**
     * Looks up localized labels by group and key; callers substitute a string resource when a
     * lookup is empty. It runs before the tabs are built, so their titles use these values.
     */
    private void initLanguage() {

        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        dataBinding.tvSearchConfirm.setText(TextUtils.isEmpty(commonSure) ?getString(R.string.text_common_sure):commonSure);
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        searchKeyword = LocalCacheUtils.getLanguageKVSName("search", "keyword");
        searchRecent = LocalCacheUtils.getLanguageKVSName("search", "recent");

        String reset = LocalCacheUtils.getLanguageKVSName("mall", "reset");
        dataBinding.tvSearchReset.setText(TextUtils.isEmpty(reset) ? getString(R.string.text_reset) : reset);

        proceMax = LocalCacheUtils.getLanguageKVSName("mall", "price_max");
        priceMin = LocalCacheUtils.getLanguageKVSName("mall", "price_min");
        priceRange = LocalCacheUtils.getLanguageKVSName("mall", "price_range");
        filter = LocalCacheUtils.getLanguageKVSName("mall", "filter");
        brandLabel = LocalCacheUtils.getLanguageKVSName("mall", "brand");
        price = LocalCacheUtils.getLanguageKVSName("mall", "price");
        salesVolume = LocalCacheUtils.getLanguageKVSName("mall", "sales_volume");
        comprehensive = LocalCacheUtils.getLanguageKVSName("mall", "comprehensive");
        reviewsTip = LocalCacheUtils.getLanguageKVSName("mall", "reviews_tip");
        recommended = LocalCacheUtils.getLanguageKVSName("mall", "recommended");
        allYear = LocalCacheUtils.getLanguageKVSName("mall", "all_year");
        dataBinding.tvYear.setText(TextUtils.isEmpty(allYear) ? getString(R.string.text_all_year) : allYear);

        sort = LocalCacheUtils.getLanguageKVSName("activity", "sort");
        searchFilterCondition = LocalCacheUtils.getLanguageKVSName("mall", "toast_filter_condition");
        toastMinPrice = LocalCacheUtils.getLanguageKVSName("mall", "toast_min_price");
        toastMaxPrice = LocalCacheUtils.getLanguageKVSName("mall", "toast_max_price");
        toastPrice = LocalCacheUtils.getLanguageKVSName("mall", "toast_price");
    }

    /**
     * Starts the screen with a category, parent category, keyword and layout; no needParent is
     * passed, so it defaults to 0.
     */
    public static void startSearchProductActivity(Activity activity, String uuid, String parentUuid, String searchTag, String layout, boolean needKeyWord) {
        Intent intent = new Intent(activity, SearchProductActivity.class);
        intent.putExtra(KEY_SEARCH_TAG, searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", uuid);
        intent.putExtra("parentUuid", parentUuid);
        intent.putExtra("needKeyWord", needKeyWord);
        activity.startActivity(intent);
    }

    //跳转到搜索界面
    public static void startSearchProductActivity(Activity activity, String uuid, String searchTag, String layout, boolean needKeyWord) {
        // Same as the version above without parentUuid, which then arrives as null.
        Intent intent = new Intent(activity, SearchProductActivity.class);
        intent.putExtra(KEY_SEARCH_TAG, searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", uuid);
        intent.putExtra("needKeyWord", needKeyWord);
        activity.startActivity(intent);
    }

    /**
     * Passes categoryUuid under the "categoryUuids" extra, so it arrives as uuid. needParent 1
     * makes startSearchProduct send that value alone as the category condition.
     */
    public static void startSearchProductActivity(Activity activity, String categoryUuid, String searchTag, String layout, boolean needKeyWord, int needParent) {
        Intent intent = new Intent(activity, SearchProductActivity.class);
        intent.putExtra(KEY_SEARCH_TAG, searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", categoryUuid);
        intent.putExtra("needKeyWord", needKeyWord);
        intent.putExtra("needParent", needParent);
        activity.startActivity(intent);
    }

    //把uuid拼接到筛选标签中
    private void addUuid() {
        // Adds uuid to subFilterTags once, with a comma when the builder already has text: for
        // example "a1" with uuid "u9" becomes "a1,u9", and a second call leaves it unchanged.
        if (!TextUtils.isEmpty(uuid)) {
            if (!subFilterTags.toString().contains(uuid)) {
                if (subFilterTags.toString().length() > 0) {
                    subFilterTags.append(",");
                }
                subFilterTags.append(uuid);
            }
        }
    }

    /**
     * Turns each brand into an unselected sub entry whose id and label are the brand name,
     * attaches the list to the "brand" tab, and refreshes the tab row; a null or empty list leaves
     * the tab without a submenu.
     */
    @Override
    public void onBrandsDataBack(List<BrandBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            List<FilterKeywordBean> subKeyword = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                BrandBean brandBean = beanList.get(i);
                FilterKeywordBean keywordBean = new FilterKeywordBean();
                keywordBean.setSelectFlag(0);
                keywordBean.setKeyword(brandBean.getBrandName());
                keywordBean.setId(brandBean.getBrandName());
                keywordBean.setUuid(brandBean.getBrandUuid());
                subKeyword.add(keywordBean);
            }
            for (int i = 0; i < arrayList.size(); i++) {
                FilterKeywordBean keywordBean = arrayList.get(i);
                boolean notTop = keywordBean.getId().equals("brand");
                if (notTop) {
                    FilterKeywordBean keywordBeanTop = arrayList.get(i);
                    keywordBeanTop.setSubKeyword(subKeyword);
                }
            }
            if (searchTitleAdapter != null) {
                searchTitleAdapter.setBeanList(arrayList);
            }
        }
    }

    //第二层的条件弹框
    private void showConditionPopupWindow2(View anchor, View view, FilterKeywordBean outterFilterKeywordBean, int position) {
        // Builds the drop-down under the tab row. Position 0 gets a single-column list with no
        // button bar, and a tap applies at once. Other positions get a two-column grid with reset
        // and confirm for multi-select.
        if (outterFilterKeywordBean == null) {
            return;
        }
        isShowSubDialog = true;
        hideConditionPopupWindow();
        conditionPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(SearchProductActivity.this).inflate(R.layout.layout_recycleview_with_bottom_corner, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        //仅品牌列表做高度限制
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        // Only non-composite lists are capped: more than 14 entries get 7 rows of 35dp plus 15dp,
        // so 16 brands show in 260dp and scroll.
        if (0 == position) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (outterFilterKeywordBean.getSubKeyword() != null && outterFilterKeywordBean.getSubKeyword().size() > 14) {
                lp.height = 7 * SystemUtil.dp2px(mContext, 35) + SystemUtil.dp2px(mContext, 15);
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        recyclerView.setLayoutParams(lp);
        LinearLayout llSearchProdBottomOpContainer = contentView.findViewById(R.id.ll_search_prod_bottom_op_container);

        //品牌列表为2列
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 0 == position ? 1 : 2));
        // The reset/confirm bar appears only for multi-select lists.
        llSearchProdBottomOpContainer.setVisibility(0 == position ? View.GONE : View.VISIBLE);

        TextView tvSearchReset = contentView.findViewById(R.id.tv_search_reset);
        String reset = LocalCacheUtils.getLanguageKVSName("mall", "reset");
        tvSearchReset.setText(TextUtils.isEmpty(reset) ? getString(R.string.text_reset) : reset);
        TextView tvSearchConfirm = contentView.findViewById(R.id.tv_search_confirm);
        tvSearchConfirm.setText(TextUtils.isEmpty(commonSure) ?getString(R.string.text_common_sure):commonSure);
        if (condition2ItemClickListener != null) {
            condition2ItemClickListener = null;
        }
        // A tap on the first tab stores the item's id on the outer tab. Every tap clears all sorts
        // and the brand, and then sets the one matching sort. Any id other than the two sort ids
        // is treated as a brand name.
        condition2ItemClickListener = new ItemClickListener<FilterKeywordBean>() {
            @Override
            public void onClick(int itemPosition, FilterKeywordBean item) {

                // The tab label is the first two characters of the entry text: an entry "ABCD"
                // gives "AB". A brand entry uses its full text instead.
                String tag = item.getKeyword();
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.length() > 2) {
                        tag = tag.substring(0, 2);
                    }
                    item.setShowDropTip(true);
                    // The chosen id is stored on the outer tab, and the next popup's holders
                    // receive it as the current selection.
                    if (0 == position) {
                        outterFilterKeywordBean.setId(item.getId());
                    }
                    //重置排序和品牌条件
                    resetOuterCondition();
                    LogUtil.e("ftx", "选中的item的id为:" + item.getId());
                    // Entries other than the two sort ids are brands; for multi-select lists,
                    // confirm later rebuilds brand from the selected entries.
                    if (TextUtils.equals("subZonghe", item.getId())) {
                        sortBySynthesize = "true";
                    } else if (TextUtils.equals("subConment", item.getId())) {
                        sortByComment = "desc";
                    } else {
                        brand = item.getKeyword();
                        tag = item.getKeyword();
                    }
                } else {
                    tag = "";
                }
                // Only the single-select list applies on tap: it highlights the tab, closes the
                // popup and searches.
                if (0 == position) {
                    if (searchTitleAdapter != null) {
                        searchTitleAdapter.setSelectedPosition(position, tag);
                    }

                    hideConditionPopupWindow();
                    startSearchProduct();
                }
            }

            @Override
            public void onLongClick(int itemPosition, FilterKeywordBean item) {

            }
        };

        if (outterFilterKeywordBean.getSubKeyword() != null) {
            SuperRcvAdapter superRcvAdapter = new SuperRcvAdapter(outterFilterKeywordBean.getSubKeyword(), SearchProductActivity.this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    // Each holder gets the outer tab's current id and whether the list is
                    // single-select, plus the shared click listener.
                    return new SearchProdCondViewHolder(SearchProductActivity.this, inflate(R.layout.item_single_text_divider), outterFilterKeywordBean.getId(), position == 0, condition2ItemClickListener);
                }
            };
            recyclerView.setAdapter(superRcvAdapter);
            // Reset clears every selection and the brand and searches again, leaving the popup
            // open.
            tvSearchReset.setOnClickListener(view12 -> {
                List<FilterKeywordBean> listData = superRcvAdapter.getListData();
                for (int i = 0; i < listData.size(); i++) {
                    FilterKeywordBean bean = listData.get(i);
                    bean.setSelectFlag(0);
                }
                superRcvAdapter.notifyDataSetChanged();
                //清空品牌条件
                brand = "";
                // Runs with the sort fields as the last entry tap left them.
                startSearchProduct();
            });
            // Joins every selected entry into brand: "A" and "B" selected give "A,B," and then
            // "A,B". The brand tab (3) is highlighted when brand is set; otherwise the composite
            // tab (0) is.
            tvSearchConfirm.setOnClickListener(view1 -> {
                brand = "";
                List<FilterKeywordBean> listData = superRcvAdapter.getListData();
                for (int i = 0; i < listData.size(); i++) {
                    FilterKeywordBean bean = listData.get(i);
                    if (bean.getSelectFlag() == 1) {
                        brand += bean.getKeyword() + ",";
                    }
                }
                //清除最后一个逗号
                if (brand.length() > 0 && brand.contains(",")) {
                    brand = brand.substring(0, brand.length() - 1);
                }
                if (searchTitleAdapter != null) {
                    if (TextUtils.isEmpty(brand)) {
                        searchTitleAdapter.setSelectedPosition(0, "");

                    } else {
                        searchTitleAdapter.setSelectedPosition(3, "");
                    }
                }

                startSearchProduct();
                hideConditionPopupWindow();
            });

            contentView.findViewById(R.id.all_view).setOnClickListener(view2 ->
                    hideConditionPopupWindow()
            );

            // On dismiss the flag and adapter state are cleared, and the highlight returns to the
            // composite tab unless a brand is set.
            conditionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isShowSubDialog = false;
                    if (searchTitleAdapter != null) {
                        searchTitleAdapter.setSubDialogShowing(isShowSubDialog);
                        if (TextUtils.isEmpty(brand)) {
                            searchTitleAdapter.setSelectedPosition(0, "");
                        }
                    }
                }
            });

            if (searchTitleAdapter != null) {
                searchTitleAdapter.setSubDialogShowing(true);
            }

            conditionPopupWindow.setContentView(contentView);
            // Not focusable, so the screen behind keeps key input; a background drawable is what
            // lets outside touches dismiss a PopupWindow on older Android versions.
            conditionPopupWindow.setFocusable(false);
            conditionPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            conditionPopupWindow.setOutsideTouchable(true);
            conditionPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            conditionPopupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

    /**
     * Flips a tab's tag between "asc" and "desc", with an empty or other tag becoming "asc",
     * stores the result as the bean's id, and colours the label. The icon resource it picks is
     * only logged here.
     */
    private void onOnly2TagTabSelected2(View linearLayout, FilterKeywordBean filterKeywordBean) {
        if (linearLayout != null) {
            String indexTag = linearLayout.getTag().toString();
            LogUtil.e(TAG, "INDEX1:" + indexTag);
            //用于判断正序还是逆序
            String sortOrder;
            int drwableRes;
            if (TextUtils.isEmpty(indexTag) || (!TextUtils.equals("desc", indexTag) && !TextUtils.equals("asc", indexTag))) {
                sortOrder = "asc";
                drwableRes = R.mipmap.icon_check_yellow;
            } else {
                if (TextUtils.equals("asc", indexTag)) {
                    sortOrder = "desc";
                    drwableRes = R.mipmap.icon_check_yellow;
                } else if (TextUtils.equals("desc", indexTag)) {
                    sortOrder = "asc";
                    drwableRes = R.mipmap.icon_check_yellow;
                } else {
                    sortOrder = "asc";
                    drwableRes = -1;
                }
            }

            linearLayout.setTag(sortOrder);
            LogUtil.e(TAG, "INDEX2:" + sortOrder + ",drwableRes:" + drwableRes);
            filterKeywordBean.setShowDropTip(true);
            filterKeywordBean.setId(sortOrder);
            TextView textView = linearLayout.findViewById(R.id.tv_iltri_text);
            textView.setTextColor(getResources().getColor(R.color.yellow_10));

        }
    }

    /**
     * A non-empty result ends the refresh and load-more states and shows the list. An empty one
     * shows the no-data view without finishing load-more; onHasNoMoreDataBack does that.
     */
    @Override
    public void onProductDataBack(List<SearchProductBean> beanList) {
        if (beanList.size() > 0) {
            //先隐藏搜索关键tips栏
            switch2EmptyUi(false);
            // The list is shown before the adapter is updated, so the tip panel never covers
            // results.
            dataBinding.srlSearchProdListContainer.finishRefresh();
            dataBinding.srlSearchProdListContainer.finishLoadMore();
            dataBinding.srlSearchProdListContainer.setEnableLoadMore(true);
            if (productListAdapter == null) {
                //清空旧的间距样式,再生成新的
                if (spaceItemDecoration != null) {
                    // Removing the old spacing first keeps gaps from doubling on each rebuild.
                    dataBinding.rlvSearchProdList.removeItemDecoration(spaceItemDecoration);
                }

                if (TextUtils.equals(LAYOUT_TWO_COLUMN, currentLayout)) {
                    //根据布局方式来选择布局类型:单列/多列
                    category = 0;
                    // Two columns use 5dp item spacing and 10dp side padding; one column uses no
                    // spacing or padding.
                    dataBinding.rlvSearchProdList.setLayoutManager(new GridLayoutManager(SearchProductActivity.this, 2));
                    spaceItemDecoration = new SpaceItemDecoration(SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 5), 2);
                    dataBinding.rlvSearchProdList.setPadding(SystemUtil.dp2px(mContext, 10), SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 10), 0);
                } else {
                    category = 1;
                    dataBinding.rlvSearchProdList.setLayoutManager(new LinearLayoutManager(SearchProductActivity.this));
                    spaceItemDecoration = new SpaceItemDecoration(0, 0, 1);
                    dataBinding.rlvSearchProdList.setPadding(0, 0, 0, 0);
                }

                dataBinding.rlvSearchProdList.addItemDecoration(spaceItemDecoration);
                productListAdapter = new ProductListAdapter(SearchProductActivity.this, beanList, currentLayout, category, showType, uuid);
                dataBinding.rlvSearchProdList.setAdapter(productListAdapter);
            } else {
                productListAdapter.setData(beanList);
            }
        } else {
            //无商品列表时,显示无数据
            switch2EmptyUi(true);
        }
    }

    /**
     * True keeps load-more on; false marks the list complete and turns load-more off.
     */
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

    /**
     * Fills the year grid from the first category in the reply; a null or empty year list hides
     * the year area and no search is started from here.
     */
    @Override
    public void onSubCategorysDataBack(List<SubCategoryListBean> beanList) {
        subCategoryListBeanList = beanList.get(0).getSubCategoryList();
        if (subCategoryListBeanList == null) {
            dataBinding.llYear.setVisibility(View.GONE);
        } else {
            if (subCategoryListBeanList.size() == 0) {
                dataBinding.llYear.setVisibility(View.GONE);
            } else {
                dataBinding.llYear.setVisibility(View.VISIBLE);
                // Four cells per row. The first cell is "all years" (type 2), then years (type 0),
                // and a last expand/collapse cell (type 1) when years are hidden.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchProductActivity.this, 4, GridLayoutManager.VERTICAL, false);
                dataBinding.yearList.setLayoutManager(gridLayoutManager);

                SearchYearListAdapter searchYearListAdapter = new SearchYearListAdapter(SearchProductActivity.this);
                dataBinding.yearList.setAdapter(searchYearListAdapter);
                //类型2:全部年份
                ItemBean itemBeanAll = new ItemBean();
                itemBeanAll.setItem_type(2);
                itemBeanAll.setObject(true);
                searchYearListAdapter.add(itemBeanAll);

                //类型0:年份内容
                for (int i = 0; i < StringUtil.convertToInt(beanList.get(0).getShowLineNumber(), subCategoryListBeanList.size()) * 4 - 2 && i < subCategoryListBeanList.size(); i++) {
                    // Shows showLineNumber*4-2 years so that, with the "all" and expand cells, the
                    // rows are exactly full: line count 2 gives 6 years plus 2 cells, 8 cells in 2
                    // rows. An unreadable line count falls back to the list size.
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(0);
                    itemBean.setObject(subCategoryListBeanList.get(i));
                    searchYearListAdapter.add(itemBean);

                }

                //类型1:展开/收起
                if (subCategoryListBeanList.size() > StringUtil.convertToInt(beanList.get(0).getShowLineNumber(), subCategoryListBeanList.size()) * 4 - 2) {
                    // The expand cell is added only when some years are hidden: 10 years with line
                    // count 2 show 6 and add it.
                    ItemBean itemExpand = new ItemBean();
                    itemExpand.setItem_type(1);
                    itemExpand.setObject(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    searchYearListAdapter.add(itemExpand);
                }

                List<Integer> yearList = new ArrayList<>();
                List<String> yearString = new ArrayList<>();
                // Adds ",<category uuid>" after the parent prefix. With prefix "abc" and uuid
                // "xyz", the builder becomes "abc,xyz", length 7 = categoryUuidSize 3 + 1 + 3;
                // year uuids are kept after that point.
                categoryUuidsBuilder.append(",");
                categoryUuidsBuilder.append(beanList.get(0).getCategoryUuid());
                startSearchProduct();

                searchYearListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                        // A year tap clears the "all years" flag and drops earlier year uuids by
                        // cutting the builder back to the sub-category segment.
                        if (searchYearListAdapter.getItemViewType(pos) == 0) {

                            int position = ItemUtil.getIndex(2, searchYearListAdapter.getList());
                            if(position != -1) {
                                ItemBean allYearsItem = (ItemBean) searchYearListAdapter.getItem(position);
                                allYearsItem.setObject(false);
                            }
                            if (categoryUuidSize + 1 + beanList.get(0).getCategoryUuid().length() < categoryUuidsBuilder.length()) {
                                    categoryUuidsBuilder.delete(categoryUuidSize + 1 + beanList.get(0).getCategoryUuid().length(), categoryUuidsBuilder.length());
                            }

                            // pos-1 maps the grid position to the year list because the "all
                            // years" cell is at 0 and the years follow in order, both collapsed
                            // and expanded.
                            if (subCategoryListBeanList.get(pos - 1).isCheck()) {
                                subCategoryListBeanList.get(pos - 1).setCheck(false);
                            } else {
                                subCategoryListBeanList.get(pos - 1).setCheck(true);
                            }

                            // Rebuilds all year outputs from the check flags: number strings with
                            // trailing commas for yearNames, ints for the label, and uuids for the
                            // category condition.
                            yearList.clear();
                            yearString.clear();
                            StringBuilder yearBuilder = new StringBuilder();
                            for (int i = 0; i < subCategoryListBeanList.size(); i++) {
                                if (subCategoryListBeanList.get(i).isCheck()) {
                                    String year = subCategoryListBeanList.get(i).getCategoryNote();
                                    year = StringUtil.InterceptNumber(year);
                                    yearBuilder.append(StringUtil.InterceptNumber(year) + ",");
                                    yearList.add(StringUtil.convertToInt(year, -1));
                                    yearString.add(subCategoryListBeanList.get(i).getCategoryUuid());
                                }
                            }

                            // One year appends ",u1"; several append "|u1,u2": for example
                            // "abc,xyz|u1,u2".
                            for (int i = 0; i < yearString.size(); i++) {

                                if (yearString.size() > 1) {
                                    if(i == 0) {
                                        categoryUuidsBuilder.append("|");
                                    }else {
                                        categoryUuidsBuilder.append(",");
                                    }
                                }else {
                                    categoryUuidsBuilder.append(",");
                                }
                                categoryUuidsBuilder.append(yearString.get(i));
                            }

                            // List.sort needs API 24; below that the label keeps selection order.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                yearList.sort(new Comparator<Integer>() {
                                    @Override
                                    public int compare(Integer o1, Integer o2) {
                                        return o1 - o2;
                                    }
                                });
                            }

                            // Up to five years gives "1年.2年.3年". More than five shows the first
                            // three and the last: seven years 1..7 give "1年.2年.3年...7年".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < yearList.size(); i++) {
                                if (yearList.size() > 5) {
                                    if (i == yearList.size() - 1) {
                                        stringBuilder.append(yearList.get(yearList.size() - 1) + "年");
                                        break;
                                    } else if (i < 3) {
                                        if (i == 2) {
                                            stringBuilder.append(yearList.get(2) + "年...");
                                        } else {
                                            stringBuilder.append(yearList.get(i) + "年" + ".");
                                        }
                                    }
                                } else {
                                    if (i == yearList.size() - 1) {
                                        stringBuilder.append(yearList.get(i) + "年");
                                        break;
                                    }
                                    if (i < 4) {
                                        stringBuilder.append(yearList.get(i) + "年" + ".");
                                    }
                                }
                            }
                            // With no year left checked, "all years" is checked again and the
                            // label goes back to the all-years text.
                            if (yearList.size() == 0) {
                                if(position != -1) {
                                    ItemBean allYearsItem = (ItemBean) searchYearListAdapter.getItem(position);
                                    allYearsItem.setObject(true);
                                }
                                dataBinding.tvYear.setText(TextUtils.isEmpty(allYear)?getString(R.string.text_all_year):allYear);
                            } else {
                                dataBinding.tvYear.setText(stringBuilder.toString());
                            }

                            yearNames = yearBuilder.toString();
                            startSearchProduct();
                        } else if (searchYearListAdapter.getItemViewType(pos) == 2) {
                            // "All years" unchecks every year, removes year uuids and yearNames,
                            // and searches again.
                            ItemBean itemBean = (ItemBean) searchYearListAdapter.getItem(pos);
                            Boolean check = (Boolean) itemBean.getObject();
                            ItemBean clickedItem = (ItemBean) searchYearListAdapter.getItem(pos);
                            clickedItem.setObject(true);
                            for(int i = 0; i < subCategoryListBeanList.size(); i ++) {
                                subCategoryListBeanList.get(i).setCheck(false);
                            }

                            categoryUuidsBuilder.delete(categoryUuidSize + 1 + beanList.get(0).getCategoryUuid().length(), categoryUuidsBuilder.length());

                            yearList.clear();
                            dataBinding.tvYear.setText(TextUtils.isEmpty(allYear)?getString(R.string.text_all_year):allYear);
                            yearNames = "";
                            startSearchProduct();
                        } else if (searchYearListAdapter.getItemViewType(pos) == 1) {
                            // Expand/collapse removes the year and toggle cells, then re-adds all
                            // years with a collapse cell, or the first showLineNumber*4-2 years
                            // with an expand cell, depending on the cell's current text.
                            TextView textView = holder.getView().findViewById(R.id.tv_open);
                            ItemUtil.clearCurrentList(0, searchYearListAdapter.getList());
                            ItemUtil.clearCurrentList(1, searchYearListAdapter.getList());
                            if (textView.getText().equals(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand)) {
                                for (int i = 0; i < subCategoryListBeanList.size(); i++) {
                                    ItemBean categoryItem = new ItemBean();
                                    categoryItem.setItem_type(0);
                                    categoryItem.setObject(subCategoryListBeanList.get(i));
                                    searchYearListAdapter.add(categoryItem);
                                }
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(1);
                                itemBean.setObject(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse);
                                searchYearListAdapter.add(itemBean);
                            } else {
                                for (int i = 0; i < com.galsalor.lib_common.utils.StringUtil.convertToInt(beanList.get(0).getShowLineNumber(), subCategoryListBeanList.size()) * 4 - 2; i++) {
                                    ItemBean categoryItem = new ItemBean();
                                    categoryItem.setItem_type(0);
                                    categoryItem.setObject(subCategoryListBeanList.get(i));
                                    searchYearListAdapter.add(categoryItem);
                                }
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(1);
                                itemBean.setObject(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                                searchYearListAdapter.add(itemBean);
                            }
                        }
                        searchYearListAdapter.notifyDataSetChanged();
                    }
                });

                dataBinding.llCeilingYear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pinned year bar expands the app bar again when tapped.
                        dataBinding.ablYear.setExpanded(true, true);
                    }
                });

                // Only pages with a showType react: the pinned year bar is visible only while the
                // app bar is fully collapsed.
                dataBinding.ablYear.addOnOffsetChangedListener(new  AppBarStateChangeListener(){

                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        if(StringUtil.isNotNull(showType)) {
                            if (state == AppBarStateChangeListener.State.EXPANDED) {
                                //展开状态
                                dataBinding.llCeilingYear.setVisibility(View.GONE);

                            } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                                //折叠状态
                                dataBinding.llCeilingYear.setVisibility(View.VISIBLE);

                            } else {
                                //中间状态
                                dataBinding.llCeilingYear.setVisibility(View.GONE);

                            }
                        }
                    }
                });

                dataBinding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if(StringUtil.isNotNull(showType)) {
                            //上划时收起
                            if (scrollY < oldScrollY) {
                                // When the scroll offset decreases the app bar collapses, and at
                                // offset 0 it expands again.
                                dataBinding.ablYear.setExpanded(false, true);
                            }
                            //回到顶部时展开
                            if (scrollY == 0) {
                                dataBinding.ablYear.setExpanded(true, true);
                            }

                            int scrollViewContentHeight = v.getChildAt(0).getMeasuredHeight();
                            int scrollViewHeight = v.getMeasuredHeight();
                        }
                    }
                });
            }
        }
    }

    /**
     * An empty reply stops here, so no search starts from this path. Otherwise the prefix is
     * recorded; showType "13" also requests the year sub-categories, then the first keyword search
     * runs.
     */
    @Override
    public void onParentCategoryTagsUuid(String parentCategoryTagsUuid) {
        if(StringUtil.isNotNull(parentCategoryTagsUuid)) {
            categoryUuidsBuilder.append(parentCategoryTagsUuid);
            // Recorded before any year segment is added, so the year handlers can cut back to the
            // prefix.
            categoryUuidSize = categoryUuidsBuilder.length();
            if (presenter != null) {
                if(StringUtil.isNotNull(showType) && showType.equals("13")) {
                    presenter.requestSubCategorys(uuid, showType);
                }
                before2StartSearchProduct(searchTag);
            }
        }
    }

    /**
     * A failed request shows the same empty view as a result with no products.
     */
    @Override
    public void onError() {
        switch2EmptyUi(true);
    }

    /**
     * Clears all sorts and the brand, including sortBySynthesize, so a search after this sends no
     * sort unless one is set again.
     */
    private void resetOuterCondition() {
        sortBySynthesize = "";
        sortBySales = "";
        sortByComment = "";
        sortByPrice = "";
        brand = "";
    }

    //重置右侧的条件(关键字不会清除)
    private void resetRightCondition() {
        // Clears drawer prices and tags and also empties uuid, so addUuid stops adding the launch
        // category.
        minPrice = "";
        maxPrice = "";
        subFilterTags.delete(0, subFilterTags.length());
        uuid = "";
    }

    private String priceRange;
    private String commonCollapse;
    private String commonSure;
    private String commonExpand;
    private String searchKeyword;
    private String searchRecent;
    private String toastPrice;

    /**
     * Builds the drawer's price block: a three-column grid of preset ranges and two input fields.
     * It goes at index 1 when the drawer already has children, so it sits after the first category
     * block, and it is not added when the list is empty.
     */
    @Override
    public void onPriceSectionDataBack(List<PriceBean> priceBeanList) {
        minPrice = "";
        maxPrice = "";
        ScreenUtil.init(SearchProductActivity.this);
        if (priceBeanList.size() > 0) {
            View displayView = LayoutInflater.from(this).inflate(R.layout.layout_top_text_bottom_list, null);
            TextView tv_lttbl_title = displayView.findViewById(R.id.tv_lttbl_title);
            LinearLayout ll_lttbl_container = displayView.findViewById(R.id.ll_lttbl_container);

            LinearLayout ll_lttbl_region_container = displayView.findViewById(R.id.ll_lttbl_region_container);
            ll_lttbl_region_container.setVisibility(View.VISIBLE);
            edt_lttbl_region_min = displayView.findViewById(R.id.edt_lttbl_region_min);
            edt_lttbl_region_max = displayView.findViewById(R.id.edt_lttbl_region_max);


            edt_lttbl_region_max.setHint(TextUtils.isEmpty(proceMax)?getString(R.string.text_price_max):proceMax);
            edt_lttbl_region_min.setHint(TextUtils.isEmpty(priceMin)?getString(R.string.text_price_min):priceMin);
            PriceConditionFilterAdapter priceConditionFilterAdapter = new PriceConditionFilterAdapter(SearchProductActivity.this, priceBeanList, new ItemClickListener<PriceBean>() {
                @Override
                public void onClick(int position, PriceBean item) {
                    // A preset tap fills the fields with needResetPriceList false, so the text
                    // watchers do not clear the preset that was just chosen.
                    needResetPriceList = false;
                    resetEdt(edt_lttbl_region_min);
                    resetEdt(edt_lttbl_region_max);
                    if (!TextUtils.isEmpty(item.getMinPrice())) {
                        edt_lttbl_region_min.setText(item.getMinPrice());
                    }

                    if (!TextUtils.isEmpty(item.getMaxPrice())) {
                        edt_lttbl_region_max.setText(item.getMaxPrice());
                    }

                    if (edt_lttbl_region_min != null && edt_lttbl_region_min.hasFocus()) {
                        hideKeyboard(edt_lttbl_region_min);
                    } else if (edt_lttbl_region_max != null && edt_lttbl_region_max.hasFocus()) {
                        hideKeyboard(edt_lttbl_region_max);
                    }
                }

                @Override
                public void onLongClick(int position, PriceBean item) {

                }
            });

            // The fields start empty and without focus or cursor.
            resetEdt(edt_lttbl_region_min);
            resetEdt(edt_lttbl_region_max);
            edt_lttbl_region_min.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    edt_lttbl_region_min.requestFocus();
                    edt_lttbl_region_min.setCursorVisible(true);
                    // Touching a field re-arms the watchers, so typing a value clears any preset
                    // selection.
                    needResetPriceList = true;
                    return false;
                }
            });
            edt_lttbl_region_max.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    edt_lttbl_region_max.requestFocus();
                    edt_lttbl_region_max.setCursorVisible(true);
                    needResetPriceList = true;
                    return false;
                }
            });

            edt_lttbl_region_min.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (needResetPriceList)
                        priceConditionFilterAdapter.reset();
                }
            });
            edt_lttbl_region_max.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (needResetPriceList)
                        priceConditionFilterAdapter.reset();
                }
            });

            ll_lttbl_container.setPadding(0, ScreenUtil.dip2px(15f), 0, 0);
            tv_lttbl_title.setText(TextUtils.isEmpty(priceRange)?getString(R.string.text_price_range):priceRange);
            ImageView imgv_lttbl_left_icon = displayView.findViewById(R.id.imgv_lttbl_left_icon);
            RecyclerView rlv_lttbl_list = displayView.findViewById(R.id.rlv_lttbl_list);
            // Starts expanded; onTitleClick reads this tag to decide the next state.
            rlv_lttbl_list.setTag("expand");
            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
            tv_lttbl_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClick(rlv_lttbl_list, ll_lttbl_region_container, imgv_lttbl_left_icon);
                }
            });
            imgv_lttbl_left_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClick(rlv_lttbl_list, ll_lttbl_region_container, imgv_lttbl_left_icon);
                }
            });
            rlv_lttbl_list.setLayoutManager(new GridLayoutManager(SearchProductActivity.this, 3));
            rlv_lttbl_list.setAdapter(priceConditionFilterAdapter);

            if (dataBinding.llSearchProdRightFilterContainer.getChildCount() > 0) {
                dataBinding.llSearchProdRightFilterContainer.addView(displayView, 1);
            } else {
                dataBinding.llSearchProdRightFilterContainer.addView(displayView);
            }
        }
    }

    /**
     * Toggles the price presets and the manual range row together, using the list's tag as the
     * state and swapping the arrow icon.
     */
    private void onTitleClick(RecyclerView rlv_lttbl_list, LinearLayout ll_lttbl_region_container, ImageView imgv_lttbl_left_icon) {
        if (TextUtils.equals(CLAPSE, rlv_lttbl_list.getTag().toString())) {
            //需要展开
            rlv_lttbl_list.setVisibility(View.VISIBLE);
            rlv_lttbl_list.setTag(EXPAND);
            ll_lttbl_region_container.setVisibility(View.VISIBLE);
            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
        } else {
            rlv_lttbl_list.setTag(CLAPSE);
            rlv_lttbl_list.setVisibility(View.GONE);
            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
            ll_lttbl_region_container.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one drawer block per tag group, with the first expanded and the rest collapsed. The
     * first goes at index 0 so it stays above a price block already added.
     */
    @Override
    public void onCategoryTagsDataBack(List<CategoryTagBean> categoryTagBeanList) {
        ScreenUtil.init(SearchProductActivity.this);
        if (categoryTagBeanList.size() > 0) {
            //创建tag动态布局
            for (int i = 0; i < categoryTagBeanList.size(); i++) {
                CategoryTagBean bean = categoryTagBeanList.get(i);
                View displayView = LayoutInflater.from(this).inflate(R.layout.layout_top_text_bottom_list, null);
                LinearLayout ll_lttbl_container = displayView.findViewById(R.id.ll_lttbl_container);
                ll_lttbl_container.setPadding(0, ScreenUtil.dip2px(15f), 0, 0);
                TextView textView = displayView.findViewById(R.id.tv_lttbl_title);
                textView.setText(bean.getCategoryName());
                ImageView imgv_lttbl_left_icon = displayView.findViewById(R.id.imgv_lttbl_left_icon);
                RecyclerView rlv_lttbl_list = displayView.findViewById(R.id.rlv_lttbl_list);
                if (i != 0) {
                    rlv_lttbl_list.setTag(CLAPSE);
                    rlv_lttbl_list.setVisibility(View.GONE);
                    imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
                } else {
                    rlv_lttbl_list.setTag(EXPAND);
                    imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
                }

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals(CLAPSE, rlv_lttbl_list.getTag().toString())) {
                            //需要展开
                            rlv_lttbl_list.setVisibility(View.VISIBLE);
                            rlv_lttbl_list.setTag(EXPAND);
                            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_up);
                        } else {
                            rlv_lttbl_list.setTag(CLAPSE);
                            rlv_lttbl_list.setVisibility(View.GONE);
                            imgv_lttbl_left_icon.setImageResource(R.mipmap.icon_gray_arrow_down);
                        }
                    }
                };
                textView.setOnClickListener(onClickListener);
                imgv_lttbl_left_icon.setOnClickListener(onClickListener);
                rlv_lttbl_list.setLayoutManager(new GridLayoutManager(SearchProductActivity.this, 3));
                ConditionFilterAdapter conditionFilterAdapter = new ConditionFilterAdapter(SearchProductActivity.this, bean.getLevelThreeCategoryList());
                //下拉图标是否显示
                imgv_lttbl_left_icon.setVisibility(conditionFilterAdapter.getItemCount() > 9 ? View.VISIBLE : View.GONE);
                // The arrow shows only when there are more than 9 options, three full rows: 10
                // options show it.
                rlv_lttbl_list.setAdapter(conditionFilterAdapter);
                if (i == 0) {
                    if (dataBinding.llSearchProdRightFilterContainer.getChildCount() > 0) {
                        dataBinding.llSearchProdRightFilterContainer.addView(displayView, 0);
                    } else {
                        dataBinding.llSearchProdRightFilterContainer.addView(displayView);
                    }
                } else {
                    dataBinding.llSearchProdRightFilterContainer.addView(displayView);
                }
            }
        }
    }

    //重置右侧所有筛选条件
    public void resetFilterCondition() {
        // Clears the selections in every category and price block and empties the price fields;
        // callers clear subFilterTags and the prices themselves.
        for (int i = 0; i < dataBinding.llSearchProdRightFilterContainer.getChildCount(); i++) {
            View childAt = dataBinding.llSearchProdRightFilterContainer.getChildAt(i);
            RecyclerView rlv_lttbl_list = childAt.findViewById(R.id.rlv_lttbl_list);
            RecyclerView.Adapter adapter = rlv_lttbl_list.getAdapter();
            boolean isConditionAdapter = adapter instanceof ConditionFilterAdapter;
            boolean isPriceAdapter = adapter instanceof PriceConditionFilterAdapter;
            if (isConditionAdapter) {
                ConditionFilterAdapter conditionFilterAdapter = (ConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (conditionFilterAdapter != null) {
                    conditionFilterAdapter.reset();
                }
            } else if (isPriceAdapter) {
                PriceConditionFilterAdapter priceConditionFilterAdapter = (PriceConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (priceConditionFilterAdapter != null) {
                    priceConditionFilterAdapter.reset();
                }
                resetEdt(edt_lttbl_region_min);
                resetEdt(edt_lttbl_region_max);
            }
        }
        dataBinding.tvSearchProdFilterText.setTextColor(getResources().getColor(R.color.night_1E1C27));
    }

    /**
     * Accepts null so it can run before the price block exists.
     */
    private void resetEdt(EditText editText) {
        if (editText != null) {
            editText.setText("");
            editText.clearFocus();
            editText.setCursorVisible(false);
        }
    }

    /**
     * Rebuilds subFilterTags from the selected category options in drawer order, comma-joined. A
     * selected preset sets minPrice/maxPrice, with the last one winning; with none selected the
     * field texts are used. Without a price block the prices keep their old values.
     */
    public void getAllFilterCondition() {
        subFilterTags.delete(0, subFilterTags.length());
        for (int i = 0; i < dataBinding.llSearchProdRightFilterContainer.getChildCount(); i++) {
            View childAt = dataBinding.llSearchProdRightFilterContainer.getChildAt(i);
            RecyclerView rlv_lttbl_list = childAt.findViewById(R.id.rlv_lttbl_list);
            RecyclerView.Adapter adapter = rlv_lttbl_list.getAdapter();
            boolean isConditionAdapter = adapter instanceof ConditionFilterAdapter;
            boolean isPriceAdapter = adapter instanceof PriceConditionFilterAdapter;
            List<GoodCategoryTitleBean> selectedTags = null;
            if (isConditionAdapter) {
                ConditionFilterAdapter conditionFilterAdapter = (ConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                if (conditionFilterAdapter != null) {
                    selectedTags = conditionFilterAdapter.getSelectedTags();
                }
                if (selectedTags != null) {
                    for (int j = 0; j < selectedTags.size(); j++) {
                        LogUtil.e("ftx", "获取到当前的选中的标签为:" + selectedTags.get(j).getCategoryName());
                        if (subFilterTags.toString().length() > 0) {
                            subFilterTags.append(",");
                        }
                        subFilterTags.append(selectedTags.get(j).getCategoryUuid());
                    }
                }
            } else if (isPriceAdapter) {
                PriceConditionFilterAdapter priceConditionFilterAdapter = (PriceConditionFilterAdapter) rlv_lttbl_list.getAdapter();
                List<PriceBean> priceBeanList = null;
                if (priceConditionFilterAdapter != null) {
                    priceBeanList = priceConditionFilterAdapter.getSelectedTags();
                }
                if (priceBeanList != null) {
                    if (priceBeanList.size() > 0) {
                        for (int j = 0; j < priceBeanList.size(); j++) {
                            minPrice = priceBeanList.get(j).getMinPrice();
                            maxPrice = priceBeanList.get(j).getMaxPrice();
                        }
                    } else {
                        //edt的获取需要判空
                        String minPriceEdt = "";
                        String maxPriceEdt = "";
                        if (edt_lttbl_region_min != null) {
                            minPriceEdt = edt_lttbl_region_min.getText().toString();
                        }

                        if (edt_lttbl_region_max != null) {
                            maxPriceEdt = edt_lttbl_region_max.getText().toString();
                        }
                        minPrice = minPriceEdt;
                        maxPrice = maxPriceEdt;
                    }
                }
            }
        }

    }

    /**
     * True while a submenu popup is shown; onTabReselected uses it to toggle the popup instead of
     * reopening it.
     */
    boolean isShowSubDialog;

    /**
     * Same asc/desc flip as onOnly2TagTabSelected2, but it also sets the tab icon when one was
     * chosen and greys the previous tab's label and hides its icon when those are set.
     */
    private void onOnly2TagTabSelected(LinearLayout linearLayout, FilterKeywordBean outterFilterKeywordBean, String tag) {
        if (linearLayout != null) {
            String indexTag = linearLayout.getTag().toString();
            LogUtil.e(TAG, "INDEX1:" + indexTag);

            ImageView imgTabDown = linearLayout.findViewById(R.id.imgv_iltri_icon);
            //用于判断正序还是逆序
            String sortOrder;
            int drwableRes;
            if (TextUtils.isEmpty(indexTag) || (!TextUtils.equals("desc", indexTag) && !TextUtils.equals("asc", indexTag))) {
                sortOrder = "asc";
                drwableRes = R.mipmap.icon_check_yellow;
            } else {
                if (TextUtils.equals("asc", indexTag)) {
                    sortOrder = "desc";
                    drwableRes = R.mipmap.icon_check_yellow;
                } else if (TextUtils.equals("desc", indexTag)) {
                    sortOrder = "asc";
                    drwableRes = R.mipmap.icon_check_yellow;
                } else {
                    sortOrder = "asc";
                    drwableRes = -1;
                }
            }

            linearLayout.setTag(sortOrder);
            LogUtil.e(TAG, "INDEX2:" + sortOrder + ",drwableRes:" + drwableRes);
            if (-1 != drwableRes) {
                imgTabDown.setBackground(getResources().getDrawable(drwableRes));
            }
            outterFilterKeywordBean.setShowDropTip(true);
            outterFilterKeywordBean.setId(sortOrder);
            TextView textView = linearLayout.findViewById(R.id.tv_iltri_text);
            textView.setTextColor(getResources().getColor(R.color.yellow_10));

            if (old_tv_iltri_text != null) {
                old_tv_iltri_text.setTextColor(getResources().getColor(R.color.black_4));
            }

            if (old_imgv_iltri_icon != null) {
                old_imgv_iltri_icon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * When true, editing a price field clears the preset selection; a preset tap sets it false
     * while it fills the fields.
     */
    boolean needResetPriceList = true;

    public void showKeyboard(View editText) {
        // Focuses the view before asking the input method to show the keyboard.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    public void hideKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void setNeedKeyWord(boolean needKeyWord) {
        this.needKeyWord = needKeyWord;
    }

    /**
     * The keyword of the last search. before2StartSearchProduct compares against it to decide
     * whether brands and tags must be refetched, and cancel restores it to the chip.
     */
    private String oldKeyword;

    /**
     * Only the keyboard's search action acts: it clears drawer and sort conditions and empties
     * oldKeyword so the brand and tag lists are refetched even for the same text. Returning false
     * keeps default editor handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            setNeedKeyWord(true);
            resetRightCondition();
            resetOuterCondition();
            oldKeyword = "";
            before2StartSearchProduct(dataBinding.layoutSearchProdTitle1.edtLsbInputText.getText().toString());
        }
        return false;
    }

    /**
     * Appends a 5dp separator and the hot keyword block after any history block. The panel is
     * shown even when the list is empty.
     */
    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> hotKeywordBeanList) {
        if (hotKeywordBeanList != null && hotKeywordBeanList.size() > 0) {
            View view = new View(SearchProductActivity.this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(5f));
            view.setLayoutParams(lp);
            view.setBackground(SearchProductActivity.this.getResources().getDrawable(R.color.bgColor));
            dataBinding.llSearchProdSearchTipContainer.addView(view);

            View topContainer = LayoutInflater.from(this).inflate(R.layout.layout_top_title_bottom_tag, null);
            TextView tv_lttbt_title = topContainer.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(getString(R.string.searchAndFind));
            ImageView imgv_lttbt_left_icon = topContainer.findViewById(R.id.imgv_lttbt_left_icon);
            imgv_lttbt_left_icon.setBackground(SearchProductActivity.this.getResources().getDrawable(R.mipmap.icon_compuse_grey));
            //创建tag布局
            AutoFlexableLayout afl_lttbt_tag = topContainer.findViewById(R.id.afl_lttbt_tag);
            setSearchTipTagUi(afl_lttbt_tag, hotKeywordBeanList, R.color.black_4, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object item) {
                    if (item instanceof SearchKeywordBean) {
                        SearchKeywordBean bean = (SearchKeywordBean) item;
                        resetRightCondition();
                        setNeedKeyWord(true);
                        before2StartSearchProduct(bean.getKeyword());
                    }
                }

                @Override
                public void onLongClick(int position, Object item) {
                }
            });

            dataBinding.llSearchProdSearchTipContainer.addView(topContainer);
        }
        dataBinding.llSearchProdSearchTipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the history block at index 0, so history ends up above hot keywords whichever reply
     * arrives first: hot then history gives [history, separator, hot], and history then hot gives
     * the same.
     */
    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> searchKeywordBeanList) {
        if (searchKeywordBeanList != null && searchKeywordBeanList.size() > 0) {
            View topContainer = LayoutInflater.from(this).inflate(R.layout.layout_top_title_bottom_tag, null);
            TextView tv_lttbt_title = topContainer.findViewById(R.id.tv_lttbt_title);
            tv_lttbt_title.setText(TextUtils.isEmpty(searchRecent)?mContext.getString(R.string.text_recent):searchRecent);
            ImageView imgv_lttbt_left_icon = topContainer.findViewById(R.id.imgv_lttbt_left_icon);
            imgv_lttbt_left_icon.setBackground(SearchProductActivity.this.getResources().getDrawable(R.mipmap.icon_clock_grey));
            ImageView imgv_tv_lttbt_close = topContainer.findViewById(R.id.imgv_tv_lttbt_close);
            imgv_tv_lttbt_close.setVisibility(View.VISIBLE);
            imgv_tv_lttbt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //请求清空历史关键词
                    if (presenter != null) {
                        // The result comes back in onClearAllHistoryTagResultBack, which empties
                        // these tags.
                        presenter.requestClearAllSearchHistoryTag();
                    }
                }
            });
            //创建tag布局
            afl_lttbt_history_tag = topContainer.findViewById(R.id.afl_lttbt_tag);
            setSearchTipTagUi(afl_lttbt_history_tag, searchKeywordBeanList, R.color.black_4, R.drawable.shape_grey_bg_15dp_corner, new ItemClickListener() {
                @Override
                public void onClick(int position, Object item) {
                    if (item instanceof SearchKeywordBean) {
                        SearchKeywordBean bean = (SearchKeywordBean) item;
                        resetRightCondition();
                        setNeedKeyWord(true);
                        before2StartSearchProduct(bean.getKeyword());
                    }
                }

                @Override
                public void onLongClick(int position, Object item) {
                }
            });
            dataBinding.llSearchProdSearchTipContainer.addView(topContainer, 0);
        }
        dataBinding.llSearchProdSearchTipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Runs a keyword search; an empty keyword only shows a toast. The UI switches to result mode
     * with the keyword shown as a chip. When the keyword differs from oldKeyword, the drawer is
     * emptied and brands and tags are requested again. After the first call the category context
     * is also dropped.
     */
    private void before2StartSearchProduct(String keyword) {
        //请求搜索匹配的列表
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(SearchProductActivity.this, "请输入关键字!");
            return;
        }

        //隐藏搜索关键字tips栏目
        switch2EmptyUi(false);
        //文本框内手动搜索
        dataBinding.layoutSearchProdTitle1.tvLsbSearch.setVisibility(View.GONE);
        // The input is emptied and the keyword moves to the chip; a later tap on the input moves
        // it back.
        dataBinding.layoutSearchProdTitle1.edtLsbInputText.clearFocus();
        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setCursorVisible(false);
        dataBinding.layoutSearchProdTitle1.edtLsbInputText.setText("");
        dataBinding.layoutSearchProdTitle1.tvLsbTag.setText(keyword);
        dataBinding.layoutSearchProdTitle1.tvLsbTag.setVisibility(View.VISIBLE);
        hideKeyboard(dataBinding.layoutSearchProdTitle1.edtLsbInputText);
        dataBinding.layoutSearchProdTitle1.imgvLsbBack.setVisibility(View.VISIBLE);

        if (!TextUtils.equals(oldKeyword, keyword)) {
            LogUtil.e(TAG, "检查前后两次的关键字是否一致2:" + oldKeyword + " -> " + keyword);
            if (!first) {
                //关键字已发生变化
                if (StringUtil.isNotNull(showType) && showType.equals("13")) {
                    // A year-grid page becomes a normal search: one column, a layout-toggle tab
                    // added, and the year area collapsed to zero height.
                    showType = "";
                    currentLayout = LAYOUT_ONE_COLUMN;
                    FilterKeywordBean sortFilterKeywordBean = new FilterKeywordBean();
                    sortFilterKeywordBean.setKeyword(TextUtils.isEmpty(sort) ? getString(R.string.sort) : sort);
                    sortFilterKeywordBean.setId("sort");
                    arrayList.add(sortFilterKeywordBean);

                    searchTitleAdapter.setCurrentLayout(currentLayout);
                    searchTitleAdapter.notifyDataSetChanged();
                    if (productListAdapter != null) {
                        productListAdapter = null;
                    }

                    dataBinding.llCeilingYear.setVisibility(View.GONE);
                    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) dataBinding.llYear.getLayoutParams();
                    layoutParams.height = 0;
                    dataBinding.llYear.setLayoutParams(layoutParams);
                    dataBinding.llYear.setVisibility(View.GONE);
                }
                // The category condition, years and detail type belong to the launch category, so
                // a new keyword drops them; the first call keeps them.
                categoryUuidsBuilder.delete(0, categoryUuidsBuilder.length());
                yearNames = "";
                detailType = "";
            }
            if (presenter != null) {
                dataBinding.llSearchProdRightFilterContainer.removeAllViews();
                addUuid();
                // Brands and tags are filtered by the current tags and parent, and get an empty
                // keyword when keywords are off.
                presenter.requestCategoryBrands(subFilterTags.toString(), parentUuid, needKeyWord ? keyword : "");
                presenter.requestCategoryTags(subFilterTags.toString(), parentUuid, needKeyWord ? keyword : "");
            }
        }
        first = false;
        this.keyword = keyword;
        this.oldKeyword = keyword;
        startSearchProduct();
    }

    /**
     * True until the first before2StartSearchProduct call, so that call keeps the launch category
     * condition.
     */
    private boolean first = true;

    /**
     * On success only the history tags are removed; the title row stays.
     */
    @Override
    public void onClearAllHistoryTagResultBack(boolean isClearSuccess) {
        if (isClearSuccess) {
            if (afl_lttbt_history_tag != null) {
                //清除历史关键词view
                afl_lttbt_history_tag.removeAllViews();
            }
        } else {
            ToastUtils.showShort(SearchProductActivity.this, getString(R.string.clearFailed));
        }
    }

    /**
     * Rebuilds the tag row with one padded TextView per keyword; a tap passes its index and bean
     * to the listener.
     */
    private void setSearchTipTagUi(AutoFlexableLayout layout, List<SearchKeywordBean> classifitionBeanList, int textColor, int bgResId, ItemClickListener itemClickListener) {
        layout.removeAllViews();
        for (int i = 0; i < classifitionBeanList.size(); i++) {
            SearchKeywordBean classifitionBean = classifitionBeanList.get(i);
            TextView textView = new TextView(SearchProductActivity.this);
            textView.setTextSize(14);
            textView.setText(classifitionBean.getKeyword());
            textView.setTextColor(getResources().getColor(textColor));
            textView.setBackground(getDrawable(bgResId));
            int paddingLR = DensityUtil.dip2px(SearchProductActivity.this, 30f);
            int paddingTB = DensityUtil.dip2px(SearchProductActivity.this, 10f);
            textView.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
            textView.setGravity(Gravity.CENTER);
            if (itemClickListener != null) {
                final int itemIndex = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(itemIndex, classifitionBean);
                        }
                    }
                });
            }
            layout.addView(textView);
        }
    }

    /**
     * Opens the end-side drawer with a translucent scrim, or closes it when open.
     */
    private void toggleRightSideMenu() {
        if (dataBinding.dlSearchProdContainer != null) {
            if (dataBinding.dlSearchProdContainer.isDrawerOpen(Gravity.END)) {
                dataBinding.dlSearchProdContainer.closeDrawers();
            } else {
                dataBinding.dlSearchProdContainer.openDrawer(Gravity.END);
                dataBinding.dlSearchProdContainer.setScrimColor(getResources().getColor(R.color.transparent_black));
            }
        }
    }

    /**
     * The reference is cleared only when the popup was showing; a popup that was already dismissed
     * stays referenced until the next build.
     */
    private void hideConditionPopupWindow() {
        if (conditionPopupWindow != null && conditionPopupWindow.isShowing()) {
            conditionPopupWindow.dismiss();
            conditionPopupWindow = null;
        }
    }


    /**
     * Wires the drawer buttons, the filter button, cancel and back.
     */
    public void onViewClick() {
        //"确认用于提交多选选中的数据,然后刷新列表"
        dataBinding.tvSearchConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs both prices or at least one tag. Prices are parsed as integers,
                // and min 100 with max 50 shows a toast and stops. With tags selected and only one
                // price filled, that price is sent as it is.
                getAllFilterCondition();
                if ((!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) || !TextUtils.isEmpty(subFilterTags.toString())) {
                    int minP = -1;
                    int maxP = 0;
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        minP = !TextUtils.isEmpty(minPrice) ? Integer.parseInt(minPrice) : -1;
                        maxP = !TextUtils.isEmpty(maxPrice) ? Integer.parseInt(maxPrice) : 0;
                        if (minP > maxP) {
                            ToastUtils.showShort(mContext, TextUtils.isEmpty(toastPrice)? getString(R.string.errorPriceSectionHint):toastPrice);
                            return;
                        }
                    }

                    // The keyword comes from the chip, not the input field.
                    keyword = dataBinding.layoutSearchProdTitle1.tvLsbTag.getText().toString();

                    dataBinding.dlSearchProdContainer.closeDrawers();
                    //关闭键盘
                    if (edt_lttbl_region_min != null && edt_lttbl_region_min.hasFocus()) {
                        hideKeyboard(edt_lttbl_region_min);
                    } else if (edt_lttbl_region_max != null && edt_lttbl_region_max.hasFocus()) {
                        hideKeyboard(edt_lttbl_region_max);
                    }

                    if ((!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) || !TextUtils.isEmpty(subFilterTags)) {
                        dataBinding.tvSearchProdFilterText.setTextColor(getResources().getColor(R.color.red_4));
                    }
                    startSearchProduct();
                } else {
                    // The toasts name what is missing: a max price with no min asks for the min, a
                    // min with no max asks for the max, and otherwise a filter condition is asked
                    // for.
                    if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        ToastUtils.showShort(mContext, TextUtils.isEmpty(toastMinPrice)? getString(R.string.plsInputMinPrice):toastMinPrice);
                    } else if (TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)) {
                        ToastUtils.showShort(mContext, TextUtils.isEmpty(toastMaxPrice)? getString(R.string.plsInputMaxPrice):toastMaxPrice);
                    } else if (TextUtils.isEmpty(subFilterTags.toString())) {
                        ToastUtils.showShort(mContext, TextUtils.isEmpty(searchFilterCondition)?getString(R.string.plsInputFilterCondition):searchFilterCondition);
                    }
                }
            }
        });

        //"重置,用于清空选中条件"
        dataBinding.tvSearchReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterCondition();
                //右侧重置同时,关键字之外的筛选也需要清空
                subFilterTags.delete(0, subFilterTags.length());
                // Drawer state is cleared before the new search, and the keyword is kept.
                minPrice = "";
                maxPrice = "";
                startSearchProduct();
            }
        });

        //筛选按钮,打开或关闭右侧筛选菜单
        dataBinding.llSearchProdFilterContainer.setOnClickListener(new View.OnClickListener() {
            // The drawer opens only after tag or price blocks have been added.
            @Override
            public void onClick(View v) {
                if (dataBinding.llSearchProdRightFilterContainer != null && dataBinding.llSearchProdRightFilterContainer.getChildCount() > 0) {
                    toggleRightSideMenu();
                }
            }
        });

        //"取消",从搜索框内点击取消,恢复之前的关键字
        dataBinding.layoutSearchProdTitle1.tvLsbSearch.setOnClickListener(new View.OnClickListener() {
            // Cancel puts back the chip from before editing, when there was a keyword, and returns
            // to the list view; the typed text is left in the input.
            @Override
            public void onClick(View v) {
                String searchText = dataBinding.layoutSearchProdTitle1.tvLsbSearch.getText().toString();
                if (TextUtils.equals(searchText, getString(R.string.cancel))) {
                    switch2EmptyUi(false);
                    if (!TextUtils.isEmpty(oldKeyword)) {
                        dataBinding.layoutSearchProdTitle1.tvLsbTag.setText(oldKeyword);
                        dataBinding.layoutSearchProdTitle1.tvLsbTag.setVisibility(View.VISIBLE);
                    }
                    dataBinding.layoutSearchProdTitle1.tvLsbSearch.setVisibility(View.GONE);
                    dataBinding.layoutSearchProdTitle1.imgvLsbBack.setVisibility(View.VISIBLE);
                    hideKeyboard(dataBinding.layoutSearchProdTitle1.edtLsbInputText);
                }

            }
        });

        //"返回,关闭当前页面"
        dataBinding.layoutSearchProdTitle1.imgvLsbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends every condition to the presenter. It adds uuid to the tags, blanks the keyword when
     * keywords are off, and records it as oldKeyword. The category condition is
     * categoryUuidsBuilder, or uuid alone when needParent is 1.
     */
    private void startSearchProduct() {
        addUuid();
        LogUtil.e(TAG, "开始筛选商品" +
                "\n," + " sortBySynthesize:" + sortBySynthesize +
                "\n," + " sortByComment:" + sortByComment +
                "\n," + " sortBySales:" + sortBySales +
                "\n," + " sortByPrice:" + sortByPrice +
                "\n," + " brand:" + brand +
                "\n," + " keyword:" + keyword +
                "\n," + " minPrice:" + minPrice +
                "\n," + " subFilterTags:" + subFilterTags.toString() +
                "\n," + " maxPrice:" + maxPrice
        );
        if (!needKeyWord) {
            keyword = "";
        }
        this.oldKeyword = keyword;
        if (presenter != null) {
            Log.e("SYKKKK", categoryUuidsBuilder.toString());
            String string = categoryUuidsBuilder.toString();
            if(needParent == 1) {
                string = uuid;
            }
            presenter.requestProductByCondition(string, sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, keyword, minPrice, maxPrice, detailType, yearNames);
        }
    }

    /**
     * 显示搜索建议界面
     */
    private void switch2SearchTipUi() {
        // Hides the list and filter bar, clears old tips and requests history and hot keywords;
        // their callbacks rebuild the panel and show it.
        dataBinding.rlSearchProdFilterContainer.setVisibility(View.GONE);
        dataBinding.srlSearchProdListContainer.setVisibility(View.GONE);
        dataBinding.tvSearchProdNodataHint.setVisibility(View.GONE);
        dataBinding.imgvSearchProdNodata.setVisibility(View.GONE);
        dataBinding.llSearchProdSearchTipContainer.removeAllViews();
        //获取热搜关键字和历史关键字
        presenter.requestHistorySearchTag();
        presenter.requestHotKeywordTag();
    }

    /**
     * 显示无数据
     */
    private void switch2EmptyUi(boolean needDisplay) {
        // The tip panel is always hidden. True shows the empty hint and hides the scroll content;
        // false shows the filter bar and list.
        if (dataBinding.llSearchProdSearchTipContainer != null) {
            dataBinding.llSearchProdSearchTipContainer.setVisibility(View.GONE);
        }
        if (needDisplay) {
            dataBinding.rlSearchProdFilterContainer.setVisibility(View.VISIBLE);
            dataBinding.tvSearchProdNodataHint.setVisibility(View.VISIBLE);
            dataBinding.imgvSearchProdNodata.setVisibility(View.VISIBLE);
            dataBinding.nsView.setVisibility(View.GONE);
        } else {
            dataBinding.nsView.setVisibility(View.VISIBLE);
            dataBinding.tvSearchProdNodataHint.setVisibility(View.GONE);
            dataBinding.imgvSearchProdNodata.setVisibility(View.GONE);
            dataBinding.rlSearchProdFilterContainer.setVisibility(View.VISIBLE);
            dataBinding.srlSearchProdListContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the presenter release its work when the view goes away.
     */
    @Override
    public void onDestroyView() {
        presenter.onDestroy();
    }
}
