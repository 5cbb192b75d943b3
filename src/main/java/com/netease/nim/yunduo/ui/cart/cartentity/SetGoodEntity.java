/*
 * Binds one bundle row of the shopping cart from a cart item and sends every user action on that
 * row to the presenter. showUI fills in the title, icon, bundle price and count, and wires the
 * minus and plus buttons to a count-change request. It works out the select-all box from the
 * products' checked flags and builds a swipeable nested list of the bundle's products. That list
 * has a right-side menu for moving a product to favorites or deleting the bundle. Requests carry
 * comma-joined group and product IDs built from item.products. Localized labels come from
 * LocalCacheUtils, with a string-resource fallback when the cached value is empty.
 */
package com.netease.nim.yunduo.ui.cart.cartentity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartAdapter;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartExtraAdapter;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartSetGoodAdapter;
import com.netease.nim.yunduo.ui.cart.view.SetGoodDeleteDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐行数据
 */
public class SetGoodEntity implements BaseCartEntity {

    /**
     * The bundle this row shows; its products, id, counts and itemList drive every view and
     * request below.
     */
    private CartProductListBean2.Item item;
    /**
     * Receives every count, selection, favorite and delete request; within this class the only
     * data written back is item.isCheck.
     */
    private CartPresenter presenter;

    public SetGoodEntity(CartProductListBean2.Item item, CartPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public int getItemType() {
        // SET_GOOD tells the multi-item adapter to bind this entity as a bundle row.
        return ShoppingCartAdapter.SET_GOOD;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.tv_iclc_text1, item.getData_name());
        Glide.with(context).load(item.getData_icon()).into((ImageView)  holder.getView(R.id.imgv_iclc_title_pic));
        // The label prefers the cached "mall"/"bundle_price" text and falls back to
        // R.string.text_bundle_price when that is empty; groupBuyAmt is appended as stored after
        // "：¥".
        String bundlePrice = LocalCacheUtils.getLanguageKVSName("mall", "bundle_price");
        holder.setText(R.id.tv_money, (TextUtils.isEmpty(bundlePrice)? context.getString(R.string.text_bundle_price):bundlePrice) + "：¥" + item.groupBuyAmt);

        EditText edit_Amount = holder.getView(R.id.et_Amount);
        // parseInt throws NumberFormatException if the stored count is not an integer string; a
        // count of 0 or below is displayed as 1, so the buttons then start from 1.
        int amountInt = Integer.parseInt(item.getGroupBuyCount());
        if (amountInt < 1) { //数量小于1时按1显示
            edit_Amount.setText("1");
        } else {
            edit_Amount.setText(item.getGroupBuyCount());
        }
        // The base value is whatever the text field shows, not the item's count, and the field
        // itself is not changed here; a request is sent only if the result stays at least 1, e.g.
        // 3 asks for 2 while 1 only shows a toast.
        holder.getView(R.id.btn_Decrease).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SetGoodEntity.class);
            int i = Integer.parseInt(edit_Amount.getText().toString());
            if (i == 0) {
                ToastUtils.showLong(context, "请先勾选套餐");
                MethodInfo.onClickEventEnd();
                return;
            }
            i--;

            if (i <= 0) {
                ToastUtils.showLong(context, "受不了了，商品不能再减少了哦");
            } else {
                // Every product of the bundle goes into one request: group IDs and product IDs are
                // joined in the same order, e.g. "g1,g2" with "p1,p2", and the trailing comma is
                // trimmed; with no products both strings are empty.
                StringBuilder groupIds = new StringBuilder();
                StringBuilder productIds = new StringBuilder();
                for (ProductDetailBean product : item.products) {
                    groupIds.append(product.getGroupId() + ",");
                    productIds.append(product.getProductId() + ",");
                }
                if (groupIds.length() > 0) { //将最后的逗号删除
                    groupIds.deleteCharAt(groupIds.length() - 1);
                }
                if (productIds.length() > 0) { //将最后的逗号删除
                    productIds.deleteCharAt(productIds.length() - 1);
                }
                presenter.requestSetNumberChange(App.customerUuid, item.id,
                        groupIds.toString(), productIds.toString(), String.valueOf(i));
            }
            MethodInfo.onClickEventEnd();
        });
        // Mirrors the minus button with an upper bound of 99: 98 sends a request for 99, while 99
        // would become 100 and only shows a toast.
        holder.getView(R.id.btn_Increase).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SetGoodEntity.class);
            int i = Integer.parseInt(edit_Amount.getText().toString());
            if (i == 0) {
                ToastUtils.showLong(context, "请先勾选套餐");
                MethodInfo.onClickEventEnd();
                return;
            }
            i++;
            if (i > 99) {
                ToastUtils.showLong(context, "商品不能再增加了哦");
            } else {
                StringBuilder groupIds = new StringBuilder();
                StringBuilder productIds = new StringBuilder();
                for (ProductDetailBean product : item.products) {
                    groupIds.append(product.getGroupId() + ",");
                    productIds.append(product.getProductId() + ",");
                }
                if (groupIds.length() > 0) { //将最后的逗号删除
                    groupIds.deleteCharAt(groupIds.length() - 1);
                }
                if (productIds.length() > 0) { //将最后的逗号删除
                    productIds.deleteCharAt(productIds.length() - 1);
                }
                presenter.requestSetNumberChange(App.customerUuid, item.id,
                        groupIds.toString(), productIds.toString(), String.valueOf(i));
            }
            MethodInfo.onClickEventEnd();
        });

        holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
        holder.setText(R.id.tv_iclc_text2, item.getTypeName());
        holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
        // A new adapter is built on every bind, so the nested list always shows the current
        // item.products.
        ShoppingCartSetGoodAdapter shoppingAdapter = new ShoppingCartSetGoodAdapter(item.id, item.products, presenter);
        CheckBox cb_select_All = holder.getView(R.id.cb_iclc_select_all);
        // The listener is cleared before setChecked so restoring the state from data does not fire
        // a selection request; it is re-attached once the state is set.
        cb_select_All.setOnCheckedChangeListener(null);

        // An empty product list leaves isCheckAll true.
        boolean isCheckAll = true; //套餐内的产品是否全部选中,以数据为准
        for (ProductDetailBean product : item.products) {
            if (!product.isChecked()) {
                isCheckAll = false;
                break;
            }
        }
        item.isCheck = isCheckAll; //以服务端数据为准
        cb_select_All.setChecked(isCheckAll);

        // Sends the selection for the whole cart, not just this bundle. It collects the group ID
        // of every checked product across AllCache oriData, then removes this bundle's IDs if all
        // are present and appends them otherwise. For example, [a,b,x] with bundle [a,b] becomes
        // [x], and [a,x] becomes [a,x,a,b]. The toggle direction comes from that containment test,
        // not from isChecked.
        cb_select_All.setOnCheckedChangeListener((buttonView, isChecked) -> {
                //将所有选中的ID全部放到集合里边
                List<String> selectedList = new ArrayList<>();
                for (CartProductListBean2 bean : AllCache.getInstances().oriData) {
                    for (CartProductListBean2.Item item1 : bean.groups) {
                        for (ProductDetailBean item2 : item1.products) {
                            if (item2.isChecked()) {
                                selectedList.add(item2.getGroupId());
                            }
                        }
                    }
                }

                //套餐下产品的ID
                List<String> fatherIds = new ArrayList<>();
                for (ProductDetailBean product : item.products) {
                    fatherIds.add(product.getGroupId());
                }

                if (selectedList.containsAll(fatherIds)) {
                    selectedList.removeAll(fatherIds);
                } else {
                    selectedList.addAll(fatherIds);
                }
                StringBuilder groupIdsStr = new StringBuilder();
                for (String s : selectedList) {
                    groupIdsStr.append(s + ",");
                }

                if (groupIdsStr.length() > 0) { //将最后的逗号删除
                    groupIdsStr.deleteCharAt(groupIdsStr.length() - 1);
                }
                presenter.requestSelectedProduct(groupIdsStr.toString());
        });

        SwipeRecyclerView mRecyclerViewUnofficial = holder.getView(R.id.ll_iclc_list_container);
        // The tag lets the menu listener, attached once per view, read the bundle the recycled
        // view currently shows instead of the one captured at its first bind.
        mRecyclerViewUnofficial.setTag(R.id.ll_iclc_list_container, item);
        // setLayoutManager runs later on every bind, so a non-null layout manager marks a view
        // that already has its menu creator and listener.
        if (mRecyclerViewUnofficial.getLayoutManager() == null) { //未设置过LayoutManager时才设置菜单,避免重复设置
            // 创建菜单：
            mRecyclerViewUnofficial.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // The order of the two addMenuItem calls fixes the menu positions checked by
                    // the click listener: favorites is 0, delete is 1.
                    String favoritesMove = LocalCacheUtils.getLanguageKVSName("mall", "favorites_move");
                    SwipeMenuItem addCollect = new SwipeMenuItem(context)
                            .setBackground(R.drawable.yellow_13)
                            .setText(TextUtils.isEmpty(favoritesMove)? context.getString(R.string.text_favorites_move):favoritesMove) // 文字
                            .setTextSize(10) // 文字大小
                            .setTextColor(Color.WHITE) // 文字颜色
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(ConvertUtils.dp2px(43));
                    rightMenu.addMenuItem(addCollect); // 添加菜单到右侧。

                    String commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                    SwipeMenuItem delete = new SwipeMenuItem(context)
                            .setBackground(R.drawable.red_20)
                            .setText(TextUtils.isEmpty(commonDelete)?context.getString(R.string.text_common_delete):commonDelete).setTextSize(10).setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ConvertUtils.dp2px(43));
                    rightMenu.addMenuItem(delete); // 添加菜单到右侧。
                }
            });

            mRecyclerViewUnofficial.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                    // This local shadows the field on purpose, taking the bundle from the tag;
                    // position indexes into that bundle's products.
                    CartProductListBean2.Item item = (CartProductListBean2.Item) mRecyclerViewUnofficial.getTag(R.id.ll_iclc_list_container);
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int menuPosition = menuBridge.getPosition(); // 菜单的position。
                    // Position 0 moves only the swiped product to favorites, passing the bundle
                    // id; position 1 asks for confirmation and then deletes the whole bundle, not
                    // only the swiped product.
                    if (menuPosition == 0) {
                        presenter.requestCollectProduct(item.products.get(position).getProductId(), item.id);
                    } else if (menuPosition == 1) {
                        SetGoodDeleteDialog deleteDialog = new SetGoodDeleteDialog();
                        deleteDialog.setClickResponse(new ClickResponse() {
                            @Override
                            public void click(Object data) {
                                // Every group ID in the bundle is sent as one comma-joined string,
                                // after which the callback closes the dialog itself.
                                StringBuilder groupIds = new StringBuilder();
                                for (ProductDetailBean product : item.products) {
                                    groupIds.append(product.getGroupId() + ",");
                                }
                                if (groupIds.length() > 0) { //将最后的逗号删除
                                    groupIds.deleteCharAt(groupIds.length() - 1);
                                }
                                presenter.requestDeleteProduct(groupIds.toString());
                                deleteDialog.dismiss();
                            }
                        });
                        // Showing the dialog needs a FragmentManager; for any other context
                        // nothing is shown and nothing is deleted.
                        if (context instanceof FragmentActivity) {
                            deleteDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "deleteDialog");
                        }
                    }
                }
            });
        }
        mRecyclerViewUnofficial.setLayoutManager(new LinearLayoutManager(context));
        // When itemList has entries, a nested RecyclerView with ShoppingCartExtraAdapter becomes
        // the single footer under the bundle's products; otherwise the adapter has no footer.
        shoppingAdapter.removeAllFooterView();
        if (item.itemList != null && item.itemList.size() > 0) {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ShoppingCartExtraAdapter extraAdapter = new ShoppingCartExtraAdapter(item.itemList, presenter);
            recyclerView.setAdapter(extraAdapter);
            shoppingAdapter.setFooterView(recyclerView);
        }
        // The adapter is attached last, once its footer is in place.
        mRecyclerViewUnofficial.setAdapter(shoppingAdapter);
    }

}
