/*
 * Sets up a recycler holder for HomeGoodsBean goods, storing an ITEM_TYPE supplied by the caller.
 * The constructor resolves the price labels, the commission prefix, the red colour and reusable
 * strike and bold spans from resources and the local language cache. Binding is delegated to
 * SuperRcvHolder.assignDatasAndEvents. The private helpers format a red commission line and a bold
 * red employee or coupon amount.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class NewGoodRecommendHolder extends SuperRcvHolder<HomeGoodsBean> {


    /**
     * Kinds of list section the holder can be created for. The constructor only stores the chosen
     * value.
     */
    public enum ITEM_TYPE {
        WHITE,
        HOT_SALES,
        CATEGORY_CLASS,
        NEW_GOOD_RECOMMEND,
        RELATE_PRODUCT
    }


    private ITEM_TYPE type;
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;

    private String COMMISSION_PRIX;
    private String COUPE_PRIX;
    private int red_color;

    private RelativeLayout.LayoutParams layoutParams;

    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    private final int LARGE_PADDING_BOTTOM = 30;
    private final int NORMAL_PADDING_BOTTOM = 60;

    private final int COMMON_TEXT_SIZE=11;
    private final int LARGE_TEXT_SIZE=13;

    public NewGoodRecommendHolder(Context context, ITEM_TYPE itemType, View itemView) {
        super(itemView);
        this.type = itemType;
        // Built once per holder with wrap-content width and height.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        String commission = LocalCacheUtils.getLanguageKVSName("mall", "commission");
        // When the cached "mall"/"commission" label is empty or null, R.string.text_commission1 is
        // used. Otherwise the prefix is the literal "￥", not the cached text.
        COMMISSION_PRIX=TextUtils.isEmpty(commission)? context.getString(R.string.text_commission1):"￥";
    }

    @Override
    public void assignDatasAndEvents(Activity activity, HomeGoodsBean data, int position, boolean isFirstTime, boolean isRefreshDatas, List<HomeGoodsBean> datas, SuperRcvAdapter superRcvAdapter) {
        // Adds nothing to the superclass, so binding behaviour comes entirely from SuperRcvHolder.
        super.assignDatasAndEvents(activity, data, position, isFirstTime, isRefreshDatas, datas, superRcvAdapter);
    }

    /**
     * Makes the view visible before filling it, then sets the label-plus-amount text at 8 scaled
     * pixels in the given colour.
     */
    private void setManagerCommissionText(TextView textView, String commission_money, String money, int red_color) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextSize(8);
        textView.setText(commission_money + money);
        textView.setTextColor(red_color);
    }

    /**
     * The bold span starts at the prefix length. With a 2-character prefix and the amount "30",
     * indices 2 to 4 are bold, and with an empty prefix the whole amount is bold.
     */
    private void setCoupOrEmployeeText(TextView view, String prefix, String coupOrEmployeeMoney, int red_color) {
        SpannableString spannableString = new SpannableString(prefix + coupOrEmployeeMoney);
        view.setTextColor(red_color);
        spannableString.setSpan(styleSpanBold, prefix.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(spannableString);
        view.setVisibility(View.VISIBLE);
    }

    private void setCommission(HomeGoodsBean data, Context context) {

    }

    private void setLargeMargin(Context context, int margin, String color) {

    }
}
