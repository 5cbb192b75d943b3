/*
 * Adapter for a group's extra promotion items. Each row shows an image, a name, a price and a type
 * label, plus a checkbox whose visibility, tick and enabled state are decoded from the item's
 * check code. A tap on the checkbox asks the presenter to select or unselect that item, sending
 * the customer id, the parent group id, the item id and the type.
 */
package com.netease.nim.yunduo.ui.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartExtraAdapter extends BaseQuickAdapter<CartProductListBean2.ExtraItem, BaseViewHolder> {
    //这里是满减、买赠、加价购等扩展项目的adapter
    private CartPresenter presenter;

    public ShoppingCartExtraAdapter(List<CartProductListBean2.ExtraItem> data, CartPresenter presenter) {
        super(R.layout.item_shopping_cart_extra_item, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartProductListBean2.ExtraItem item) {
        Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.type1_img));
        helper.setText(R.id.type1_desc, item.name);
        String type = item.type;
        //这里区分类型
        switch (type) {
            case "DEFAULT":
                helper.setText(R.id.type1_type, "");
                break;
            case "PMJ":
                helper.setText(R.id.type1_type, "满减  ");
                break;
            case "PZP":
                helper.setText(R.id.type1_type, "买赠  ");
                break;
            case "PYH":
                //一般优惠类型
                String mall_dis = LocalCacheUtils.getLanguageKVSName("mall", "discount");
                if (TextUtils.isEmpty(mall_dis)) {
                    mall_dis = mContext.getString(R.string.text_discount);
                }
                helper.setText(R.id.type1_type, mall_dis + "  ");
                break;
            case "PJJG":
                helper.setText(R.id.type1_type, "加价购  ");
                break;
        }
        CheckBox cb = helper.getView(R.id.type1_check);
        // Index 0 means ticked, 1 means visible and 2 means enabled.
        ArrayList<Boolean> list = analyseCheck(item.check);
        // Cleared first so that setting the tick from data does not send a select or unselect
        // request.
        cb.setOnCheckedChangeListener(null);
        if (list.get(1)) {
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(list.get(0));
        } else {
            // A hidden box keeps its previous tick, since setChecked is skipped.
            cb.setVisibility(View.GONE);
        }
        // The enabled state is applied whether or not the box is shown.
        cb.setEnabled(list.get(2));
        helper.setText(R.id.type1_price, item.price);


        // Installed after the state is restored, so only user taps reach the presenter.
        cb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                presenter.requestSelectJIAJIAGOUItem(App.customerUuid, item.parentId, item.id, item.type);
            } else {
                presenter.requestUnselectJIAJIAGOUItem(App.customerUuid, item.parentId, item.id, item.type);
            }
        });


    }

    //接口给出的check 为0到4 这里要转数据：是否勾选、是否显示、是否可用
    //检测设置改项目是否勾选
    private ArrayList<Boolean> analyseCheck(String check) {
        ArrayList<Boolean> showCheck = new ArrayList<>();
        boolean value1, value2, value3;
        // Decoding: 0 gives unticked, visible, enabled; 1 gives ticked, visible, enabled; 2 gives
        // ticked but hidden; 3 gives ticked, visible, disabled; 4 gives unticked, visible,
        // disabled. For example, "3" yields [true, true, false], a ticked box that cannot be
        // changed.
        switch (check) {
            case "0":
                value1 = false;
                value2 = true;
                value3 = true;
                break;
            case "1":
                value1 = true;
                value2 = true;
                value3 = true;
                break;
            case "2":
                value1 = true;
                value2 = false;
                value3 = true;
                break;
            case "3":
                value1 = true;
                value2 = true;
                value3 = false;
                break;
            case "4":
                value1 = false;
                value2 = true;
                value3 = false;
                break;
            // Any other code falls back to the same result as 1.
            default:
                value1 = true;
                value2 = true;
                value3 = true;
        }
        showCheck.add(value1);
        showCheck.add(value2);
        showCheck.add(value3);
        return showCheck;
    }

}
