/*
 * Holds the non-view state for a recommended-product row. The constructor reads label prefixes
 * from string resources and picks a commission prefix from the cached language table. It also
 * creates reusable layout params and bold and strikethrough spans. Binding is left to
 * SuperRcvHolder, since assignDatasAndEvents only delegates to it. Two private helpers show a
 * TextView with a label followed by a value, either as small plain text or with the value in bold.
 */
package com.netease.nim.yunduo.ui.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * 推荐商品
 */
public class ProductRecommendHolder extends SuperRcvHolder<ProdRecommendProductBean.RecommendProductDetailBean> {

    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    private final int LARGE_PADDING_BOTTOM = 30;
    private final int NORMAL_PADDING_BOTTOM = 30;
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;
    private int red_color;
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    private RelativeLayout.LayoutParams layoutParams;
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;
    private ITEM_TYPE type;

    public ProductRecommendHolder(Context context, ITEM_TYPE type, View itemView) {
        super(itemView);
        this.type = type;
        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        // The localized commission string is used only when the cached "mall"/"commission" entry
        // is empty. When an entry exists, the prefix is the literal ￥ sign, not the cached text.
        String translateManage = TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mall", "commission"))
                ? context.getString(R.string.text_commission1) : "￥";
        COMMISSION_PRIX = translateManage;
    }

    @Override
    public void assignDatasAndEvents(Activity activity, ProdRecommendProductBean.RecommendProductDetailBean data, int position, boolean isScrolling, boolean isIdle, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, data, position, isScrolling, isIdle, datas, adapter);
    }

    /**
     * Makes the view visible and shows type followed by prix as one plain string at text size 8,
     * which setTextSize reads as scaled pixels.
     */
    private void setManagerCommissionText(TextView tv, String type, String prix, int color) {
        tv.setVisibility(View.VISIBLE);
        tv.setTextSize(8);
        tv.setText(type + prix);
        tv.setTextColor(color);
    }

    private void setCoupOrEmployeeText(TextView tv, String type, String prix, int color) {
        // Only the prix part is bold, because the span starts at type.length(). For type "Coupon"
        // and prix "20", characters 6 to 8 are bold. type must be non-null because its length is
        // read.
        SpannableString spannableStringCoup = new SpannableString(type + prix);
        tv.setTextColor(color);
        spannableStringCoup.setSpan(styleSpanBold, type.length(), spannableStringCoup.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannableStringCoup);
        tv.setVisibility(View.VISIBLE);
    }

    private void setLargeMargin(Context activity, int margin, String text) {
    }


    /**
     * Row variants passed to the constructor and kept in the type field.
     */
    public enum ITEM_TYPE {
        WHITE, HOT_SALES, CATEGORY_CLASS, NEW_GOOD_RECOMMEND, RELATE_PRODUCT
    }
}
