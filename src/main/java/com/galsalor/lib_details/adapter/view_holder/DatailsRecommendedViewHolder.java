/*
 * Binds one recommended product row: cover, name, description, an author and date line, publisher,
 * commission, and prices. A null bean collapses the row to zero size. A non-null bean restores
 * wrap-content height and full width, since rows are recycled. The original price and the member
 * price share one slot: when a member price exists, the original price is hidden and only the
 * member price shows, bold and sized at 14dp.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBinding;

public class DatailsRecommendedViewHolder extends BaseViewHolder<ItemDetailsGoodRecommendedBinding> {
    /**
     * These span instances belong to the holder and are reused on each new SpannableString built
     * during binding.
     */
    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();//设置中划线
    StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);//设置粗体
    /**
     * The layout's own price colors are saved so a row recycled after being shown in red can get
     * them back.
     */
    private final ColorStateList defaultPriceColors;

    public DatailsRecommendedViewHolder(ItemDetailsGoodRecommendedBinding binding) {
        super(binding);
        defaultPriceColors = binding.tvIlprtText6.getTextColors();
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The item's object is expected to be this bean or null; any other type fails the cast.
        DetailsGoodRecommendedBean recommendedBean = (DetailsGoodRecommendedBean) itemBean.getObject();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        FontSizeUtils.setItem(context, dataBinding.item);

        // Hiding alone would still leave the row's space, so the size is also set to 0 × 0.
        if (recommendedBean == null) {
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setLayoutParams(layoutParams);
            return;
        }
        // These constants are inherited from ViewGroup.LayoutParams, so they mean the same for
        // RecyclerView parameters. Resetting them undoes a collapse left from an earlier null
        // bind.
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(layoutParams);
        ImageUtils.setRoundCornerImage(context, recommendedBean.getProductImg(), dataBinding.imgvIlprtPicture);//封面
        // An empty name is set to "" so a recycled row does not keep the previous product's name.
        if (!TextUtils.isEmpty(recommendedBean.getProductName()))
            dataBinding.tvIlprtText1.setText(recommendedBean.getProductName());//书名
        else
            dataBinding.tvIlprtText1.setText("");
        // The description is preferred, and the book introduction is used only when the
        // description is empty. INVISIBLE keeps the line's space when neither exists.
        if (!TextUtils.isEmpty(recommendedBean.getDescription())) {//简介
            dataBinding.tvIlprtText2.setText(recommendedBean.getDescription());
            dataBinding.tvIlprtText2.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(recommendedBean.getBookIntroduction())) {
            dataBinding.tvIlprtText2.setVisibility(View.VISIBLE);
            dataBinding.tvIlprtText2.setText(recommendedBean.getBookIntroduction());
        } else {
            dataBinding.tvIlprtText2.setVisibility(View.INVISIBLE);
        }
        // The separator is added only after an author, so a row with only a date shows just the
        // formatted date.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(recommendedBean.getAuthor())) {//作者
            stringBuffer.append(recommendedBean.getAuthor());
            stringBuffer.append(" , ");
        }
        if (!TextUtils.isEmpty(recommendedBean.getPublishedDate())) {//日期
            stringBuffer.append(DateFormatUtils.toDate2(recommendedBean.getPublishedDate()));
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            dataBinding.tvIlprtText3.setText(stringBuffer.toString());
            dataBinding.tvIlprtText3.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvIlprtText3.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(recommendedBean.getPress())) {//出版社
            dataBinding.tvIlprtText4.setVisibility(View.VISIBLE);
            dataBinding.tvIlprtText4.setText(recommendedBean.getPress());
        } else {
            dataBinding.tvIlprtText4.setVisibility(View.INVISIBLE);
        }
        // The background is set on every bind, regardless of whether commission text is present.
        dataBinding.tvIlprtText5.setBackgroundResource(R.drawable.bg_stroke_red_corners_2);
        if (!TextUtils.isEmpty(recommendedBean.getCommission())) {
            dataBinding.tvIlprtText5.setText(recommendedBean.getCommissionMark() + recommendedBean.getCommission());//佣金
            dataBinding.tvIlprtText5.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvIlprtText5.setVisibility(View.GONE);
        }


        // The "show_pirce_prefix" control flag decides whether the price mark is placed in front
        // of the unit price.
        if (!TextUtils.isEmpty(recommendedBean.getUnityPrice())) {
            SpannableString spannableString;
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                spannableString = new SpannableString(recommendedBean.getUnityPriceMark() + recommendedBean.getUnityPrice());
            } else {
                spannableString = new SpannableString(recommendedBean.getUnityPrice());
            }

            // When a member price exists, the original price is struck through over its full
            // length. The block below then hides this view anyway.
            if (!TextUtils.isEmpty(recommendedBean.getMemberPrice())) {
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            }
            dataBinding.tvIlprtText6.setText(spannableString);//原价
            dataBinding.tvIlprtText6.setVisibility(View.VISIBLE);

            // Red is used only when there is no member price and the price type is not "1".
            // Otherwise the saved default colors are restored.
            if (TextUtils.isEmpty(recommendedBean.getMemberPrice()) && !TextUtils.equals("1", recommendedBean.getPriceType())) {
                dataBinding.tvIlprtText6.setTextColor(context.getResources().getColor(R.color.red_4));
            } else {
                dataBinding.tvIlprtText6.setTextColor(defaultPriceColors);
            }
        } else {
            dataBinding.tvIlprtText6.setVisibility(View.INVISIBLE);
        }

        // A member price hides the original price and takes its place. The plain text set on the
        // next line is replaced by the styled text built below.
        if (!TextUtils.isEmpty(recommendedBean.getMemberPrice())) {//会员价
            dataBinding.tvIlprtText6.setVisibility(View.GONE);
            dataBinding.tvIlprtText7.setText(recommendedBean.getMemberPriceMark() + recommendedBean.getMemberPrice());
            dataBinding.tvIlprtText7.setVisibility(View.VISIBLE);
            SpannableString spannableString;
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                spannableString = new SpannableString(recommendedBean.getMemberPriceMark() + recommendedBean.getMemberPrice());
                // The spans start right after the mark, e.g. mark length 1 and price "12.5"
                // give a 5-character string and cover "12.5". getMemberPriceMark must be non-null
                // here.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), recommendedBean.getMemberPriceMark().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
                spannableString.setSpan(styleSpanBold, recommendedBean.getMemberPriceMark().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Without the mark, the whole member price is sized and made bold.
                spannableString = new SpannableString(recommendedBean.getMemberPrice());
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
                spannableString.setSpan(styleSpanBold, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIlprtText7.setText(spannableString);
        } else {
            // With no member price, the original price is visible exactly when a unit price
            // exists. The member price view stays INVISIBLE so its space is kept.
            dataBinding.tvIlprtText6.setVisibility(TextUtils.isEmpty(recommendedBean.getUnityPrice()) ? View.INVISIBLE : View.VISIBLE);
            dataBinding.tvIlprtText7.setVisibility(View.INVISIBLE);
        }
    }
}
