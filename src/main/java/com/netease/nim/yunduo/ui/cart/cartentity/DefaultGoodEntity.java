/*
 * Binds one cart group to a cart row. It fills the header and the promotion labels chosen by the
 * group's type, sets a select-all checkbox, and builds a nested swipe list of the group's
 * products, with any extra items shown as a footer. Checking the box rebuilds the whole cart's
 * selection from AllCache, toggles this group's ids in or out of it, and sends the result through
 * CartPresenter.requestSelectedProduct. The swipe menu reads the group back from the list view's
 * tag and asks the presenter to collect or delete a product.
 */
package com.netease.nim.yunduo.ui.cart.cartentity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartAdapter;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartExtraAdapter;
import com.netease.nim.yunduo.ui.cart.adapter.ShoppingCartGoodAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance wraps one group together with the presenter that receives every user action in the
 * row.
 */
public class DefaultGoodEntity implements BaseCartEntity {

    private CartProductListBean2.Item item;
    private CartPresenter presenter;

    public DefaultGoodEntity(CartProductListBean2.Item itemBean, CartPresenter presenter) {
        this.item = itemBean;
        this.presenter = presenter;
    }

    @Override
    public int getItemType() {
        // Always reports DEFAULT_GOOD, so the multi-item adapter picks the layout registered for
        // that constant.
        return ShoppingCartAdapter.DEFAULT_GOOD;
    }

    /**
     * Rebinds every part of the row on each call, because a recycled holder's views may still hold
     * a group bound earlier.
     */
    @Override
    public void showUI(BaseViewHolder helper, final Context context, final BaseMultiItemQuickAdapter adapter1) {
        helper.setText(R.id.tv_iclc_text1, item.getData_name());
        Glide.with(context).load(item.getData_icon()).into((ImageView) helper.getView(R.id.imgv_iclc_title_pic));
        // Both branches set visibility, so a recycled view cannot keep the previous group's
        // divider.
        if (item.lastFlag) {
            helper.getView(R.id.last_line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.last_line).setVisibility(View.GONE);
        }
        // PMJ, PZP and PJJG show the type name, the title and the subtitle. PYH hides the
        // subtitle, DEFAULT hides the whole label row, and any other type leaves the views as they
        // were last bound. A null type throws here, because Java cannot switch on a null String.
        switch (item.getType()) {
            case "PMJ":
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PYH":
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.GONE);
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PZP":
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PJJG":
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "DEFAULT":
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.GONE);
                break;
        }

        // A fresh product adapter is made on every bind from this group's id, its products and the
        // presenter.
        ShoppingCartGoodAdapter goodAdapter = new ShoppingCartGoodAdapter(item.id,item.products, presenter);
        CheckBox cb = helper.getView(R.id.cb_iclc_select_all);
        // 先替换掉旧的监听，避免下面 setChecked 触发请求
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

//判断这个店铺是否被全选
        boolean isChecked = true;
        // The group counts as selected only when every product is checked; an empty product list
        // leaves it true.
        for (ProductDetailBean detailBean : item.products) {
            if (!detailBean.isChecked()) {
                isChecked = false;
            }
        }
        item.isCheck = isChecked;
        cb.setChecked(isChecked);
        // The listener ignores the new checked value. It rebuilds the current selection and
        // toggles this group within it.
        cb.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            List<String> selectedIds = new ArrayList<>();
            // Scans every group of every cart entry in oriData, so the request carries the whole
            // cart's selection; oriData must match the rows shown.
            List<CartProductListBean2> data = AllCache.getInstances().oriData;
            for (CartProductListBean2 itemBean : data) {
                for (CartProductListBean2.Item gItem : itemBean.groups) {
                    for (ProductDetailBean cItem : gItem.products) {
                        if (cItem.isChecked()) {
                            selectedIds.add(cItem.getGroupId());
                        }
                    }

                    // An extra item adds its own id when check is "1" or "3"; any other value,
                    // null included, leaves it out.
                    if (gItem.itemList != null && gItem.itemList.size() > 0) {
                        for (CartProductListBean2.ExtraItem savingBean : gItem.itemList) {
                            if ("1".equals(savingBean.check) || "3".equals(savingBean.check)) {
                                selectedIds.add(savingBean.id);
                            }
                        }
                    }
                }
            }

            List<String> itemSelectedId = new ArrayList<>();
            for (ProductDetailBean itemItem : item.products) {
                itemSelectedId.add(itemItem.getGroupId());
            }

            // If all of the group's ids are already selected they are removed, otherwise they are
            // appended. For example, [a, b, x] with group [a, b] becomes [x], and [a, x] becomes
            // [a, x, a, b].
            if (selectedIds.containsAll(itemSelectedId)) {
                selectedIds.removeAll(itemSelectedId);
            } else {
                selectedIds.addAll(itemSelectedId);
            }
            // Joins the ids with commas and drops the trailing one, so [x, y] becomes "x,y".
            StringBuilder buffer = new StringBuilder();
            for (String selectedIdsItem : selectedIds) {
                buffer.append(selectedIdsItem + ",");
            }

            if (buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1);
            }

            presenter.requestSelectedProduct(buffer.toString());
        });


        // The tag is refreshed on every bind because the menu listener below is attached only once
        // per view.
        final SwipeRecyclerView listView = helper.getView(R.id.ll_iclc_list_container);
        listView.setTag(item);
        // The layout manager is null only on this view's first bind, since it is set just after
        // this block. So the menu creator and the click listener are installed once and reused
        // after recycling.
        if (listView.getLayoutManager() == null) {
            listView.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // Labels come from the localized cache and fall back to string resources when
                    // the cached text is empty.
                    String favoritesMove = LocalCacheUtils.getLanguageKVSName("mall", "favorites_move");
                    // Move is added before delete, which fixes their menu positions at 0 and 1 in
                    // the click handler.
                    SwipeMenuItem moveItem = new SwipeMenuItem(context).setBackground(R.drawable.yellow_13).setText((TextUtils.isEmpty(favoritesMove) ? context.getString(R.string.text_favorites_move) : favoritesMove)).setTextSize(10).setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ConvertUtils.dp2px(43));
                    rightMenu.addMenuItem(moveItem);
                    String commonDelete = LocalCacheUtils.getLanguageKVSName("common","common_delete");
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context).setBackground(R.drawable.red_20).setText((TextUtils.isEmpty(commonDelete) ? context.getString(R.string.text_common_delete) : commonDelete)).setTextSize(10).setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ConvertUtils.dp2px(43));
                    rightMenu.addMenuItem(deleteItem);
                }
            });

            listView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
                    int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。
                    // Reads the tag rather than the captured item, which stays fixed to the group
                    // bound when the listener was attached.
                    CartProductListBean2.Item boundItem = (CartProductListBean2.Item) listView.getTag();

                    // Position 0 collects the product by its product id and the group id; position
                    // 1 deletes it by its group id. adapterPosition indexes products because the
                    // product rows come first.
                    switch (menuPosition) {
                        case 0: {
                            //移入收藏
                            presenter.requestCollectProduct(boundItem.products.get(adapterPosition).getProductId(),boundItem.id);
                            break;
                        }
                        case 1: {
                            //删除
                            presenter.requestDeleteProduct(boundItem.products.get(adapterPosition).getGroupId());
                            break;
                        }
                    }
                }
            });
        }
        // Setting this on every bind is what makes the null check above false on later binds.
        listView.setLayoutManager(new LinearLayoutManager(context));

        goodAdapter.removeAllFooterView();
        for (int i = 0; i < item.products.size(); i++) {
            listView.setSwipeItemMenuEnabled(i, true);
        }
        if (item.itemList != null && item.itemList.size() > 0) {
            // Stamps each extra item with this group's id and type before the footer adapter
            // receives them.
            for (CartProductListBean2.ExtraItem extraItemItem :item.itemList){
                extraItemItem.parentId = item.id;
                extraItemItem.type = item.type;
            }
            RecyclerView footRecyclerView = new RecyclerView(context);
            ShoppingCartExtraAdapter extraAdapter = new ShoppingCartExtraAdapter(item.itemList, presenter);
            footRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            footRecyclerView.setAdapter(extraAdapter);
            goodAdapter.setFooterView(footRecyclerView);
            // The footer sits just after the products, at position 3 when there are three
            // products, so its swipe menu is turned off.
            listView.setSwipeItemMenuEnabled(item.products.size(), false);
        }


        listView.setAdapter(goodAdapter);
    }

}
