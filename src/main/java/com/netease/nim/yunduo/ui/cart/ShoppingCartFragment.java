/*
 * Shows the signed-in customer's shopping cart and drives every cart action from one fragment that
 * acts as the CartContract view for a CartPresenter. Each request goes out through the presenter
 * and comes back through one of the view callbacks. Each load result is flattened from shops into
 * groups and then into adapter entities, and the total price and select-all state are recomputed
 * from it. Select, delete, move-to-favorites, quantity and spec changes each end by reloading the
 * whole cart list, so the screen always reflects the latest server data. Settling first checks
 * whether the checked goods span several shops. If they do, it opens a per-shop split panel;
 * otherwise the account callback opens order confirmation or a web page. Failed or empty loads
 * switch to a no-data view with recommendations and an ad banner.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.FragmentShoppingCartBinding;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartAdapter;
import com.netease.nim.yunduo.ui.cart.cartentity.AllCache;
import com.netease.nim.yunduo.ui.cart.cartentity.BaseCartEntity;
import com.netease.nim.yunduo.ui.cart.cartentity.DefaultGoodEntity;
import com.netease.nim.yunduo.ui.cart.cartentity.ProgressDialogHelper2;
import com.netease.nim.yunduo.ui.cart.cartentity.SetGoodEntity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.utils.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseFragment implements CartContract.view {
    /**
     * Loading dialog for spec-tag product lookups; it is shown before a tag lookup and dismissed
     * in onProductSelectTags or onRequestFailed.
     */
    private SimpleLoadingDialog dialog;
    private FragmentShoppingCartBinding dataBinding;
    private ShoppingCartAdapter adapter;

    /**
     * Shop-level list from the last successful load, replaced as a whole in onCartProductDataBack;
     * the delete, move-to-favorites and settle handlers walk it to find checked products.
     */
    public List<CartProductListBean2> oriData = new ArrayList<>();

    /**
     * All groups of all shops in one flat list, rebuilt on each load; onResume and loadData treat
     * a non-empty list as proof that a cart was loaded before.
     */
    private List<CartProductListBean2.Item> datas = new ArrayList<>();
    /**
     * One adapter entity per entry of datas, in the same order, rebuilt together with datas.
     */
    private List<BaseCartEntity> entities = new ArrayList<>();
    /**
     * Read only once, in initView, so it has to be set before the view is created.
     */
    public boolean isShowBackBtn = false;
    private String serviceUrl;
    /**
     * Uuid of the cart entry whose specs are being edited, taken from the latest onProductTags;
     * the spec dialog's confirm action changes this entry's product.
     */
    private String groupId;
    /**
     * Tag tree for the spec dialog; the dialog's tag-click handler rewrites the "true"/"false"
     * checked strings in place, so the tree always holds the current selection.
     */
    private List<ProductTagsBean> productTagsBeans;

    /**
     * Localized labels filled by initLanguage; any of them may be empty, and every use falls back
     * to a string resource in that case.
     */
    private String ended;
    private String replay;
    private String reserve;
    private String liveNow;
    private String favoritesMove;
    private String settlement;
    private String edit;
    private String checkOutTip;
    private String orderPcs;
    private String selectCheckout;
    private String commonCompleted;
    private String refreshingCart;

    private boolean first = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void bindingLayout(View view) {
        // Every other method reaches its views through this binding, so nothing else works until
        // it is set.
        dataBinding = DataBindingUtil.bind(view);
    }

    /**
     * Looks up each label in the language cache by module and key. Labels that go straight onto a
     * view get their resource fallback here. Labels needed later for toggling or dialogs are kept
     * in fields and fall back at the point of use.
     */
    private void initLanguage() {
        commonCompleted = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
        String commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        dataBinding.tvDelete.setText(TextUtils.isEmpty(commonDelete) ? getString(R.string.text_common_delete) : commonDelete);
        String recommendTip = LocalCacheUtils.getLanguageKVSName("mine", "mine_recommend_tip");
        dataBinding.tvCartRecommendTitle.setText(TextUtils.isEmpty(recommendTip) ? getString(R.string.text_mine_recommend_tip) : recommendTip);
        /**联动组件当前状态的中文提示**/
        ended = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
        replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
        reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
        liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");

        favoritesMove = LocalCacheUtils.getLanguageKVSName("mall", "favorites_move");
        settlement = LocalCacheUtils.getLanguageKVSName("mall", "settlement");
        dataBinding.tvSettleaccounts.setText(TextUtils.isEmpty(settlement) ? getString(R.string.text_settlement) : settlement);
        String selectAll = LocalCacheUtils.getLanguageKVSName("mall", "select_all");
        dataBinding.tvSelectAll.setText(TextUtils.isEmpty(selectAll) ? getString(R.string.text_select_all) : selectAll);
        edit = LocalCacheUtils.getLanguageKVSName("mall", "edit");
        dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit);
        checkOutTip = LocalCacheUtils.getLanguageKVSName("mall", "checkOut_tip");
        dataBinding.icSplit.tvLpsTitle.setText(TextUtils.isEmpty(checkOutTip) ? getString(R.string.text_check_out_tip) : checkOutTip);
        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        String splitOrderTip = LocalCacheUtils.getLanguageKVSName("mall", "tip_chfdd");
        dataBinding.tvCartSplitOrder.setText(TextUtils.isEmpty(splitOrderTip) ? getString(R.string.text_tip_chfdd) : splitOrderTip);
        String cartEmpty = LocalCacheUtils.getLanguageKVSName("mall", "cart_empty");
        dataBinding.tvCartNodate.setText(TextUtils.isEmpty(cartEmpty) ? getString(R.string.text_cart_empty) : cartEmpty);
        String lookAround = LocalCacheUtils.getLanguageKVSName("mall", "look_around");
        dataBinding.btnCartGotoShoping.setText(TextUtils.isEmpty(lookAround) ? getString(R.string.text_look_around) : lookAround);
        selectCheckout = LocalCacheUtils.getLanguageKVSName("mall", "select_checkout");
        LocalCacheUtils.getLanguageKVSName("mall", "no_combination");
        refreshingCart = LocalCacheUtils.getLanguageKVSName("mall", "refreshing_cart");

        String shopCar = LocalCacheUtils.getLanguageKVSName("message", "shopCar");
        dataBinding.layTopNav.tvHeadCenter.setText(TextUtils.isEmpty(shopCar) ? getString(R.string.text_shopCar) : shopCar);
    }

    /**
     * Created in initView; all network work goes through it, and its results arrive back through
     * the CartContract.view callbacks in this class.
     */
    private CartPresenter cartPresenter;

    /**
     * Latest product returned for a tag combination; the dialog's confirm action reads this field
     * rather than the first result, so the most recent lookup wins.
     */
    private BaseProductInfo baseProductInfo;

    /**
     * Spec dialog that stays open across tag changes. onProductTags resets it to null so that the
     * next result creates a fresh dialog.
     */
    private DialogFragment productDetailDialog;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // 多语言
        initLanguage();
        // Registers userEventBus so that refresh and tab events from elsewhere can reload the
        // cart.
        EventBus.getDefault().register(this);
        cartPresenter = new CartPresenter(this);
        dialog = new SimpleLoadingDialog(getContext());
        cartPresenter.onCreate();

        dataBinding.layTopNav.tvHeadRight.setVisibility(View.VISIBLE);
        // Works with the pull-to-refresh container so that a pull on the list only starts a
        // refresh when the list is scrolled to the top.
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first child's top is 0 or more only when the list sits at its start. For
                // example, a top of -40 after a scroll turns nested scrolling off. An empty list
                // counts as 0, which keeps it on.
                int topRowVerticalPosition =
                        recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                dataBinding.srlContentContainer.setNestedScrollingEnabled(topRowVerticalPosition >= 0);
            }
        });

        // This visibility and click setup is overridden further down by the host-activity check,
        // which runs later in the same method.
        if (!isShowBackBtn) {
            dataBinding.layTopNav.imgHeadLeft.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.layTopNav.imgHeadLeft.setVisibility(View.VISIBLE);

            dataBinding.layTopNav.imgHeadLeft.setOnClickListener(v -> {
                EventBusUtils.shopCartClose();
            });
        }

        // The empty-cart button opens the product category screen with fixed arguments; any
        // exception is printed and swallowed, so a failed start leaves the cart screen as it is.
        dataBinding.btnCartGotoShoping.setOnClickListener(v -> {
            try {
                ProductCategoryActivity.startProductCategoryActivity(getActivity(), "", "电视", "5c86efa8f55e402eace6d005663f251c");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Toggles edit mode by comparing the header text with the edit label, using the same
        // fallback that is used to set it. Edit mode hides the total and settle button, shows
        // delete and move-to-favorites, and renames the header to the completed label; the other
        // branch restores normal mode.
        dataBinding.layTopNav.tvHeadRight.setOnClickListener(v -> {
            String name = dataBinding.layTopNav.tvHeadRight.getText().toString();
            if (name.equals(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit)) {
                dataBinding.llTotal.setVisibility(View.INVISIBLE);
                dataBinding.tvCollect.setVisibility(View.VISIBLE);
                dataBinding.tvCollect.setText(TextUtils.isEmpty(favoritesMove) ? getString(R.string.text_favorites_move) : favoritesMove);
                dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(commonCompleted) ? getString(R.string.text_common_completed) : commonCompleted);
                dataBinding.tvSettleaccounts.setVisibility(View.GONE);
                dataBinding.tvDelete.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llTotal.setVisibility(View.VISIBLE);
                dataBinding.tvCollect.setVisibility(View.GONE);
                dataBinding.tvSettleaccounts.setVisibility(View.VISIBLE);
                dataBinding.tvDelete.setVisibility(View.GONE);
                dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit);
            }
        });

        // Collects the group id of every checked product across all shops as a comma list and
        // drops the trailing comma. For example, checked products with ids a and b give "a,b";
        // with nothing checked, an empty string is sent. The screen returns to normal mode before
        // the request goes out.
        dataBinding.tvDelete.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            for (CartProductListBean2 bean : oriData) {
                for (CartProductListBean2.Item item : bean.groups) {
                    for (ProductDetailBean product : item.products) {
                        if (product.isChecked()) {
                            stringBuilder.append(product.getGroupId() + ",");
                        }
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            dataBinding.llTotal.setVisibility(View.VISIBLE);
            dataBinding.tvCollect.setVisibility(View.GONE);
            dataBinding.tvSettleaccounts.setVisibility(View.VISIBLE);
            dataBinding.tvDelete.setVisibility(View.GONE);
            dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit);

            // 删除请求
            cartPresenter.requestDeleteProduct(stringBuilder.toString());
        });

        // Builds two parallel comma lists: the product id of each checked product, and the id of
        // that product's group. A group id is repeated once for each checked product it holds; for
        // example, p1 and p2 checked in group g give "p1,p2" and "g,g".
        dataBinding.tvCollect.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder groupIds = new StringBuilder();
            for (CartProductListBean2 bean : oriData) {
                for (CartProductListBean2.Item item : bean.groups) {
                    for (ProductDetailBean productBean : item.products) {
                        if (productBean.isChecked()) {
                            stringBuilder.append(productBean.getProductId() + ",");
                            groupIds.append(item.id + ",");
                        }
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            if (groupIds.length() > 0) {
                groupIds.deleteCharAt(groupIds.length() - 1);
            }

            dataBinding.llTotal.setVisibility(View.VISIBLE);
            dataBinding.tvCollect.setVisibility(View.GONE);
            dataBinding.tvSettleaccounts.setVisibility(View.VISIBLE);
            dataBinding.tvDelete.setVisibility(View.GONE);
            dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit);

            // 收藏请求
            cartPresenter.requestCollectProduct(stringBuilder.toString(), groupIds.toString());
        });
        // Inside MainActivity the back arrow is hidden; in any other host it finishes the
        // activity. Because this runs after the isShowBackBtn block, its visibility and listener
        // are the ones that stay.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {

            dataBinding.layTopNav.imgHeadLeft.setVisibility(View.GONE);
        } else {
            dataBinding.layTopNav.imgHeadLeft.setVisibility(View.VISIBLE);
            dataBinding.layTopNav.imgHeadLeft.setOnClickListener(v -> {
                activity.finish();
            });
        }
        /**
         * 颜色适配1
         */
        dataBinding.classicsHeader.setPrimaryColor(getContext().getResources().getColor(R.color.color_f6));
        // Only pull-to-refresh is enabled. Its spinner is stopped by onCartProductDataBack on
        // success or by getCartListFail on failure.
        dataBinding.srlContentContainer.setEnableLoadMore(false);
        dataBinding.srlContentContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cartPresenter.requestCartList(App.customerUuid, "1");
            }
        });
        dataBinding.tvSettleaccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the settle flow, which either goes straight to accounting or opens the
                // split-order panel.
                List<CartProductListBean2.Item> items = new ArrayList<>();
                int checkedGroupCount = 0;
                /**拆单内容**/
                for (int j = 0; j < oriData.size(); j++) {
                    for (CartProductListBean2.Item item : oriData.get(j).groups) {
                        item.setData_id(oriData.get(j).getId());
                        item.setData_flag(oriData.get(j).getFlag());
                        item.setData_icon(oriData.get(j).getIcon());
                        item.setData_name(oriData.get(j).getName());
                        item.setData_type(oriData.get(j).getType());
                        for (ProductDetailBean product : item.products) {
                            if (product.isChecked()) {
                                items.add(item);
                                checkedGroupCount++;
                                break;
                            }
                        }
                    }
                }
                // Compares every collected group's shop id with the first one's. For example,
                // groups from shops A, A and B fail at B and open the split panel. Only when all
                // match is the account request sent, using the first group's shop id, type and
                // flag.
                if (checkedGroupCount > 0) {
                    // 选中的商品分属不同店铺时先拆单
                    String itemId = items.get(0).getData_id();
                    for (int i = 0; i < items.size(); i++) {
                        if (!itemId.equals(items.get(i).getData_id())) {
                            showSplitOrderDialog(getActivity(), items);
                            return;
                        }
                    }
                    /**拆单结束******/
                    if (cartPresenter != null) {
                        cartPresenter.requestAccountProduct(items.get(0).getData_id(), items.get(0).getType(), items.get(0).getData_flag());
                    }
                    // Stays disabled until onAccountProductDataBack re-enables it, so repeated
                    // taps cannot send a second account request while one is pending.
                    dataBinding.tvSettleaccounts.setEnabled(false);
                } else {
                    ToastUtils.showShort(getActivity(), TextUtils.isEmpty(selectCheckout) ? getString(R.string.text_select_checkout) : selectCheckout);
                }
            }
        });

        // The first load of the cart list; later loads come from refreshes, callbacks, events and
        // onResume.
        cartPresenter.requestCartList(App.customerUuid, "1");

    }

    @Override
    public void onResume() {
        // Reloads only if a cart with groups was shown before. The first load comes from initView,
        // so a fresh fragment does not request the list twice; an empty cart is never reloaded
        // here.
        super.onResume();
        if (datas.size() > 0) {
            cartPresenter.requestCartList(App.customerUuid, "1");
        }
    }

    /**
     * Reloads a previously shown cart and closes the split-order panel, clearing its rows and
     * bringing back the account bar; it is reached from onRefreshData on a "200" code.
     */
    public void loadData() {
        // 获取购物车信息
        if (datas.size() > 0) {
            cartPresenter.requestCartList(App.customerUuid, "1");
        }
        if (dataBinding.icSplit.llLpsItemContainer != null) {
            dataBinding.llCartSplitOrderContianer.setVisibility(View.GONE);
            dataBinding.llAccount.setVisibility(View.VISIBLE);
            dataBinding.icSplit.llLpsItemContainer.removeAllViews();
        }
    }

    /**
     * Switches to the no-data layout. The edit button, list and bottom bar are hidden, and the
     * no-data container is shown and scrolled back to its top. It then fills the recommendation
     * grid and the ad banner.
     */
    public void loadFail() {
        if (dataBinding.layTopNav.tvHeadRight != null) {
            dataBinding.layTopNav.tvHeadRight.setVisibility(View.INVISIBLE);
        }
        if (dataBinding.vsLoad != null) {
            dataBinding.vsLoad.setVisibility(View.GONE);
        }
        if (dataBinding.vsNodata != null) {
            dataBinding.vsNodata.setVisibility(View.VISIBLE);
        }
        if (dataBinding.llCartBottomContainer != null) {
            dataBinding.llCartBottomContainer.setVisibility(View.GONE);
        }
        if (dataBinding.nsvNodataContainer != null) {
            dataBinding.nsvNodataContainer.setVisibility(View.VISIBLE);
            dataBinding.nsvNodataContainer.scrollTo(0, 0);
        }
        if (dataBinding.recyclerView != null) {
            dataBinding.recyclerView.setVisibility(View.GONE);
        }
        if (cartPresenter != null) {
            // A cached recommendation list, if any, is shown at once through the same callback
            // used for fresh results; the fresh request then replaces it.
            Object o = LocalCacheUtils.getCacheData("shopcart_recommend_product");
            if (o != null) {
                List<SearchProductBean> result = (List<SearchProductBean>) o;
                onRecommendGoodsBack(result);
            }
            cartPresenter.requestRecommendGoods();
        }
        if (cartPresenter != null) {
            cartPresenter.requestAdv();
        }
    }

    @Override
    public void getCartListFail(String info) {
        ProgressDialogHelper2.dismissDialog();
        if (dataBinding.srlContentContainer != null) {
            dataBinding.srlContentContainer.finishRefresh();
        }
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showLong(getActivity(), info);
        }
        loadFail();
    }

    @Override
    public void onProductTags(String uuid, String groupUuid, List<ProductTagsBean> list) {
        productTagsBeans = list;
        groupId = uuid;
        // Cleared so that the coming result opens a new dialog instead of updating one left over
        // from an earlier entry.
        productDetailDialog = null;
        String thirdUuids = "";
        for (ProductTagsBean tagsBean : list) {
            for (ProductTagsBean tagsBean2 : tagsBean.getThirdTags()) {
                // The checked flag is the string "true", not a boolean, so the comparison is a
                // string compare.
                if ("true".equals(tagsBean2.getChecked())) {

                    thirdUuids += tagsBean2.getThirdCategoryUuid() + ",";
                }
            }
        }
        // The trailing comma is cut only when at least one uuid was added; with no checked tags,
        // an empty string is sent.
        if (thirdUuids.contains(",")) {
            thirdUuids = thirdUuids.substring(0, thirdUuids.length() - 1);
        }

        cartPresenter.requestGetTagsProductUuid(groupUuid, thirdUuids);
    }

    @Override
    public void onProductSelectTags(String groupUuid, BaseProductInfo baseProductInfo) {
        this.baseProductInfo = baseProductInfo;
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (productDetailDialog != null && productDetailDialog.getShowsDialog()) {
            ((ProductSpecDialog) productDetailDialog).updateGoodsInfo(baseProductInfo.getProductData().getProductImg(), getPrice(baseProductInfo.getProductData().getPriceData()), baseProductInfo.getProductData().getProductName());
        } else {
            // The dialog reports through one callback. An AccessoryPromotion object means confirm:
            // the cart entry is switched to the currently found product and the dialog closes. A
            // ProductTagsBean object means the user tapped a tag, and the combination is
            // recomputed and looked up again.
            productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(getContext(), object -> {
                String tags = "";
                if (object instanceof AccessoryPromotion) {
                    Log.w("ftx", "修改购物车");
                    cartPresenter.requestChangeProductUuid(groupId, ShoppingCartFragment.this.baseProductInfo.getProductData().getProductUuid());
                    productDetailDialog.dismiss();
                } else if (object instanceof ProductTagsBean) {
                    ProductTagsBean clickBean = (ProductTagsBean) object;

                    android.util.Log.w("ftx", "ProductTagsBean = " + clickBean.getTagName());

                    // Inside the tapped tag's parent group, only the tapped tag becomes checked
                    // and its siblings are unchecked; the other groups keep their checked tags.
                    // For example, with color {red✓, blue} and size {S✓, M}, tapping blue leaves
                    // blue and S checked and sends their two uuids.
                    for (ProductTagsBean tagsBean : productTagsBeans) {
                        for (ProductTagsBean tagsBean2 : tagsBean.getThirdTags()) {
                            if (tagsBean.getSecondCategoryUuid().equals(clickBean.getParentUuid())) {
                                if (tagsBean2.getThirdCategoryUuid().equals(clickBean.getThirdCategoryUuid())) {
                                    tagsBean2.setChecked("true");
                                    tags += tagsBean2.getThirdCategoryUuid() + ",";
                                } else {
                                    tagsBean2.setChecked("false");
                                }
                            } else {
                                if (tagsBean2.getChecked().equals("true")) {
                                    tags += tagsBean2.getThirdCategoryUuid() + ",";
                                }
                            }
                        }
                    }
                    if (tags.contains(",")) {
                        tags = tags.substring(0, tags.length() - 1);
                    }

                    // Shown until the lookup result or a failure callback dismisses it.
                    dialog.show();

                    cartPresenter.requestGetTagsProductUuid(groupUuid, tags);
                }
            }, "", null, null, productTagsBeans, baseProductInfo.getProductData().getProductImg(), getPrice(baseProductInfo.getProductData().getPriceData()), baseProductInfo.getProductData().getProductName(), baseProductInfo.getProductData().getDetailType(), "");

            if (productDetailDialog != null) {
                productDetailDialog.show(getChildFragmentManager(), "ProductDetailDialog");
            }
        }


    }

    @Override
    public void onRequestFailed(String code, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        //商品已下架特殊处理,其他接口返回错误不用处理
        if (code.equals("201") && msg != null && msg.equals("商品已下架") && productDetailDialog != null) {
            ((ProductSpecDialog) productDetailDialog).commitBtnDisable(msg);
        }
    }


    @Override
    public void onRefreshData(String code, String msg) {
        if ("200".equals(code)) {
            loadData();
        }
    }

    /**
     * Prefers the member price and falls back to the retail price, skipping any level that is
     * missing or has empty text. For example, a null member price with a retail price of "99"
     * gives "99"; when neither has text, the result is empty.
     */
    private String getPrice(ProdPriceBean priceBean) {
        if (priceBean.getMemberPrice() != null && !TextUtils.isEmpty(priceBean.getMemberPrice().getPrice())) {
            return priceBean.getMemberPrice().getPrice();
        } else if (priceBean.getRetailPrice() != null && !TextUtils.isEmpty(priceBean.getRetailPrice().getPrice())) {
            return priceBean.getRetailPrice().getPrice();
        } else {
            return "";
        }
    }

    private GridLayoutManager layoutManager;

    @Override
    public void onRecommendGoodsBack(List<SearchProductBean> result) {
        if (dataBinding.rvCartRecommendData != null) {
            dataBinding.rvCartRecommendData.setFocusable(false);
            layoutManager = new GridLayoutManager(getContext(), 2);
            dataBinding.rvCartRecommendData.setLayoutManager(layoutManager);
            //商品列表
            SuperRcvAdapter rvCategoryDataAdapter = new SuperRcvAdapter(result, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new CartRecommendProductHolder(ShoppingCartFragment.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.WHITE, inflate(R.layout.item_img_desc_text_old), "ShoppingCart");
                }
            };
            dataBinding.rvCartRecommendData.setAdapter(rvCategoryDataAdapter);
            dataBinding.rvCartRecommendData.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onControlSettingsDataBack(String serviceUrl1) {
        serviceUrl = serviceUrl1;

    }

    @Override
    public void onCartProductDataBack(List<CartProductListBean2> list) {
        ProgressDialogHelper2.dismissDialog();
        // The select-all listener reads the shared cache, not the field, so both must hold the
        // same list.
        AllCache.getInstances().oriData = list;
        dataBinding.layTopNav.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.layTopNav.tvHeadRight.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_edit) : edit);
        oriData = list;
        dataBinding.srlContentContainer.finishRefresh();
        dataBinding.nsvNodataContainer.setVisibility(View.GONE);
        dataBinding.recyclerView.setVisibility(View.VISIBLE);
        dataBinding.llCartBottomContainer.setVisibility(View.VISIBLE);
        // Both lists are cleared before rebuilding, so repeated loads do not pile up old groups.
        datas.clear();
        entities.clear();

        double sumPrice = 0;
        // Becomes false as soon as any product in any group of any shop is unchecked; a cart with
        // no products leaves it true.
        boolean allHasChecked = true;
        for (int index = 0; index < list.size(); index++) {
            List<CartProductListBean2.Item> groups = list.get(index).groups;
            for (CartProductListBean2.Item item : groups) {
                item.setData_id(list.get(index).getId());
                item.setData_flag(list.get(index).getFlag());
                item.setData_icon(list.get(index).getIcon());
                item.setData_name(list.get(index).getName());
                item.setData_type(list.get(index).getType());

                // 子商品全选判断
                for (ProductDetailBean product : item.products) {
                    if (!product.isChecked()) {
                        allHasChecked = false;
                    }
                }
            }
            datas.addAll(groups);
            // The total is the sum of each shop's totalAmt string parsed as a double; a
            // non-numeric amount throws NumberFormatException.
            sumPrice += Double.parseDouble(list.get(index).totalAmt);
            Double.parseDouble(list.get(index).discountAmt);
            Double.parseDouble(list.get(index).voucherAmt);
        }
        // A no-op listener is set first so that the setChecked call below, which only mirrors the
        // loaded state, does not fire a selection request.
        dataBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        dataBinding.cbAll.setChecked(allHasChecked);
        dataBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new checked state passed in is not used; the data decides instead. If every
            // product is already checked, an empty string is sent; otherwise the group ids of all
            // products are sent. For example, with three products and two checked, "a,b,c" is
            // sent.
            StringBuilder stringBuilder = new StringBuilder();
            List<String> checkedProductList = new ArrayList<>();
            List<String> allProductList = new ArrayList<>();
            for (CartProductListBean2 bean : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item item : bean.groups) {
                    for (ProductDetailBean product : item.products) {
                        stringBuilder.append(product.getGroupId() + ",");
                        allProductList.add(product.getGroupId());

                        if (product.isChecked()) {
                            checkedProductList.add(product.getGroupId());
                        }
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            // containsAll ignores order and duplicates. An empty cart also passes, and its string
            // is empty anyway.
            if (checkedProductList.containsAll(allProductList)) {
                // 刚好完全一致，清空末尾数据
                stringBuilder = new StringBuilder();
            }
            // 选中请求
            cartPresenter.requestSelectedProduct(stringBuilder.toString());
        });
        String mallTotal = LocalCacheUtils.getLanguageKVSName("mall", "mall_total");
        // %.2f always prints two decimals, so a total of 12.5 shows as 12.50.
        dataBinding.tvCartSumPrice.setText((TextUtils.isEmpty(mallTotal) ? getString(R.string.text_mall_total) : mallTotal + "：￥") + String.format("%.2f", sumPrice));
        // Marks only the last group across all shops; every group from this load starts fresh,
        // because the list was rebuilt.
        if (datas != null && datas.size() > 0) {
            // 标记最后一项的 lastFlag
            datas.get(datas.size() - 1).lastFlag = true;
        }
        // Groups whose type is "PTC" get a SetGoodEntity and all others a DefaultGoodEntity; both
        // receive the presenter so that row actions can send requests.
        for (CartProductListBean2.Item item : datas) {
            if ("PTC".equals(item.type)) {
                entities.add(new SetGoodEntity(item, cartPresenter));
            } else {
                entities.add(new DefaultGoodEntity(item, cartPresenter));
            }
        }
        adapter = new ShoppingCartAdapter(entities);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelectedProductResultBack(boolean success, String info) {
        ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);
        cartPresenter.requestCartList(App.customerUuid, "1");
    }

    @Override
    public void onSetNumberChange(boolean success, String msg, String data) {
        if (success) {
            ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);

            cartPresenter.requestCartList(App.customerUuid, "1");
        } else {
            ToastUtils.showLong(getActivity(), msg);
        }

    }

    @Override
    public void onAddToCartResultBack(boolean resultSuccess, String code, String msg) {
        if (resultSuccess) {
            ToastUtils.showShort(getActivity(), "成功更新信息");
            ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);

            cartPresenter.requestCartList(App.customerUuid, "1");
        } else {
            ToastUtils.showShort(getActivity(), "更新购物车异常" + msg + " " + code);
        }
    }

    /**
     * Banner pages built from the ad list, in the same order, so that a page index also indexes
     * the ad list.
     */
    private ArrayList adsbean = new ArrayList<>();

    @Override
    public void onAdvBack(List<AdsBean> result) {
        if (result == null || result.size() == 0) {
            if (null != dataBinding.banner) {
                dataBinding.banner.setVisibility(View.GONE);
            }
        } else {
            if (null != dataBinding.banner) {
                dataBinding.banner.setVisibility(View.VISIBLE);
            }

            // Without a banner view there is nothing to fill, so the method stops before touching
            // adsbean.
            if (null == dataBinding.banner) {
                return;
            }


            adsbean.clear();
            for (int i = 0; i < result.size(); i++) {
                AdsBean res = result.get(i);
                Info e = new Info(res.getTitle(), res.getImagePath());
                e.setVideoStatus(res.getAdLinkType().equals("5") ? 1 : 0);
                e.setAdUuid(res.getUuid());
                e.setMediaStatus(res.getMediaStatus());
                adsbean.add(e);
            }
            if (adsbean.size() == 0) {
                return;
            }


            if (adsbean.size() > 1) {
                dataBinding.banner.setIsIndicators(true);
                dataBinding.banner.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
            }
            dataBinding.banner.setData(adsbean, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int position, View imageView) {
                    // The position indexes the original ads, which works because adsbean was built
                    // one-to-one in that order. An inside value of "1" opens an in-app target; any
                    // other value opens the image URL in an external browser.
                    AdsBean adsBean = result.get(position);
                    if (adsBean.getInside().equals("1")) {
                        JumpUtils.adJump(mActivity, adsBean.getAdLinkType(), adsBean.getId(), adsBean.getImagePath(), adsBean.getTitle());
                    } else {
                        GoToH5PageUtils.startBrowserExternal(mActivity, adsBean.getImageUrl(), adsBean.getUuid());
                    }
                }

                @Override
                public View getView(Info info) {
                    LayoutInflater mInflater = LayoutInflater.from(mActivity);
                    RelativeLayout rlBanner = (RelativeLayout) mInflater.inflate(R.layout.news_banner_image, null);
                    ImageView imgv_background = new ImageView(mActivity);
                    imgv_background.setAlpha(0.5f);
                    ImageUtils.setBannerImage1(mActivity, R.mipmap.news_icon_translucent, imgv_background);
                    rlBanner.addView(imgv_background, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageView ivPhoto = rlBanner.findViewById(R.id.iv_cover);
                    ImageView ivPlay = rlBanner.findViewById(R.id.iv_video);
                    TextView tvTitle = rlBanner.findViewById(R.id.tv_title);
                    LinearLayout ll_liveing = rlBanner.findViewById(R.id.ll_liveing);
                    ImageView iv_liveing = rlBanner.findViewById(R.id.iv_liveing);
                    TextView tv_status = rlBanner.findViewById(R.id.tv_status);
                    ImageUtils.setBannerImage1(mActivity, info.getUrl(), ivPhoto);
                    tvTitle.setText(Html.fromHtml(info.getTitle()));
                    ivPlay.setVisibility(info.getVideoStatus() == 1 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(info.getMediaStatus())) {
                        if (info.getMediaStatus().equals("ONLINE_LIVE")) {
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                            ImageUtils.setImage(mActivity, R.mipmap.icon_liveing, iv_liveing);
                            tv_status.setText(TextUtils.isEmpty(liveNow) ? getString(R.string.text_live_now) : liveNow);

                        } else if (info.getMediaStatus().equals("REPLAY")) {
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                            ImageUtils.setImage(mActivity, R.mipmap.icon_live_playback, iv_liveing);
                            tv_status.setText(TextUtils.isEmpty(replay) ? getString(R.string.text_replay) : replay);
                        } else if (info.getMediaStatus().equals("RESERVE")) {
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                            ImageUtils.setImage(mActivity, R.mipmap.icon_live_order, iv_liveing);
                            tv_status.setText(TextUtils.isEmpty(reserve) ? getString(R.string.text_reserve) : reserve);
                        } else if (info.getMediaStatus().equals("END_LIVE")) {
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                            ImageUtils.setImage(mActivity, R.mipmap.icon_live_overing, iv_liveing);
                            tv_status.setText(TextUtils.isEmpty(ended) ? getString(R.string.text_ended) : ended);
                        } else {
                            ll_liveing.setVisibility(View.GONE);
                        }
                    }
                    return rlBanner;
                }
            });
        }
    }

    @Override
    public void onRequestProductNumberChange(String groupId, String productId, String quantity, boolean success, String info) {
        if (success) {
            ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);
            // 获取购物车信息
            cartPresenter.requestCartList(App.customerUuid, "1");
        } else {
            if (!TextUtils.isEmpty(info)) {
                ToastUtils.showShort(getActivity(), info);
            }
        }
    }

    @Override
    public void onDeleteProductDataBack(boolean success, String msg) {
        ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);
        cartPresenter.requestCartList(App.customerUuid, "1");
        dataBinding.llCartSplitOrderContianer.setVisibility(View.GONE);
        dataBinding.llAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCollectProductDataBack(boolean success, String msg) {
        ProgressDialogHelper2.show(getActivity(), TextUtils.isEmpty(refreshingCart) ? getString(R.string.text_refreshing_cart) : refreshingCart);
        cartPresenter.requestCartList(App.customerUuid, "1");
    }

    @Override
    public void onAccountProductDataBack(String id, String flag, ShopUrlBean shopUrlBean) {
        LogUtil.e("TAG", "订单结算返回!flag:" + flag + ",shopUrlBean" + shopUrlBean.toString());

        if (!TextUtils.isEmpty(shopUrlBean.getToBuyForSelfUrl()) && !TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chose_op_ui, null);

            TextView tvLcouText2 = view.findViewById(R.id.tv_lcou_text2);
            TextView tvLcouText1 = view.findViewById(R.id.tv_lcou_text1);
            String forCustomer = LocalCacheUtils.getLanguageKVSName("mall", "for_customer");
            tvLcouText2.setText(TextUtils.isEmpty(forCustomer) ? getString(R.string.text_for_customer) : forCustomer);
            String forMe = LocalCacheUtils.getLanguageKVSName("mall", "for_me");
            tvLcouText1.setText(TextUtils.isEmpty(forMe) ? getString(R.string.text_for_me) : forMe);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            // One listener serves both options and the close icon, dispatching on view id, and
            // each branch closes the dialog.
            View.OnClickListener mOnclickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_lcou_text1:
                            Intent intent1 = new Intent(getActivity(), OrderConfirmActivity.class);
                            intent1.putExtra("isQuick", "false");
                            // A flag of "1" passes the id as the "store" extra; any other flag
                            // passes it as "platform".
                            if ("1".equals(flag)) {
                                intent1.putExtra("store", id);
                            } else {
                                intent1.putExtra("platform", id);
                            }
                            intent1.putExtra("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                            startActivity(intent1);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            break;
                        case R.id.tv_lcou_text2:
                            if (!TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
                                // The customer URL is a relative path appended to a fixed API
                                // base.
                                String payUrl2 = "https://api.shop.example/api/";
                                GoToH5PageUtils.startWithReferer(getActivity(), payUrl2 + shopUrlBean.getToBuyForCustomerUrl(), "1");
                            }
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            break;
                        case R.id.imgv_itcou_close:
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            tvLcouText1.setOnClickListener(mOnclickListener);
            tvLcouText2.setOnClickListener(mOnclickListener);
            view.findViewById(R.id.imgv_itcou_close).setOnClickListener(mOnclickListener);
            // Tapping outside does not close the dialog; only an option or the close icon does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The width is set after show(), when the window exists: the screen width minus 60dp
            // in pixels. For example, 1080px at density 3 gives 900px.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = DensityUtil.getDisplayWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 60);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else if (!TextUtils.isEmpty(shopUrlBean.getToBuyForSelfUrl())) {
            Intent intent2 = new Intent(getActivity(), OrderConfirmActivity.class);
            intent2.putExtra("isQuick", "false");
            if ("1".equals(flag)) {
                intent2.putExtra("store", id);
            } else {
                intent2.putExtra("platform", id);
            }
            intent2.putExtra("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            startActivity(intent2);
        } else if (!TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
            String payUrl = "https://api.shop.example/api/";
            GoToH5PageUtils.startWithReferer(getActivity(), payUrl + shopUrlBean.getToBuyForCustomerUrl(), "1");
        } else {
            ToastUtils.showShort(getActivity(), "结算异常！");
        }
        dataBinding.tvSettleaccounts.setEnabled(true);
    }

    /**
     * Fills the split panel with one row per distinct shop among the checked groups, in the order
     * each shop first appears. Each row shows the shop's checked piece count and price, a settle
     * button for that shop alone, and the list of the shop's groups. The panel then replaces the
     * account bar.
     */
    private void showSplitOrderDialog(Context context, List<CartProductListBean2.Item> oriList) {
        // Old rows are removed first so that reopening the panel does not stack them.
        dataBinding.icSplit.llLpsItemContainer.removeAllViews();
        dataBinding.icSplit.imgvLpsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.llCartSplitOrderContianer.setVisibility(View.GONE);
                dataBinding.llAccount.setVisibility(View.VISIBLE);
            }
        });

        // 按店铺去重
        List<CartProductListBean2.Item> list = new ArrayList<>();
        View totalSettle;
        boolean alreadyListed;
        // Keeps the first group seen for each shop id; later groups from the same shop are
        // skipped, so a shop's settle button uses its first group's type and flag.
        for (CartProductListBean2.Item cartProductListBean : oriList) {
            alreadyListed = false;
            for (CartProductListBean2.Item cartProductListBean2 : list) {
                if (cartProductListBean2.getData_id().equals(cartProductListBean.getData_id())) {
                    alreadyListed = true;
                    break;
                }
            }
            if (!alreadyListed) {
                list.add(cartProductListBean);
            }
        }
        CartOrderMoreSplitHolder holder;
        for (int i = 0; i < list.size(); i++) {
            CartProductListBean2.Item cartProductListBean = list.get(i);
            totalSettle = LayoutInflater.from(context).inflate(R.layout.item_title_and_scroll_view, null);
            TextView tvItasvTitle;
            TextView tvItasvTitle2;
            TextView tvItasvCount;
            TextView tv_mall_total;
            TextView tv_excludes_shipping2;
            tvItasvTitle = totalSettle.findViewById(R.id.tv_itasv_title);
            tvItasvTitle2 = totalSettle.findViewById(R.id.tv_itasv_title2);
            tvItasvCount = totalSettle.findViewById(R.id.tv_itasv_count);
            tv_mall_total = totalSettle.findViewById(R.id.tv_mall_total);
            tv_excludes_shipping2 = totalSettle.findViewById(R.id.tv_excludes_shipping);

            String mallTotal = LocalCacheUtils.getLanguageKVSName("mall", "mall_total");
            tv_mall_total.setText(TextUtils.isEmpty(mallTotal) ? getString(R.string.text_mall_total) : mallTotal + "：");
            tvItasvCount.setText(TextUtils.isEmpty(settlement) ? getString(R.string.text_settlement) : settlement);
            String excludesShipping = LocalCacheUtils.getLanguageKVSName("mall", "excludes_shipping");
            tv_excludes_shipping2.setText(TextUtils.isEmpty(excludesShipping) ? getString(R.string.text_excludes_shipping) : "(" + excludesShipping + ")");
            tvItasvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String data_id = cartProductListBean.getData_id();
                    String type = cartProductListBean.getType();
                    String data_flag = cartProductListBean.getData_flag();
                    if (cartPresenter != null) {
                        cartPresenter.requestAccountProduct(data_id, type, data_flag);
                    }
                }
            });
            String info = cartProductListBean.getData_name() + "订单(";
            List<ProductDetailBean> productDetailBeans = new ArrayList<>();
            List<CartProductListBean2.Item> orderList = new ArrayList<>();
            // Gathers checked products from all of this shop's groups. Each whole group still goes
            // to orderList, so the list shows the shop's groups even where some of their products
            // are unchecked.
            for (CartProductListBean2.Item item : oriList) {
                if (item.getData_id().equals(cartProductListBean.getData_id())) {
                    for (ProductDetailBean bean : item.getProducts()) {
                        if (bean.isChecked()) {
                            productDetailBeans.add(bean);
                        }
                    }
                    orderList.add(item);
                }
            }
            int countPcs = 0;
            double countPrice = 0;
            // Adds quantities and price × quantity, rounding to 2 decimals HALF_UP after each
            // product. For example, "￥1,299.00" at quantity 2 becomes 1299.00 × 2 = 2598.00, with
            // a count of 2.
            for (int j = 0; j < productDetailBeans.size(); j++) {
                // An empty or non-numeric quantity counts as 1, as in the group rows.
                int count = CartOrderMoreSplitHolder.parseQuantity(productDetailBeans.get(j).getQuantity());
                countPcs = countPcs + count;
                String price = productDetailBeans.get(j).getPrice();
                if (!TextUtils.isEmpty(price)) {
                    countPrice += Double.parseDouble(trimPrice(price)) * count;
                }
                BigDecimal bg = new BigDecimal(countPrice);
                countPrice = bg.setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
            // Only the count digits are coloured. For a 6-character prefix and 12 pieces, the span
            // covers characters 6 to 8.
            SpannableString orderCountText = new SpannableString(info + countPcs + (TextUtils.isEmpty(orderPcs) ? context.getString(R.string.text_order_pcs) : orderPcs) + ")");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_20));
            orderCountText.setSpan(colorSpan, info.length(), info.length() + String.valueOf(countPcs).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvItasvTitle.setText(orderCountText);
            // Pads the rounded total to two decimals before the currency sign is added.
            String price = supplyFormat(countPrice);
            SpannableString totalPriceText = new SpannableString("￥" + price);
            totalPriceText.setSpan(colorSpan, 0, totalPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvItasvTitle2.setText(totalPriceText);
            RecyclerView productListView = totalSettle.findViewById(R.id.rlv_itasv_product_list);
            productListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            holder = new CartOrderMoreSplitHolder(getActivity(), orderList);
            holder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object object) {

                }

                @Override
                public void onLongClick(int position, Object object) {

                }
            });
            productListView.setAdapter(holder);
            // Every row after the first shows a divider above it.
            int count = dataBinding.icSplit.llLpsItemContainer.getChildCount();
            if (count > 0) {
                totalSettle.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
            }
            dataBinding.icSplit.llLpsItemContainer.addView(totalSettle);
        }
        dataBinding.llCartSplitOrderContianer.setVisibility(View.VISIBLE);
        dataBinding.llAccount.setVisibility(View.GONE);
    }

    /**
     * Removes the yuan sign and thousands commas so that the text parses as a double; for example,
     * "￥1,299.50" becomes "1299.50".
     */
    private String trimPrice(String info) {
        if (info.contains("￥")) {
            info = info.replaceAll("￥", "");
        }
        if (info.contains(",")) {
            info = info.replace(",", "");
        }
        return info;
    }

    /**
     * String.valueOf gives at least one fraction digit, so 12.0 becomes "12.00", 12.5 becomes
     * "12.50", and 3.25 is left unchanged.
     */
    private String supplyFormat(double price) {
        StringBuilder stringBuilder = new StringBuilder();
        String money = String.valueOf(price);
        String[] split;
        if (money.contains(".")) {
            split = money.split("\\.");
            if (split[1] != null && split[1].length() == 1) {
                stringBuilder.append(money);
                stringBuilder.append("0");
            } else if (split[1] != null && split[1].length() == 0) {
                stringBuilder.append(money);
                stringBuilder.append("00");
            } else {
                stringBuilder.append(money);
            }
        } else {
            stringBuilder.append(money);
            stringBuilder.append(".00");
        }

        return stringBuilder.toString();
    }


    /**
     * Keeps the query part of the given URL, prefixed with "&", only when it contains "store=";
     * otherwise it appends nothing. The URL it returns carries the current time in milliseconds as
     * the key and the stored customer uuid at the end.
     */
    private String orderCheckUrl(String info) {
        String addWebUrl = info;
        if (!TextUtils.isEmpty(info) && info.contains("?")) {
            String[] split = info.split("\\?");
            if (split[1].contains("store=")) {
                addWebUrl = "&" + split[1];
            }
        } else {
            addWebUrl = "";
        }

        String storeUuid = "";
        // The current time makes each built URL different.
        long key = System.currentTimeMillis();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String url = "https://mvvm.shop.example/order/check?source=app&from=shopcart&key=";
        return url + key + (!TextUtils.isEmpty(addWebUrl) ? addWebUrl : storeUuid) + "&customerUuid=" + customerUuid;
    }

    /**
     * Delivered on the main thread. Only EVENT_REFRESHSHOPCART_SUCCESS and EVENT_TAB_SHOPCART
     * trigger a cart reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {
        // Both cases reload through the same path, so their result also arrives in
        // onCartProductDataBack.
        switch (eventEntity.getType()) {
            case CommonEvent.EVENT_REFRESHSHOPCART_SUCCESS:
            case CommonEvent.EVENT_TAB_SHOPCART:
                // 刷新购物车
                cartPresenter.requestCartList(App.customerUuid, "1");
                break;
            default:
                break;
        }
    }

    @Override
    public void productBuyOptions(String groupId, String productUuid, String defaultImgUrl, String price, String productName, ProductBuyOption productBuyOption) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
