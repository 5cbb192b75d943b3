/*
 * Holds one cart group row: a header with the group name and icon, plus a container that receives
 * one inflated child view per product. setUI and assignDatasAndEvents bind the header the same
 * way, and both rebuild the container from scratch. setUI inflates product detail rows and labels
 * their delete and collect buttons. assignDatasAndEvents inflates a different row layout and adds
 * it without further setup. The child views are found once in the constructor and reused on every
 * bind.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;

import java.util.List;

/**
 * 购物车页面holder
 */
public class CartListViewHolder extends RecyclerView.ViewHolder {

    ImageView imgv_iclc_title_pic;
    TextView tv_iclc_text1, tv_iclc_text2, tv_iclc_text3;
    CheckBox cb_iclc_select_all;
    private final RequestOptions requestOptions;
    {
        // This instance initializer runs before the constructor body. Glide shows the loading
        // image while fetching and the logo on failure or a null source, and it center-crops the
        // result.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    LinearLayout ll_iclc_list_container;

    public CartListViewHolder(View itemView) {
        super(itemView);
        this.imgv_iclc_title_pic = itemView.findViewById(R.id.imgv_iclc_title_pic);
        this.tv_iclc_text1 = itemView.findViewById(R.id.tv_iclc_text1);
        this.tv_iclc_text2 = itemView.findViewById(R.id.tv_iclc_text2);
        this.tv_iclc_text3 = itemView.findViewById(R.id.tv_iclc_text3);
        this.cb_iclc_select_all = itemView.findViewById(R.id.cb_iclc_select_all);
        this.ll_iclc_list_container = itemView.findViewById(R.id.ll_iclc_list_container);
    }

    public void setUI(Context mContext, CartProductListBean dptTestBean) {
        {
            // INVISIBLE rather than GONE keeps the name's space, so the row layout does not shift
            // when a group has no name.
            if (!TextUtils.isEmpty(dptTestBean.getName())) {
                this.tv_iclc_text1.setText(dptTestBean.getName());
                this.tv_iclc_text1.setVisibility(View.VISIBLE);
            } else {
                this.tv_iclc_text1.setVisibility(View.INVISIBLE);
            }
        }

        // The icon is loaded only when its URL is non-empty. Otherwise the view is hidden but
        // still takes up space.
        if (!TextUtils.isEmpty(dptTestBean.getIcon())) {
            this.imgv_iclc_title_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(dptTestBean.getIcon())
                    .apply(requestOptions)
                    .into(imgv_iclc_title_pic);
        } else {
            this.imgv_iclc_title_pic.setVisibility(View.INVISIBLE);
        }

        if (dptTestBean.getProducts() != null && dptTestBean.getProducts().size() > 0) {
            // Clearing first matters because holders are recycled. Without it, a reused row would
            // keep the previous group's products and add the new ones after them.
            ll_iclc_list_container.removeAllViews();
            ll_iclc_list_container.setVisibility(View.VISIBLE);
            for (int i = 0; i < dptTestBean.getProducts().size(); i++) {
                // Each row is inflated with no parent and only then added, one per product in list
                // order.
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View convertView = (View) XMLParseInstrumentation.inflate(inflater, R.layout.item_cart_product_detail, null);
                Button bt_idpcs_delete = convertView.findViewById(R.id.btn_delete);
                // Button texts use the cached localized strings and fall back to the bundled
                // resources when the cached text is empty or null.
                String delete= LocalCacheUtils.getLanguageKVSName( "common", "common_delete");
                bt_idpcs_delete.setText(TextUtils.isEmpty(delete) ? mContext.getString(R.string.text_common_delete) : delete);
                Button bt_idpcs_collect = convertView.findViewById(R.id.btn_collect);
                String moveCollect= LocalCacheUtils.getLanguageKVSName( "mall", "favorites_move");
                bt_idpcs_collect.setText(TextUtils.isEmpty(moveCollect) ? mContext.getString(R.string.text_favorites_move) : moveCollect);
                ll_iclc_list_container.addView(convertView);

            }
        } else {
            // With null or empty products the container is only hidden. Views it already holds
            // stay in it until a later non-empty bind clears them.
            ll_iclc_list_container.setVisibility(View.GONE);
        }
    }

    public void assignDatasAndEvents(Activity mContext, CartProductListBean dptTestBean,
                                     int position, boolean isCheckMode, boolean isSelected,
                                     List parentItemBody,
                                     SuperRcvAdapter superRcvAdapter ) {
        {
            if (!TextUtils.isEmpty(dptTestBean.getName())) {
                this.tv_iclc_text1.setText(dptTestBean.getName());
                this.tv_iclc_text1.setVisibility(View.VISIBLE);
            } else {
                this.tv_iclc_text1.setVisibility(View.INVISIBLE);
            }
        }

        if (!TextUtils.isEmpty(dptTestBean.getIcon())) {
            this.imgv_iclc_title_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(dptTestBean.getIcon())
                    .apply(requestOptions)
                    .into(imgv_iclc_title_pic);
        } else {
            this.imgv_iclc_title_pic.setVisibility(View.INVISIBLE);
        }

        if (dptTestBean.getProducts() != null && dptTestBean.getProducts().size() > 0) {
            // The container is cleared for the same recycling reason as in setUI.
            ll_iclc_list_container.removeAllViews();
            this.ll_iclc_list_container.setVisibility(View.VISIBLE);
            /**
             * 处理商品层
             */
            for (int i = 0; i < dptTestBean.getProducts().size(); i++) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // Uses the item_cart_list layout instead of item_cart_product_detail and sets
                // nothing inside the rows.
                View convertView = (View) XMLParseInstrumentation.inflate(inflater, R.layout.item_cart_list, null);
                ll_iclc_list_container.addView(convertView);

            }
        } else {
            this.ll_iclc_list_container.setVisibility(View.GONE);
        }
    }

}
