/*
 * Binds one cart group per row: the group's name and icon, a promotion banner chosen by the
 * group's type, a select-all checkbox, and a nested SwipeRecyclerView that lists the group's
 * products through a new ShoppingCartGoodAdapter. When the group has extra promotion items, a
 * plain RecyclerView with ShoppingCartExtraAdapter becomes the footer of that product list. The
 * select-all checkbox changes local data only, while the presenter is passed down to the child
 * adapters. Each bind builds new child adapters, a new menu creator and a new menu listener, so
 * only the views carry over from a recycled row's earlier bind.
 */
package com.netease.nim.yunduo.ui.cart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ShoppingCartDefaultAdapter extends BaseQuickAdapter<CartProductListBean2.Item, BaseViewHolder> {
    private CartPresenter cartPresenter;
    public ShoppingCartDefaultAdapter(List<CartProductListBean2.Item> data, CartPresenter presenter) {
        super(R.layout.item_shopping_cart, data);
        this.cartPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartProductListBean2.Item item) {
        //这里默认的商品进行展示
        helper.setText(R.id.tv_iclc_text1, item.getData_name());
        Glide.with(mContext).load(item.getData_icon()).into((ImageView) helper.getView(R.id.imgv_iclc_title_pic));

        // Switching on a null type throws NullPointerException. Views that a case doesn't set keep
        // whatever state the recycled holder had; for example, DEFAULT never touches
        // tv_iclc_text4.
        String type = item.getType();
        switch (type) {
            case "DEFAULT":
                //一般产品
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.GONE);
                break;
            // PJJG and PYH show the banner with the type name and group title but hide the
            // subtitle. PMJ and PZP run identical code that also shows the subtitle in
            // tv_iclc_text4.
            case "PJJG":
                //加价购
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.GONE);
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PMJ":
                //满减
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PZP":
                //买赠
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PYH":
                //一般的优惠
                helper.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_iclc_text4).setVisibility(View.GONE);
                helper.setText(R.id.tv_iclc_text2, item.getTypeName());
                helper.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;

        }
        //最下面的cb
        ShoppingCartGoodAdapter adapter = new ShoppingCartGoodAdapter(item.id, item.products, cartPresenter);
        CheckBox cbCheckAll = helper.getView(R.id.cb_iclc_select_all);
        // Cleared before setChecked so that restoring the state does not fire the listener left by
        // a previous bind of this recycled view, which would write into another group's data.
        cbCheckAll.setOnCheckedChangeListener(null);
        cbCheckAll.setChecked(item.isCheck);
        // The toggle sets the group and every product in it to the same state and redraws only the child
        // list. It sends no request.
        cbCheckAll.setOnCheckedChangeListener((compoundButton, b) -> {
            //全选或者及逆全选
            item.isCheck = b;
            // Example: toggling on a group with three products sets isCheck and all three products
            // to true, and then one notifyDataSetChanged call redraws them.
            for (ProductDetailBean itemTemp : item.products) {
                itemTemp.setChecked(b);
            }
            adapter.notifyDataSetChanged();
        });
        //recycler设置adapter
        SwipeRecyclerView swipeRecyclerView = helper.getView(R.id.ll_iclc_list_container);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //加入goodItem适配器
        adapter.removeAllFooterView();
        //加入扩展项目的数据
        if (item.itemList != null && item.itemList.size() > 0) {
            // Built fresh for this bind, with its own linear layout manager and extra-item
            // adapter.
            RecyclerView recyclerView = new RecyclerView(mContext);
            ShoppingCartExtraAdapter extraAdapter = new ShoppingCartExtraAdapter(item.itemList, cartPresenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(extraAdapter);

            adapter.setFooterView(recyclerView);
        }

        //加上滑动响应
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Both items go on the right side at full row height, with the collect item added
                // before the delete item.
                SwipeMenuItem addItem = new SwipeMenuItem(mContext)
                        .setBackground(R.drawable.yellow_13)
                        .setImage(R.mipmap.bg_to_collect)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                swipeRightMenu.addMenuItem(addItem);

                SwipeMenuItem closeItem = new SwipeMenuItem(mContext)
                        .setBackground(R.drawable.red_20)
                        .setImage(R.mipmap.bg_to_delete)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

                swipeRightMenu.addMenuItem(closeItem);
            }
        };
        // The recycled list still holds the adapter from an earlier bind. It is detached before
        // the creator and menu listener are set, and the new adapter is attached only at the end.
        swipeRecyclerView.setAdapter(null);
        swipeRecyclerView.setSwipeMenuCreator(creator);
        //加上ItemMenuClickListener
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            }
        };
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        // Attached last, after the layout manager, creator and listener, so the new product
        // adapter and its footer appear with this bind's swipe menu.
        swipeRecyclerView.setAdapter(adapter);


    }
}
