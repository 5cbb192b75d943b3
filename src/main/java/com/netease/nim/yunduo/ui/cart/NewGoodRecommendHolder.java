/*
 * Recycler holder for goods recommendation rows that resolves its price-label prefixes and builds
 * its text spans once, when constructed, so later formatting needs no resource lookups. Binding
 * itself is left entirely to SuperRcvHolder. Two private helpers format a TextView from a prefix
 * and a value: one as plain small text, the other with the value part in bold. The commission
 * prefix is decided once here from the local language cache, so a cache change after construction
 * has no effect on an existing holder.
 */
package com.netease.nim.yunduo.ui.cart;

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
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class NewGoodRecommendHolder extends SuperRcvHolder<HomeGoodsBean> {
    public enum ITEM_TYPE {

        WHITE,//间隔
        HOT_SALES,//热卖
        CATEGORY_CLASS,//分类
        NEW_GOOD_RECOMMEND,//新品推荐
        RELATE_PRODUCT//相关产品


    }

    /**
     * Section kind supplied by whoever creates the holder; it is stored as given and never changed
     * afterwards.
     */
    private ITEM_TYPE type;

    private RelativeLayout.LayoutParams layoutParams;

    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    private final int LARGE_PADDING_BOTTOM = 30;
    private final int NORMAL_PADDING_BOTTOM = 30;
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;


    /**
     * Created once per holder and shared by every call of the formatting helpers, instead of being
     * allocated for each row.
     */
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;


    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    private int red_color;


    public NewGoodRecommendHolder(Context context, ITEM_TYPE type, View itemView) {
        super(itemView);
        this.type = type;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);// 如果有可用优惠券在优惠券前面显示
        String commission = "";
        // Only whether the cached mall/commission entry is null or empty matters, and its text is
        // never used. An empty entry gives the resource string text_commission1, and any non-empty
        // value gives the currency sign.
        if (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mall", "commission"))) {
            commission = context.getString(R.string.text_commission1);
        } else {
            commission = "￥";
        }
        COMMISSION_PRIX = commission;


    }


    //新品推荐数据初始化
    @Override
    public void assignDatasAndEvents(Activity activity, HomeGoodsBean itemData, int position, boolean isLastPostion, boolean isVertical, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, itemData, position, isLastPostion, isVertical, datas, adapter);

    }


    private void setLargeMargin(Context context, int flag, String value) {
    }


    private void setManagerCommissionText(TextView t, String one, String two, int color) {
        t.setVisibility(View.VISIBLE);
        // TextView.setTextSize(float) takes scaled pixels, so this is 8sp regardless of screen
        // density.
        t.setTextSize(8);
        t.setText(one + two);
        t.setTextColor(color);
    }

    private void setCoupOrEmployeeText(TextView t, String one, String two, int color) {
        SpannableString spannableString = new SpannableString(one + two);
        t.setTextColor(color);
        // Bold runs from the end of one to the end of the string. With one = "ab" and two = "12",
        // only characters 2 to 4, the value, are bold. The inclusive flags let text inserted at
        // either edge join the span.
        spannableString.setSpan(styleSpanBold, one.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        t.setText(spannableString);
        t.setVisibility(View.VISIBLE);
    }

    private void setCommission(HomeGoodsBean product, Context context) {

    }


}
