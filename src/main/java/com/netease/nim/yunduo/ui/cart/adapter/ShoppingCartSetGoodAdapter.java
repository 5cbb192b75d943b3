/*
 * Binds one row of a set (bundle) product in the cart: its unit-by-suit count, image, title,
 * price, spec line, accessories, and the reduction and voucher notes. The check box rebuilds the
 * whole selection from AllCache and sends it to CartPresenter as a comma-joined string of group
 * ids. Tapping the spec line asks the presenter for buy options using this adapter's id and the
 * current customer uuid. The two note views are each written twice in convert, and the later
 * blocks decide their final text and visibility.
 */
package com.netease.nim.yunduo.ui.cart.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.cart.CartAccessory;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.cartentity.AllCache;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartSetGoodAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    private CartPresenter cartPresenter;
    private String id;

    private String COMMISSION_PRIFIX = null;
    private String REDUCE_PRICE_PRIFIX = null;
    private ForegroundColorSpan foregroundColorSpan = null;
    private String UNIT_PRIFIX = "￥";//单位

    /**
     * The labels come from the "mall" language cache, or from string resources when the lookup is
     * empty. The red span is built once and shared by every bound row.
     */
    public ShoppingCartSetGoodAdapter(String id, List<ProductDetailBean> data, CartPresenter cartPresenter) {
        super(R.layout.item_shopping_cart_set_good, data);
        this.cartPresenter = cartPresenter;
        this.id = id;
        String languageKVSNameResultPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_bjrsj");
        REDUCE_PRICE_PRIFIX = TextUtils.isEmpty(languageKVSNameResultPrice) ? AppGlobals.getsApplication().getString(R.string.text_cart_bjrsj) : languageKVSNameResultPrice;
        foregroundColorSpan = new ForegroundColorSpan(AppGlobals.getsApplication().getResources().getColor(R.color.red_4));
        String languageKVSNameCommPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_djjkzs");
        COMMISSION_PRIFIX = TextUtils.isEmpty(languageKVSNameCommPrice) ? AppGlobals.getsApplication().getString(R.string.text_cart_djjkzs) : languageKVSNameCommPrice;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean item) {

        // The spec shows unitCnt and suitCnt joined by "x", for example 2 and 3 give "2x3".
        holder.setText(R.id.single_good_spec, item.unitCnt + "x" + item.suitCnt);

        ImageView iv_img = holder.getView(R.id.iv_img);
        holder.getView(R.id.ll_parent).setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ShoppingCartSetGoodAdapter.class);
            ProductDetailActivity.startProductDetailActivity(mContext, item.getProductId());
            MethodInfo.onClickEventEnd();
        });

        View accessory_container = holder.getView(R.id.accessory_container);
        // The accessory column is hidden for a null or empty list. Otherwise names and "¥price x
        // count" lines are built in two parallel newline-joined columns, each with its trailing
        // newline trimmed.
        if (item.accessory != null && item.accessory.size() > 0) {
            accessory_container.setVisibility(View.VISIBLE);
            StringBuilder sbText = new StringBuilder();
            for (CartAccessory accessory : item.accessory) {
                sbText.append(accessory.name + "\n");
            }
            if (sbText.length() > 0) {
                sbText.deleteCharAt(sbText.length() - 1);
            }
            holder.setText(R.id.accessory_text, sbText.toString());
            sbText = new StringBuilder();
            for (CartAccessory accessory : item.accessory) {
                sbText.append("¥" + accessory.price + "x" + accessory.count + "\n");
            }
            if (sbText.length() > 0) {
                sbText.deleteCharAt(sbText.length() - 1);
            }
            holder.setText(R.id.accessory_spec, sbText.toString());
        } else {
            accessory_container.setVisibility(View.GONE);
        }

        CheckBox cb_shop = holder.getView(R.id.cb_shop);
        // detach the listener so setChecked below does not trigger a request
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        cb_shop.setChecked(item.isChecked());
        // The new selection ignores isChecked. It gathers the group ids of every checked product
        // in AllCache oriData, then adds or removes this item's group id. With A and B checked,
        // tapping an item in C sends "A,B,C".
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<String> strings = new ArrayList<>();
            for (CartProductListBean2 cartProductListBean2 : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item group : cartProductListBean2.groups) {
                    for (ProductDetailBean product : group.products) {
                        if (product.isChecked()) {
                            strings.add(product.getGroupId());
                        }
                    }
                }
            }
            if (strings.contains(item.getGroupId())) {
                strings.remove(item.getGroupId());
            } else {
                strings.add(item.getGroupId());
            }
            StringBuilder selectList = new StringBuilder();
            for (String string : strings) {
                selectList.append(string + ",");
            }
            // The trailing comma is dropped. An empty selection sends an empty string.
            if (selectList.length() > 0) {
                selectList.deleteCharAt(selectList.length() - 1);
            }
            cartPresenter.requestSelectedProduct(selectList.toString());
        });
        Glide.with(mContext).load(item.getProductImage()).into(iv_img);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.getProductName());
        TextView singleGoodPrice = holder.getView(R.id.single_good_price);
        singleGoodPrice.setText("¥" + item.getPrice());
        TextView tv_type = holder.getView(R.id.tv_type);
        // An empty spec hides the line, so it cannot be tapped.
        if (TextUtils.isEmpty(item.spec)) {
            tv_type.setVisibility(View.GONE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(item.spec);
            // The buy-options request carries the adapter's id plus the product's id, image, price
            // and name, and App.customerUuid.
            tv_type.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, ShoppingCartSetGoodAdapter.class);
                //请求选择kuan
                cartPresenter.requestGetBugOptions(id, item.getProductId(), item.getProductImage(), item.getPrice(), item.getProductName(), App.customerUuid);
                MethodInfo.onClickEventEnd();
            });
        }

        // This first pass shows the note whenever reducePrice is non-empty. The block further down
        // overwrites it.
        TextView tv_icpd_text1 = holder.getView(R.id.tv_icpd_text1);
        if (TextUtils.isEmpty(item.getReducePrice())) {
            tv_icpd_text1.setVisibility(View.GONE);
        } else {
            tv_icpd_text1.setVisibility(View.VISIBLE);
            String languageKVSNameResultPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_bjrsj");
            tv_icpd_text1.setText((TextUtils.isEmpty(languageKVSNameResultPrice) ? mContext.getString(R.string.text_cart_bjrsj) : languageKVSNameResultPrice) + " ¥" + item.getReducePrice() + "元");
        }

        TextView tv_icpd_text2 = holder.getView(R.id.tv_icpd_text2);
        // tv_icpd_text2 first shows reducePrice under the commission label. The voucher block at
        // the end then replaces this text and visibility.
        if (TextUtils.isEmpty(item.getReducePrice())) {
            tv_icpd_text2.setVisibility(View.GONE);
        } else {
            tv_icpd_text2.setVisibility(View.VISIBLE);
            String languageKVSNameResultPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_djjkzs");
            String payTip = LocalCacheUtils.getLanguageKVSName("headline", "payTip4");
            tv_icpd_text2.setText((TextUtils.isEmpty(languageKVSNameResultPrice) ? mContext.getString(R.string.text_cart_djjkzs) : languageKVSNameResultPrice) + " ¥" + item.getReducePrice() + (TextUtils.isEmpty(payTip) ? mContext.getString(R.string.text_pay_tip4) : payTip));
        }
        View ll_icpd_expand_service_container = holder.getView(R.id.ll_icpd_expand_service_container);
        ll_icpd_expand_service_container.setVisibility(View.VISIBLE);


        // This final pass decides tv_icpd_text1: it is hidden for empty or "0". Otherwise it shows
        // the cached prefix, the amount and "元", with no colour span.
        String voucherPrice = item.getReducePrice();
        if (!TextUtils.isEmpty(voucherPrice) && !TextUtils.equals("0", voucherPrice)) {
            SpannableString resultPriceSpanStr = new SpannableString(REDUCE_PRICE_PRIFIX + voucherPrice + "元");
            tv_icpd_text1.setVisibility(View.VISIBLE);
            tv_icpd_text1.setText(resultPriceSpanStr);
        } else {
            tv_icpd_text1.setVisibility(View.GONE);
        }

        voucherPrice = item.getVoucherPrice();//to voucher price
        // This final pass decides tv_icpd_text2 from voucherPrice. The red span starts after the
        // prefix, so only the amount is coloured. A 5-character prefix with "8" colours index 5 to
        // 6.
        if (!TextUtils.isEmpty(voucherPrice) && !TextUtils.equals("0", voucherPrice)) {
            SpannableString reduceSpanStr = new SpannableString(COMMISSION_PRIFIX + voucherPrice);
            reduceSpanStr.setSpan(foregroundColorSpan, COMMISSION_PRIFIX.length(), reduceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText(reduceSpanStr);
        } else {
            tv_icpd_text2.setVisibility(View.GONE);
        }
    }
}
