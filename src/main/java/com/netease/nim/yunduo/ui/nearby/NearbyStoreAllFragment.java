/*
 * Shows a store's products in a two-column grid with a sort bar and a filter dialog. newInstance
 * stores the org type and uuid as arguments, and initView reads them back, sets up the grid and
 * loads the list through getStoreProduct. getStoreProduct sends the page, keyword and org fields
 * as a GET request and passes the parsed list to the adapter. The sort bar's click handlers change
 * sortCondition and sortType, the sort popup and the condition dialog report back through
 * listeners, and each change ends in setConditionButtonStatus, which redraws every selection state
 * and arrow icon from that shared state.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentStoreAllBinding;
import com.netease.nim.yunduo.ui.nearby.adapter.SortAllPopupAdapter;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreAllAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;
import java.util.Set;

public class NearbyStoreAllFragment extends BaseFragment implements StoreConditionDialog.ItemClickListener, StoreAllAdapter.OnItemClickListener {
    private FragmentStoreAllBinding dataBinding;
    private StoreAllAdapter adapter;

    /**
     * The three popup options use 10 to 12, so subtracting 10 gives the popup row index; sales and
     * price use 2 and 3, which lie outside that range.
     */
    private final int SORT_BY_ALL = 10;  //--综合排序
    private final int SORT_BY_NEW = 11;  //--新品排序
    private final int SORT_BY_COMMENT = 12;  //--评论排序
    private final int SORT_BY_AMOUNT = 2;  //--销量排序
    private final int SORT_BY_PRICE = 3;  //--价格排序
    /**
     * sortType only affects the display while sortCondition is SORT_BY_PRICE.
     */
    private final int SORT_ASC = 4;  //--价格排序正序
    private final int SORT_DESC = 5;  //--价格排序倒序

    private int sortCondition = SORT_BY_ALL;
    private boolean hasCondition = false;
    /**
     * True only while the sort popup is open; it turns the main arrow to point up.
     */
    private boolean showAllSort = false;
    private int sortType = SORT_ASC;
    private StoreSortAllPopupWindow popupWindow;
    private StoreConditionDialog conditionDialog;
    /**
     * -1 and null mean nothing is chosen in the filter dialog; both are handed to each new dialog
     * so it reopens with the last choice.
     */
    private int selectPosition = -1;
    private Set<Integer> selectPositions;
    private String keyword = "";
    private int nowPage = 1;

    /**
     * The keys "type" and "uuid" must match the ones initView reads back.
     */
    public static NearbyStoreAllFragment newInstance(String type, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uuid", uuid);

        NearbyStoreAllFragment fragment = new NearbyStoreAllFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private String orgUuid, orgType;

    @Override
    public void initView(View view, Bundle savedInstance) {
        dataBinding.llStoreAll.setSelected(true);
        // Without arguments, orgUuid and orgType stay null and go into the query map that way.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgUuid = bundle.getString("uuid");
            orgType = bundle.getString("type");
        }
        adapter = new StoreAllAdapter(getContext());
        adapter.setItemClickListener(this);
        dataBinding.rvStoreAll.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBinding.rvStoreAll.setAdapter(adapter);
        initLanguage();
        // The first load runs before the click listeners are attached, using the default keyword
        // and page.
        getStoreProduct();
        onViewClick();
    }

    @Override
    public void bindingLayout(View rootView) {
        // initView dereferences dataBinding, so this has to run before it.
        dataBinding = DataBindingUtil.bind(rootView);
    }

    private void initLanguage() {
        // Each label uses the cached text under the "mall" group and falls back to the string
        // resource when that text is empty.
        String filter = LocalCacheUtils.getLanguageKVSName("mall", "filter");
        dataBinding.tvStoreCondition.setText(TextUtils.isEmpty(filter) ? getString(R.string.text_filter) : filter);

        String price = LocalCacheUtils.getLanguageKVSName("mall", "price");
        dataBinding.tvPrice.setText(TextUtils.isEmpty(price) ? getString(R.string.text_price) : price);

        String sales_volume = LocalCacheUtils.getLanguageKVSName("mall", "sales_volume");
        dataBinding.tvStoreAmount.setText(TextUtils.isEmpty(sales_volume) ? getString(R.string.text_sales_volume) : sales_volume);

        String comprehensive = LocalCacheUtils.getLanguageKVSName("mall", "comprehensive");
        dataBinding.tvComprehensive.setText(TextUtils.isEmpty(comprehensive) ? getString(R.string.text_comprehensive) : comprehensive);
    }

    @Override
    public void itemReset() {
        // Resetting only clears local state; it neither dismisses the dialog nor reloads products.
        selectPosition = -1;
        selectPositions = null;
        hasCondition = false;
        setConditionButtonStatus();
    }

    @Override
    public void itemConfirm(int position, Set<Integer> indexSet) {
        if (conditionDialog != null) {
            conditionDialog.dismiss();
        }
        selectPosition = position;
        selectPositions = indexSet;

        // Position 0 counts as no choice, like -1: position 0 with an empty set gives false, while
        // position 2 or any chosen index gives true.
        hasCondition = (position > 0 || indexSet.size() > 0);
        setConditionButtonStatus();
    }

    public void onViewClick() {
        dataBinding.llStoreAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From sales or price, one tap returns to SORT_BY_ALL without opening the popup,
                // which drops any earlier new or comment choice; otherwise the tap opens the
                // popup.
                if (sortCondition == SORT_BY_PRICE || sortCondition == SORT_BY_AMOUNT) {
                    sortCondition = SORT_BY_ALL;
                    setConditionButtonStatus();
                } else {
                    showAllPopupWindow();
                }
            }
        });

        dataBinding.tvStoreAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeated tap on sales changes nothing, so the redraw is skipped.
                if (sortCondition == SORT_BY_AMOUNT) {
                    return;
                }
                sortCondition = SORT_BY_AMOUNT;
                setConditionButtonStatus();
            }
        });

        dataBinding.llStorePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on price starts descending, and later taps toggle: ALL, then tap
                // gives DESC, then tap gives ASC, then tap gives DESC.
                if (sortCondition == SORT_BY_PRICE) {
                    sortType = (sortType == SORT_ASC) ? SORT_DESC : SORT_ASC;
                } else {
                    sortCondition = SORT_BY_PRICE;
                    sortType = SORT_DESC;
                }
                setConditionButtonStatus();
            }
        });

        dataBinding.tvStoreCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionView();
            }
        });

        setConditionButtonStatus();
    }

    private void setConditionButtonStatus() {
        // The main button counts as selected for any of the three popup sorts, since only sales
        // and price deselect it.
        dataBinding.llStoreAll.setSelected(sortCondition != SORT_BY_AMOUNT && sortCondition != SORT_BY_PRICE);
        // Unselected shows the neutral arrow; when selected, the arrow points up while the popup
        // is open and down otherwise.
        dataBinding.ivStoreAll.setImageResource(!dataBinding.llStoreAll.isSelected() ? R.drawable.icon_arrow_normal :
                (showAllSort ? R.drawable.icon_arrow_up_red : R.drawable.icon_arrow_down_red));
        dataBinding.tvStoreAmount.setSelected(sortCondition == SORT_BY_AMOUNT);

        dataBinding.llStorePrice.setSelected(sortCondition == SORT_BY_PRICE);
        dataBinding.ivStoreAllPrice.setImageResource(sortCondition != SORT_BY_PRICE ? R.mipmap.icon_store_normal :
                (sortType == SORT_ASC ? R.mipmap.icon_store_asc : R.mipmap.icon_store_dasc));

        dataBinding.tvStoreCondition.setSelected(hasCondition);
    }

    private void showAllPopupWindow() {
        // The flag is set before the redraw so the arrow flips up as the popup appears.
        showAllSort = true;
        setConditionButtonStatus();

        dataBinding.maskStore.setVisibility(View.VISIBLE);

        popupWindow = new StoreSortAllPopupWindow(getContext());
        // This is only reached when sortCondition is 10 to 12, so the index is 0 to 2; for
        // example, SORT_BY_NEW (11) selects row 1.
        popupWindow.setSelectType(sortCondition - 10);
        popupWindow.setOnItemClickListener(new SortAllPopupAdapter.OnItemClickListenr() {
            @Override
            public void itemClick(int position) {
                // Row 2 maps back to 12, SORT_BY_COMMENT; the redraw happens in the dismiss
                // listener that follows.
                sortCondition = position + 10;
                popupWindow.dismiss();
            }
        });

        // Every way the popup closes, by item or by outside tap, goes through here, clearing the
        // flag, hiding the mask and redrawing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showAllSort = false;
                dataBinding.maskStore.setVisibility(View.GONE);
                setConditionButtonStatus();
            }
        });
        popupWindow.showAsDropDown(dataBinding.llStoreAll, 0, ConvertUtils.dp2px(1f));
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_all;
    }

    private void showConditionView() {
        conditionDialog = new StoreConditionDialog();
        // The previous selection is handed over so the dialog starts in its last confirmed state.
        conditionDialog.setSelectModels(selectPosition, selectPositions);
        conditionDialog.setItemClickListener(this);
        conditionDialog.show(getChildFragmentManager(), "category");
    }

    public void setKeyword(String key) {
        this.keyword = key;
        // Before the view is bound, the keyword is only stored, and the load in initView uses it
        // later.
        if (dataBinding != null) {
            getStoreProduct();
        }
    }

    public void getStoreProduct() {
        HashMap<String, String> map = new HashMap<>();
        // pageNo comes from nowPage, and pageShow fixes each page at 20 items.
        map.put("pageNo", String.valueOf(nowPage));
        map.put("pageShow", "20");
        map.put("keyword", keyword);
        map.put("orgType", orgType);
        map.put("orgUuid", orgUuid);
        BasePostRequest.requestGet("https://mall.example/api/appinterface/appsuppliercontroller/searchSupplierProductList",
                map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String respone, String msg, String code) {
                // Returns early when the bound list view is absent, so no UI work is done.
                if (dataBinding.rvStoreAll == null)
                    return;
                // The raw string is parsed with Gson into StoreAllProductResponse, and its
                // supplierProductList feeds the grid.
                StoreAllProductResponse response =
                        GsonUtil.changeGsonToBean(respone, StoreAllProductResponse.class);
                adapter.setModels(response.supplierProductList);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (dataBinding.rvStoreAll == null)
                    return;
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void productClick(StoreAllProductModel model) {
        // The product page link is built from the product uuid plus this fragment's orgType and
        // orgUuid, then opened in BrowserActivity.
        String url = String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s",
                "https://mall.example/api/", model.product.uuid, orgType, orgUuid);
        BrowserActivity.open(url);
    }
}
