/*
 * Binds search-result products into the rows of a RecyclerView and routes taps on them to detail,
 * browser, newspaper or order screens. onBindViewHolder picks one of two paths. When showType is
 * "13" the row becomes a subscription card with a periodical line and a subscribe button.
 * Otherwise it is a standard product row showing name, tag, description, author or course line,
 * publisher, commission, up to three prices, paper type and live status. The layout string
 * ("column2" or anything else) and the category number together choose the item layout file, the
 * visible container and the image sizing. Each branch sets visibility explicitly on both sides
 * because holders are recycled between rows of either kind.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.zyp.cardview.YcCardView;

import java.util.List;

/**
 * Holds the caller's list by reference, so the list changes made by clear() are seen by whoever
 * passed it in.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    Context context;
    List<SearchProductBean> goodCategoryTitleBeans;
    StrikethroughSpan strikethroughSpan;
    StyleSpan styleSpanBold;
    RelativeSizeSpan relativeSizeSpan;
    /**
     * Zero selects the default item layout; any other value selects the alternate layout and
     * changes tag margins and where the strikethrough starts. Only the value 1, together with
     * "column2", gets the fixed 135dp square image.
     */
    int category = 0;

    private RequestManager requestManager;
    /**
     * Compared only against "column2" through TextUtils.equals, so null or any other value takes
     * the list path.
     */
    private String layout;
    /**
     * Only the value "13" switches rows into subscription mode; it is also forwarded unchanged to
     * the detail and order screens.
     */
    private String showType;
    /**
     * Never read by the adapter itself; it is passed through to the screens opened from
     * subscription rows.
     */
    private String uuid;

    public ProductListAdapter(Context context, List<SearchProductBean> goodCategoryTitleBeans,String layout) {
        super();
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        this.requestManager = Glide.with(context);
        this.layout = layout;
        // Created once and reused in every row's SpannableString rather than allocated per bind.
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        // Enlarges the staff or voucher price digits to 1.2 times the surrounding text size.
        relativeSizeSpan = new RelativeSizeSpan(1.2f);
    }

    public ProductListAdapter(Context context, List<SearchProductBean> goodCategoryTitleBeans,String layout,int category) {
        this(context,goodCategoryTitleBeans,layout);
        this.category = category;
    }

    public ProductListAdapter(Context context, List<SearchProductBean> goodCategoryTitleBeans,String layout,int category,String showType,String uuid) {
        this(context,goodCategoryTitleBeans,layout);
        this.category = category;
        this.showType = showType;
        this.uuid = uuid;
    }

    /**
     * Swaps the list reference and redraws every row; passing null is tolerated by getItemCount,
     * which then reports zero.
     */
    public void setData(List<SearchProductBean> goodCategoryTitleBeans) {
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        notifyDataSetChanged();
    }
    /**
     * Empties the list in place, which also empties the list object the caller owns, then redraws.
     */
    public void clear() {
        this.goodCategoryTitleBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their look until they are
     * bound again.
     */
    public void setShowType(String showType) {
        this.showType = showType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        // The view type is not used to pick the layout; only category decides, so every row in one
        // adapter shares a single layout file.
        int resId = R.layout.item_left_pic_right_text;
        if(category != 0) {
            resId = R.layout.item_left_pic_right_text_h;
        }
        View v = from.inflate(resId, parent,false);
        return new ViewHolder(v,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchProductBean data = goodCategoryTitleBeans.get(position);
        // Subscription mode. Every view it touches is also set on the standard path below, because
        // a recycled holder may have been bound in the other mode.
        if(!StringUtil.isNull(showType) && showType.equals("13")) {
            if (StringUtil.isNotNull(showType) && showType.equals("13")) {
                // Grid variant: flattens the card, since standard grid rows give it elevation and
                // radius, then swaps to the second container and loads the cover there.
                if(TextUtils.equals("column2",layout)){
                    holder.card.setCardElevation(0);
                    holder.card.setRadius(0);
                    holder.ll_ilprt_container.setVisibility(View.GONE);
                    holder.ll_ilprt_container_two.setVisibility(View.VISIBLE);
                    ImageUtils.setNormalImage(context,data.getProductImg(),holder.ivCover);
                    holder.rlSubscription.setVisibility(View.VISIBLE);
                    // The whole periodical line comes ready-made from the bean in the grid
                    // variant, unlike the list variant, which builds it.
                    holder.tvPeriodical.setText(data.getPressPublishTimeAndIssueNo());
                    holder.llMenu.setVisibility(View.VISIBLE);
                    // Localised labels come from the cached language table; an empty lookup falls
                    // back to the bundled string resource. The same pattern is used for every
                    // label below.
                    String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                    holder.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe)?context.getString(R.string.text_subscribe):subscribe);
                    holder.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    holder.tvRead.setVisibility(View.GONE);
                    holder.card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startProductDetailActivitys(context,data.getProductImg(),data.getProductUuid()
                                            , showType, uuid);
                        }
                    });
                }else{
                    // List variant: hides the normal right-hand column, shows the second one and
                    // narrows the picture to 77dp wide.
                    holder.ll_right.setVisibility(View.GONE);
                    holder.ll_right_two.setVisibility(View.VISIBLE);
                    holder.rl_ilprt_container.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)holder.imgv_ilprt_picture.getLayoutParams();
                    layoutParam.width = DensityUtil.dip2px(context,77f);
                    holder.imgv_ilprt_picture.setLayoutParams(layoutParam);
                    ImageUtils.setNormalImage(context,data.getProductImg(),holder.imgv_ilprt_picture);
                    holder.rlSubscription.setVisibility(View.VISIBLE);
                    StringBuffer sb = new StringBuffer();
                    // Builds "date  label1 issue label2". For example, a date, issue "12" and the
                    // two labels give date, two spaces, label1, "12", label2 with no other
                    // separators.
                    sb.append(DateFormatUtils.toDate1(data.getPublishedDate()));
                    String paperNum1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    sb .append("  " + (TextUtils.isEmpty(paperNum1)?context.getString(R.string.text_paper_num1):paperNum1))
                            .append(data.getIssueNo());
                    String paperNum2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    sb.append(TextUtils.isEmpty(paperNum2)?context.getString(R.string.text_paper_num2):paperNum2);
                    holder.tvPeriodical.setText(sb);
                    holder.llMenu.setVisibility(View.VISIBLE);
                    String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                    holder.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe)?context.getString(R.string.text_subscribe):subscribe);
                    holder.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    holder.tvRead.setVisibility(View.GONE);
                    holder.ll_ilprt_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startProductDetailActivitys(context,data.getProductImg(),data.getProductUuid()
                                            , showType, uuid);
                        }
                    });
                }
                // The subscribe button works the same way in both variants and opens the order
                // screen.
                holder.tvSubscriptionStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Maps the publication type label to an order type code from "0" to "6". A
                        // null, empty or unlisted label keeps the default "0".
                        String specialColumnName = data.getPublicationType();
                        String orderNewsType = "0";
                        if(!StringUtil.isNull(specialColumnName)){
                            switch (specialColumnName){
                                case "日刊":
                                    orderNewsType = "0";
                                    break;
                                case "周刊":
                                    orderNewsType = "1";
                                    break;
                                case "月刊":
                                    orderNewsType = "2";
                                    break;
                                case "季刊":
                                    orderNewsType = "3";
                                    break;
                                case "半月刊":
                                    orderNewsType = "4";
                                    break;
                                case "双月刊":
                                    orderNewsType = "5";
                                    break;
                                case "半年刊":
                                    orderNewsType = "6";
                                    break;
                            }
                        }
                        JGServiceFactory.getInstance().getService(IBuyService.class)
                                .startOrderNewspaperActivity(context,data.getProductUuid(), orderNewsType, showType, uuid);
                    }
                });
            }
        } else {
            // Standard product mode, grid variant: restores the card elevation of 10dp and radius
            // of 8dp that subscription rows set to zero.
            if(TextUtils.equals("column2",layout)){
                holder.ll_ilprt_container.setVisibility(View.VISIBLE);
                holder.ll_ilprt_container_two.setVisibility(View.GONE);
                holder.card.setCardElevation(SystemUtil.dp2px(context,10));
                holder.card.setRadius(SystemUtil.dp2px(context,8));
            }else{
                // List variant: widens the picture to 157dp, which undoes the 77dp width a
                // subscription row may have left on a recycled holder.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
                layoutParams.width  = DensityUtil.dip2px(context,157f);
                holder.imgv_ilprt_picture.setLayoutParams(layoutParams);
                holder.ll_right.setVisibility(View.VISIBLE);
                holder.ll_right_two.setVisibility(View.GONE);
            }
            // Only the first promotion is shown; its group title line is hidden when empty.
            if (data.promotions != null&&data.promotions.size()>0) {
                holder.promote_container.setVisibility(View.VISIBLE);
                holder.tv_promote_type.setText(data.promotions.get(0).typeName);
                if(!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                    holder.tv_promote_title.setVisibility(View.VISIBLE);
                    holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
                }else{
                    holder.tv_promote_title.setVisibility(View.GONE);
                }
            } else {
                holder.promote_container.setVisibility(View.GONE);

            }
            if(TextUtils.equals("column2",layout)){
                holder.ll_ilprt_container.setOrientation(LinearLayout.VERTICAL);
            }else {
                holder.ll_ilprt_container.setOrientation(LinearLayout.HORIZONTAL);
                holder.view.setVisibility(View.VISIBLE);
            }
            // Clears the title when the name is empty so a recycled holder never shows the
            // previous row's name.
            if(!TextUtils.isEmpty(data.getProductName())) {
                holder.tv_ilprt_text1.setText(data.getProductName());
            }else {
                holder.tv_ilprt_text1.setText("");
            }
            //标签
            if(data.getProductNameTags()!=null&&data.getProductNameTags().size()!=0){
                String productNameTag = data.getProductNameTags().get(0).getTagName();
                if(productNameTag == null || productNameTag.isEmpty()) {
                    holder.product_tag.setVisibility(View.GONE);
                }else {
                    holder.product_tag.setVisibility(View.VISIBLE);
                    holder.product_tag.setText(productNameTag);
                    RelativeLayout.LayoutParams productLp = (RelativeLayout.LayoutParams) holder.product_tag.getLayoutParams();
                    // Top margin of the tag depends on layout and language. In category 0 it is
                    // 6dp for non-Chinese and 8dp for Chinese; in other categories it is 0dp and
                    // 3dp.
                    if (category == 0) {
                        if (!LocalCacheUtils.isChinese(context)){
                            productLp.topMargin = DensityUtil.dip2px(context, 6);
                        }else {
                            productLp.topMargin = DensityUtil.dip2px(context, 8);
                        }
                    } else {
                        if (!LocalCacheUtils.isChinese(context)){
                            productLp.topMargin = DensityUtil.dip2px(context, 0);
                        }else {
                            productLp.topMargin = DensityUtil.dip2px(context, 3);
                        }
                    }
                    holder.product_tag.setLayoutParams(productLp);
                    holder.tv_ilprt_text1.setText(ProductTagUtils.getSpannableString(context, productNameTag, data.getProductName()));
                }
            }else {
                holder.product_tag.setVisibility(View.GONE);
            }
            // Description wins over book introduction. INVISIBLE rather than GONE keeps the line's
            // space so row heights stay aligned.
            if(!TextUtils.isEmpty(data.getDescription())) {
                holder.tv_ilprt_text2.setText(data.getDescription());
                holder.tv_ilprt_text2.setVisibility(View.VISIBLE);
            }else {
                if (!TextUtils.isEmpty(data.getBookIntroduction())) {
                    holder.tv_ilprt_text2.setVisibility(View.VISIBLE);
                    holder.tv_ilprt_text2.setText(data.getBookIntroduction());
                }else {
                    holder.tv_ilprt_text2.setVisibility(View.INVISIBLE);
                }
            }
            // 课程类型
            if(data.getDetailType().equals("ed01")){
                // course_area is null-checked because findViewById returns null when the inflated
                // layout lacks that id.
                if(holder.course_area != null){
                    holder.course_area.setVisibility(View.VISIBLE);
                    // Title and areas are joined with no separator.
                    holder.course_area.setText(data.getCourseAreaTitle()+data.getCourseAreas());
                }
            }else {
                if(holder.course_area != null){
                    holder.course_area.setVisibility(View.GONE);
                }
            }
            // Third line. For "ed01" courses it shows the application deadline as label,
            // full-width colon and date, or else teacher and start date. Other products show
            // author and formatted publish date. For example, author "A" with no date gives "A ,
            // ", which is non-empty and so is shown.
            StringBuffer sbText3 = new StringBuffer();
            if(data.getDetailType().equals("ed01")){
                if(!TextUtils.isEmpty(data.getApplyEndDate())) {
                    String str = LocalCacheUtils.getLanguageKVSName("mall", "edu_bmjzh");
                    sbText3.append(TextUtils.isEmpty(str)?context.getString(R.string.text_edu_bmjzh):str).append("：")
                            .append(data.getApplyEndDate());
                } else {
                    if(!TextUtils.isEmpty(data.getTeacherName())) {
                        sbText3.append(data.getTeacherName());
                        sbText3.append(" , ");
                    }
                    if(!TextUtils.isEmpty(data.getClassesStartDate())) {
                        sbText3.append(data.getClassesStartDate());
                    }
                }
            } else {
                if(!TextUtils.isEmpty(data.getAuthor())) {
                    sbText3.append(data.getAuthor());
                    sbText3.append(" , ");
                }
                if(!TextUtils.isEmpty(data.getPublishedDate())) {
                    sbText3.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                }
            }
            if(!TextUtils.isEmpty(sbText3.toString())) {
                holder.tv_ilprt_text3.setText(sbText3.toString());
                holder.tv_ilprt_text3.setVisibility(View.VISIBLE);
            }else {
                holder.tv_ilprt_text3.setVisibility(View.INVISIBLE);
            }
            // Publisher wins. Otherwise the school name is shown for course type "1" and the
            // issuing unit for "2". Any other type leaves the line visible but empty when either
            // source field is set.
            if(!TextUtils.isEmpty(data.getPress())) {
                holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
                holder.tv_ilprt_text4.setText(data.getPress());
            } else {
                if(!TextUtils.isEmpty(data.getSchoolName()) || !TextUtils.isEmpty(data.getIssueUnit())) {
                    holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
                    if (data.getEduCoruseType() != null && data.getEduCoruseType().equals("1")) {
                        holder.tv_ilprt_text4.setText(data.getSchoolName());
                    }else if (data.getEduCoruseType() != null && data.getEduCoruseType().equals("2")) {
                        holder.tv_ilprt_text4.setText(data.getIssueUnit());
                    }else {
                        holder.tv_ilprt_text4.setText("");
                    }
                }else {
                    holder.tv_ilprt_text4.setVisibility(View.INVISIBLE);
                }
            }
            // Background is reset on every bind before the commission text decides visibility.
            holder.tv_ilprt_text5.setBackgroundResource(R.drawable.bg_stroke_red_corners_2);
            if(!TextUtils.isEmpty(data.getCommission())) {
                // Mark and amount are joined directly, so mark "X" with commission "5" shows "X5".
                holder.tv_ilprt_text5.setText(data.getCommissionMark() + data.getCommission());
                holder.tv_ilprt_text5.setVisibility(View.VISIBLE);
            }else {
                holder.tv_ilprt_text5.setVisibility(View.GONE);
            }
            // Unit price. With the prefix setting on, the mark is included and no size or bold
            // span is applied; with it off, the mark is dropped and the whole text is 16dp and
            // bold.
            if(!TextUtils.isEmpty(data.getUnityPrice())) {
                SpannableString priceSpanStr = null;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    priceSpanStr = new SpannableString(data.getUnityPriceMark() + data.getUnityPrice());
                }else {
                    priceSpanStr = new SpannableString(data.getUnityPrice());
                    priceSpanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,16f)), 0, priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    priceSpanStr.setSpan(styleSpanBold, 0, priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // A member price strikes the unit price. In prefix mode with category 0 the strike
                // starts after the mark, so mark length 1 and "20.00" strikes indices 1 to 6 and
                // leaves the mark plain; other categories strike from 0.
                if(!TextUtils.isEmpty(data.getMemberPrice())) {
                    if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                        int start = 0;
                        if(category == 0){
                            start = data.getUnityPriceMark().length();
                        } else {
                            start = 0;
                        }
                        priceSpanStr.setSpan(strikethroughSpan, start, priceSpanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }else {
                        priceSpanStr.setSpan(strikethroughSpan, 0, priceSpanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                holder.tv_ilprt_text6.setText(priceSpanStr);
                holder.tv_ilprt_text6.setVisibility(View.VISIBLE);
                // Red is applied only when there is no member price and priceType is not "1";
                // otherwise the layout's colour is put back.
                if(!TextUtils.isEmpty(data.getMemberPrice()) || TextUtils.equals("1",data.getPriceType())) {
                    // priceColors is the colour captured from the inflated layout, so a holder
                    // that was painted red for an earlier row gets its original colour back.
                    holder.tv_ilprt_text6.setTextColor(holder.priceColors);
                }else {
                    holder.tv_ilprt_text6.setTextColor(context.getResources().getColor(R.color.red_4));
                }
            }else {
                holder.tv_ilprt_text6.setVisibility(View.GONE);
            }
            // With a member price, the unit price view is hidden and the member price shows in its
            // own view. Without one, unit price visibility is set again from whether a unit price
            // exists.
            if(!TextUtils.isEmpty(data.getMemberPrice())) {
                holder.tv_ilprt_text6.setVisibility(View.GONE);
                holder.tv_ilprt_text7.setVisibility(View.VISIBLE);
                SpannableString priceSpanStr = null;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    priceSpanStr = new SpannableString(data.getMemberPriceMark() + data.getMemberPrice());
                    // Size and bold start right after the mark. For example, a 1-char mark
                    // and "12.50" style indices 1 to 6.
                    priceSpanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,16f)), data.getMemberPriceMark().length(), priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    priceSpanStr.setSpan(styleSpanBold, data.getMemberPriceMark().length(), priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }else {
                    // Without the prefix setting, the member price is styled over its whole
                    // length, as the unit price is.
                    priceSpanStr = new SpannableString(data.getMemberPrice());
                    priceSpanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,16f)), 0, priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    priceSpanStr.setSpan(styleSpanBold, 0, priceSpanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tv_ilprt_text7.setText(priceSpanStr);
            }else {
                holder.tv_ilprt_text6.setVisibility(TextUtils.isEmpty(data.getUnityPrice()) ? View.GONE : View.VISIBLE);
                holder.tv_ilprt_text7.setVisibility(View.GONE);
            }
            // Price type "1" shows the staff price and "2" the voucher price, each after the
            // special price mark; bold and the 1.2 size apply only from the end of the mark.
            if(TextUtils.equals("1",data.getPriceType())) {
                SpannableString priceSpanStr = new SpannableString(data.getSpecialPriceMark() + data.getStaffPrice());
                priceSpanStr.setSpan(styleSpanBold,data.getSpecialPriceMark().length(),priceSpanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                priceSpanStr.setSpan(relativeSizeSpan,data.getSpecialPriceMark().length(),priceSpanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_ilprt_text8.setText(priceSpanStr);
                holder.tv_ilprt_text8.setVisibility(View.VISIBLE);

            }else if(TextUtils.equals("2",data.getPriceType())) {
                SpannableString spannableString = new SpannableString(data.getSpecialPriceMark() + data.getVoucherPrice());
                spannableString.setSpan(styleSpanBold,data.getSpecialPriceMark().length(),spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(relativeSizeSpan,data.getSpecialPriceMark().length(),spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_ilprt_text8.setText(spannableString);
                holder.tv_ilprt_text8.setVisibility(View.VISIBLE);
            }else {
                holder.tv_ilprt_text8.setVisibility(View.GONE);
            }
            // Hides the special price when the composed text is empty, even on the "1" and "2"
            // paths that just made it visible.
            if(TextUtils.isEmpty(holder.tv_ilprt_text8.getText().toString())){
                holder.tv_ilprt_text8.setVisibility(View.GONE);

            }


            if (TextUtils.equals("column2", layout)&&category == 0) {
                int width = SystemUtil.getWidthPixels((Activity) context);
                int leftRightSpace = SystemUtil.dp2px(context, 10);
                int topBottomSpace = SystemUtil.dp2px(context, 10);
                int itemWidth = (width - leftRightSpace * 4) / 2;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
            }
            //期刊
            if(data.getDetailType().equals("dzb01")) {
                holder.ll_newspaper_type.setVisibility(View.VISIBLE);
                String str = LocalCacheUtils.getLanguageKVSName("mall", "paper_digital");
                holder.tv_newspaper_type.setText(TextUtils.isEmpty(str)?context.getString(R.string.text_paper_digital):str);
            }else if(data.getDetailType().equals("sw06")) {
                holder.ll_newspaper_type.setVisibility(View.VISIBLE);
                String str = LocalCacheUtils.getLanguageKVSName("mall", "paper_version");
                holder.tv_newspaper_type.setText(TextUtils.isEmpty(str)?context.getString(R.string.text_paper_version):str);
            }else {
                holder.ll_newspaper_type.setVisibility(View.GONE);
            }


            // Grid rows in category 1 get a 135dp square image container and image, centred
            // vertically. The params are changed in place on the existing objects.
            if (TextUtils.equals("column2", layout)&&category == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
                layoutParams.height = SystemUtil.dp2px(context,135);
                layoutParams.width = SystemUtil.dp2px(context,135);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
                imageParams.height = SystemUtil.dp2px(context,135);
                imageParams.width = SystemUtil.dp2px(context,135);
            }

            // These three detail types load through the fit-centre helper; all others use the
            // normal image loader.
            if (data.getDetailType().equals("dzb01")||data.getDetailType().equals("sw06")||data.getDetailType().equals("sw08")) {
                ImageUtils.homeCategoryFitCenterImage(context, data.getProductImg(), holder.imgv_ilprt_picture);
            }else {
                ImageUtils.setNormalImage(context, data.getProductImg(), holder.imgv_ilprt_picture);
            }

            //根据直播状态判断
            if(TextUtils.isEmpty(data.getLiveStatus())||data.getLiveStatus().equals("0"))
            {
                holder.llLive.setVisibility(View.GONE);
            }else if(data.getLiveStatus().equals("7"))
            {
                //直播中
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.VISIBLE);
                com.galsalor.lib_common.utils.ImageUtils.setImage(context, R.mipmap.icon_liveing, holder.ivLive);
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                holder.tvLiveStatus.setText(TextUtils.isEmpty(liveNow)?context.getString(R.string.text_live_now):liveNow);
                holder.llLive.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            }else if(data.getLiveStatus().equals("8"))
            {
                //直播回放
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.GONE);
                String replay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
                holder.tvLiveStatus.setText(TextUtils.isEmpty(replay)?context.getString(R.string.text_mall_replay):replay);
                holder.llLive.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            }else
            {
                holder.llLive.setVisibility(View.GONE);
            }
            Log.w("ftx","tv_ilprt_text8"+ holder.tv_ilprt_text8.getVisibility());
            // Tap routing by detail type. "fw02" opens a browser page for the product uuid with a
            // referer query and a cookie flag extra. "dzb01" opens the newspaper list for the
            // issue number. Everything else opens the product detail screen with the detail type.
            holder.ll_ilprt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(data.getDetailType().equals("fw02")) {
                        StringBuffer sb = new StringBuffer("https://shop.example/api");
                        sb.append("/front/product/toProduct/").append(data.getProductUuid())
                                .append("?referer=1");
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra("param_url", sb.toString());
                        intent.putExtra("COOKIE_FLAG","1");
                        context.startActivity(intent);
                    }else if(data.getDetailType().equals("dzb01")) {
                        JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class)
                                .startNewspaperListActivity(context,data.getIssueNo());
                    }else {
                        ProductDetailActivity.startProductDetailActivity(context, data.getProductImg(), data.getProductUuid(), data.getDetailType());
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) leaves an empty list rather than a crash
        // here.
        return goodCategoryTitleBeans==null?0:goodCategoryTitleBeans.size();
    }

    /**
     * Looks up every child view once per holder so binds only set values; ids that the inflated
     * layout lacks stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_ilprt_text1;
        TextView tv_ilprt_text2;
        TextView tv_ilprt_text3;
        TextView tv_ilprt_text4;
        TextView tv_ilprt_text5;
        TextView tv_ilprt_text6;
        TextView tv_ilprt_text7;
        TextView tv_ilprt_text8;
        TextView course_area;
        TextView tv_newspaper_type;
        LinearLayout ll_newspaper_type;
        ImageView imgv_ilprt_picture;
        View view_ilprt_bottom_line;
        RelativeLayout rl_ilprt_container;
        LinearLayout ll_ilprt_container;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
        View llLive;
        ImageView ivLive;
        TextView tvLiveStatus;
        TextView product_tag;
        YcCardView card;
        ImageView ivCover;
        RelativeLayout rlSubscription;
        TextView tvPeriodical;
        TextView tvSubscriptionStatus;
        LinearLayout llMenu;
        TextView tvRead;
        LinearLayout ll_ilprt_container_two;//item-2 容器
        LinearLayout ll_right_two;
        LinearLayout ll_right;
        View view;
        ColorStateList priceColors;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            tv_ilprt_text1 = itemView.findViewById(R.id.tv_ilprt_text1);
            tv_ilprt_text2 = itemView.findViewById(R.id.tv_ilprt_text2);
            tv_ilprt_text3 = itemView.findViewById(R.id.tv_ilprt_text3);
            tv_ilprt_text4 = itemView.findViewById(R.id.tv_ilprt_text4);
            tv_ilprt_text5 = itemView.findViewById(R.id.tv_ilprt_text5);
            tv_ilprt_text6 = itemView.findViewById(R.id.tv_ilprt_text6);
            // Captured right after lookup and before any bind changes the text colour, so it
            // always holds the colour defined in the layout.
            priceColors = tv_ilprt_text6.getTextColors();
            tv_ilprt_text7 = itemView.findViewById(R.id.tv_ilprt_text7);
            tv_ilprt_text8 = itemView.findViewById(R.id.tv_ilprt_text8);
            course_area = itemView.findViewById(R.id.course_area);
            tv_newspaper_type = itemView.findViewById(R.id.tv_newspaper_type);
            imgv_ilprt_picture = itemView.findViewById(R.id.imgv_ilprt_picture);
            ll_newspaper_type = itemView.findViewById(R.id.ll_newspaper_type);
            rl_ilprt_container = itemView.findViewById(R.id.rl_ilprt_container);
            view_ilprt_bottom_line = itemView.findViewById(R.id.view_ilprt_bottom_line);
            ll_ilprt_container = itemView.findViewById(R.id.ll_ilprt_container);
            promote_container = itemView.findViewById(R.id.promote_container);
            tv_promote_type = itemView.findViewById(R.id.tv_promote_type);
            tv_promote_title = itemView.findViewById(R.id.tv_promote_title);
            llLive = itemView.findViewById(R.id.ll_live);
            ivLive = itemView.findViewById(R.id.iv_live);
            tvLiveStatus = itemView.findViewById(R.id.tv_live_status);
            product_tag = itemView.findViewById(R.id.product_tag);
            view = itemView.findViewById(R.id.view);
            card = itemView.findViewById(R.id.card);
            ivCover = itemView.findViewById(R.id.iv_cover);
            rlSubscription = itemView.findViewById(R.id.rl_subscription);
            tvPeriodical = itemView.findViewById(R.id.tv_periodical);
            tvSubscriptionStatus = itemView.findViewById(R.id.tv_subscription_status);
            llMenu = itemView.findViewById(R.id.ll_menu);
            tvRead = itemView.findViewById(R.id.tv_read);
            ll_ilprt_container_two = itemView.findViewById(R.id.ll_ilprt_container_two);
            ll_right_two = itemView.findViewById(R.id.ll_right_two);
            ll_right = itemView.findViewById(R.id.ll_right);

        }
    }
}
