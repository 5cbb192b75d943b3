/*
 * Binds one cart product row: image, title, price, tag line, accessories, the reduction note and
 * the voucher note, with click handlers that route every change through CartPresenter. The
 * quantity field shows item.getQuantity() at bind time, and the +/- buttons send a request rather
 * than editing the item. The check box works out the full new selection from AllCache and sends it
 * as one comma-joined string. The handlers are rebuilt on each bind, so each one holds the item it
 * was bound with.
 */
package com.netease.nim.yunduo.ui.cart.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.cart.CartAccessory;
import com.netease.nim.yunduo.ui.cart.CartPresenter;
import com.netease.nim.yunduo.ui.cart.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.cartentity.AllCache;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartGoodAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    private CartPresenter cartPresenter;
    private String id;

    private String COMMISSION_PRIFIX = null;
    private String REDUCE_PRICE_PRIFIX = null;
    private ForegroundColorSpan foregroundColorSpan = null;
    private String UNIT_PRIFIX = "￥";//单位

    /**
     * The two label prefixes are looked up once in the "mall" language cache, falling back to the
     * bundled string resource when the lookup is empty. The red span is built here too, so every
     * row bound by this adapter uses the same span instance.
     */
    public ShoppingCartGoodAdapter(String id, List<ProductDetailBean> data, CartPresenter cartPresenter) {
        super(R.layout.item_shopping_cart_good, data);
        this.cartPresenter = cartPresenter;
        this.id = id;

        String languageKVSNameResultPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_bjrsj");
        REDUCE_PRICE_PRIFIX = TextUtils.isEmpty(languageKVSNameResultPrice) ? AppGlobals.getsApplication().getString(R.string.text_cart_bjrsj) : languageKVSNameResultPrice;
        foregroundColorSpan = new ForegroundColorSpan(AppGlobals.getsApplication().getResources().getColor(R.color.red_4));
        String languageKVSNameCommPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_djjkzs");
        COMMISSION_PRIFIX = TextUtils.isEmpty(languageKVSNameCommPrice) ? AppGlobals.getsApplication().getString(R.string.text_cart_djjkzs) : languageKVSNameCommPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean item) {

        ImageView iv_img = helper.getView(R.id.iv_img);
        // Tapping anywhere on the row opens the product detail for this item's product id.
        // MethodInfo's enter and end calls bracket every click handler in this class.
        helper.getView(R.id.ll_parent).setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ShoppingCartGoodAdapter.class);
            ProductDetailActivity.startProductDetailActivity(mContext, item.getProductId());
            MethodInfo.onClickEventEnd();
        });

        View accessory_container = helper.getView(R.id.accessory_container);
        // The accessory block is hidden when the list is null or empty, so a reused row does not
        // keep the previous item's accessories.
        if (item.accessory != null && item.accessory.size() > 0) {
            accessory_container.setVisibility(View.VISIBLE);
            // This builds a newline-separated column of names, with the trailing newline removed.
            // For example, accessories "A" and "B" give "A\nB".
            StringBuilder sbText = new StringBuilder();
            for (CartAccessory accessory : item.accessory) {
                sbText.append(accessory.name + "\n");
            }
            if (sbText.length() > 0) {
                sbText.deleteCharAt(sbText.length() - 1);
            }
            helper.setText(R.id.accessory_text, sbText.toString());
            sbText = new StringBuilder();
            // This is a second column, parallel to the names, one line per accessory. Prices 5 and
            // 3 with counts 1 and 2 give "¥5x1\n¥3x2".
            for (CartAccessory accessory : item.accessory) {
                sbText.append("¥" + accessory.price + "x" + accessory.count + "\n");
            }
            if (sbText.length() > 0) {
                sbText.deleteCharAt(sbText.length() - 1);
            }
            helper.setText(R.id.accessory_spec, sbText.toString());
        } else {
            accessory_container.setVisibility(View.GONE);
        }

        EditText et_Amount = helper.getView(R.id.et_Amount);
        // The +/- handlers read this EditText, not the item, so text the user typed into the field
        // is the value they step from.
        et_Amount.setText(item.getQuantity());

        helper.getView(R.id.btn_Decrease).setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ShoppingCartGoodAdapter.class);
            // The value comes from the field's displayed text, not from the item. Empty or
            // non-numeric text sends no request. The quantity must stay at 1 or more: "1" becomes 0, which
            // shows the toast and sends no request.
            int num;
            try {
                num = Integer.parseInt(et_Amount.getText().toString()) - 1;
            } catch (NumberFormatException e) {
                MethodInfo.onClickEventEnd();
                return;
            }
            if (num <= 0) {
                ToastUtils.showLong(mContext, "受不了了，商品不能再减少了哦");
            } else {
                cartPresenter.requestProductNumberChange(item.getGroupId(), item.getProductId(), String.valueOf(num));
            }
            MethodInfo.onClickEventEnd();
        });

        helper.getView(R.id.btn_Increase).setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ShoppingCartGoodAdapter.class);
            int num;
            try {
                num = Integer.parseInt(et_Amount.getText().toString()) + 1;
            } catch (NumberFormatException e) {
                MethodInfo.onClickEventEnd();
                return;
            }
            // The quantity is capped at 99. "99" becomes 100, which shows the toast and sends no
            // request. Empty or non-numeric text returns before any request.
            if (num > 99) {
                ToastUtils.showLong(mContext, "商品不能再增加了哦");
            } else {
                cartPresenter.requestProductNumberChange(item.getGroupId(), item.getProductId(), String.valueOf(num));
            }
            MethodInfo.onClickEventEnd();
        });


        CheckBox cb_shop = helper.getView(R.id.cb_shop);
        // detach the listener so setChecked below does not trigger a request
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        cb_shop.setChecked(item.isChecked());
        // The listener ignores isChecked and rebuilds the selection from the cached cart tree
        // (AllCache oriData). It collects the group id of every product already marked checked,
        // then toggles this item's group id.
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
            // This toggles this item's group id in the list. If groups A and B are checked,
            // tapping an item in B leaves "A", and tapping an item in C gives "A,B,C". remove()
            // drops only the first match of the id.
            if (strings.contains(item.getGroupId())) {
                strings.remove(item.getGroupId());
            } else {
                strings.add(item.getGroupId());
            }
            StringBuilder selectList = new StringBuilder();
            for (String string : strings) {
                selectList.append(string + ",");
            }
            // The trailing comma is trimmed. When nothing is selected, an empty string is sent.
            if (selectList.length() > 0) {
                selectList.deleteCharAt(selectList.length() - 1);
            }
            cartPresenter.requestSelectedProduct(selectList.toString());
        });
        ImageUtils.setImage(mContext, item.getProductImage(), iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getProductName());
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_money.setText("¥" + item.getPrice());

        TextView tv_type = helper.getView(R.id.tv_type);
        // With no tag data the title gets two lines. With tags, the title is cut to one line so
        // the tag line fits below it.
        if (item.tagData==null||item.tagData.getTagNames() == null || item.tagData.getTagNames().size() <= 0) {
            tv_title.setLines(2);
            tv_type.setVisibility(View.GONE);
        } else {
            StringBuffer typeList = new StringBuffer();
            // Tag names are joined with commas, for example ["Red", "XL"] gives "Red,XL".
            for (int i = 0; i < item.tagData.getTagNames().size(); i++) {
                if (i != 0)
                    typeList.append(",");
                typeList.append(item.tagData.getTagNames().get(i));
            }
            // The joined text can still be empty, for example from a single empty tag name, so
            // this falls back to the no-tag layout.
            if (TextUtils.isEmpty(typeList)) {
                tv_type.setVisibility(View.GONE);
                tv_title.setLines(2);
            } else {
                tv_title.setLines(1);
                tv_type.setVisibility(View.VISIBLE);
                tv_type.setText(typeList);
                tv_type.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, ShoppingCartGoodAdapter.class);
                    // Tapping the tag line asks the presenter for the second and third tag levels
                    // of this item's tag group.
                    cartPresenter.requestGetSecondThirdTags(item.getGroupId(), item.tagData.getTagGroup(), item.getProductId());
                    MethodInfo.onClickEventEnd();
                });
            }
        }

        TextView tv_icpd_text1 = helper.getView(R.id.tv_icpd_text1);
        // The reduction note shows only for a non-empty value other than the literal "0". Its
        // label and suffix are looked up in the language cache on every bind, falling back to
        // string resources.
        if (!TextUtils.isEmpty(item.getReducePrice()) && !"0".equals(item.getReducePrice())) {
            tv_icpd_text1.setVisibility(View.VISIBLE);
            String languageKVSNameResultPrice = LocalCacheUtils.getLanguageKVSName("mall", "cart_bjrsj");
            String payTip = LocalCacheUtils.getLanguageKVSName("headline", "payTip4");
            tv_icpd_text1.setText((TextUtils.isEmpty(languageKVSNameResultPrice) ? mContext.getString(R.string.text_cart_bjrsj) : languageKVSNameResultPrice) + " ¥" + item.getReducePrice() + (TextUtils.isEmpty(payTip) ? mContext.getString(R.string.text_pay_tip4) : payTip));
        } else {
            tv_icpd_text1.setVisibility(View.GONE);
        }

        View ll_icpd_expand_service_container = helper.getView(R.id.ll_icpd_expand_service_container);
        // The service container is made visible for every row, whatever the two notes below
        // decide.
        ll_icpd_expand_service_container.setVisibility(View.VISIBLE);

        TextView tv_icpd_text2 = helper.getView(R.id.tv_icpd_text2);
        String voucherPrice = item.getVoucherPrice();//to voucher price
        // The voucher note uses the same rule, hidden for empty or "0".
        if(!TextUtils.isEmpty(voucherPrice)&&!TextUtils.equals("0",voucherPrice)){
            SpannableString reduceSpan = new SpannableString(COMMISSION_PRIFIX + voucherPrice);
            // Only the amount is coloured red: the span starts at the prefix length. With a
            // 5-character prefix and voucher "12", it covers indices 5 to 7.
            reduceSpan.setSpan(foregroundColorSpan, COMMISSION_PRIFIX.length(), reduceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText(reduceSpan);
        }else {
            tv_icpd_text2.setVisibility(View.GONE);
        }
    }
}
