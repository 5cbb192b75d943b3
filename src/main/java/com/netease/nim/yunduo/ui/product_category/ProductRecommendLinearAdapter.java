/*
 * Turns a list of recommended products into list rows, inflating each row from one item layout and
 * caching its child views in a holder kept in the view's tag. The orientation string given at
 * construction picks the arrangement in getView: vertical puts a fixed 120dp picture on top,
 * horizontal puts a bordered picture on the left whose height comes from the member, staff,
 * administrator and voucher flags. getView then fills the retail or member price, a secondary line
 * with the employee price or voucher amount, and, for administrators, a commission line built by
 * setCommission and styled by setManagerCommissionText. The two layout-params fields and the
 * strikethrough span belong to the adapter, so every row binding reads and changes the same
 * instances.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

import me.grantland.widget.AutofitHelper;

/**
 * Binds RecommendProductBean items for an AdapterView; the data list is held by reference and only
 * read, never changed here.
 */
public class ProductRecommendLinearAdapter extends BaseAdapter {
    /**
     * 商品价格字体大小
     */
    private final int COMMON_TEXT_SIZE = 11;
    /**
     * Size for the bold secondary amount in tv_lprd_text3; COMMON_TEXT_SIZE covers the other price
     * lines. TextView.setTextSize(float) reads both as sp.
     */
    private final int LARGE_TEXT_SIZE = 13;
    /**
     * One instance is given to the right container of every row, so the margins and height set in
     * getView apply to all rows that hold it.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * 左侧图片的所在容器的布局
     */
    private LinearLayout.LayoutParams leftPicLayoutParams;
    private LayoutInflater layoutInflater;
    private Context context;
    private List<RecommendProductBean> datas;
    private StrikethroughSpan strikethroughSpan;
    private RequestManager glideManager;
    /**
     * Compared case-insensitively with HORIZION_LAYOUT and VERTICAL_LAYOUT. Any other value, null
     * included, skips both layout branches and leaves the row as inflated.
     */
    private String oritation;
    /**
     * Label prefixes read from resources once in the constructor and joined directly before an
     * amount string.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    public  static final String HORIZION_LAYOUT = "horizion"; //此模式图片在布局左侧
    public static final String VERTICAL_LAYOUT = "vertical";//此模式图片在布局顶部
    private String TAG = ProductRecommendLinearAdapter.class.getSimpleName();
    /**
     * Red resolved once, then used for member, employee, voucher and commission amounts.
     */
    private int red_color;

    public ProductRecommendLinearAdapter(Context context, String oritation, List<RecommendProductBean> datas) {
        this.context = context;
        this.datas = datas;
        this.oritation = oritation;
        this.layoutInflater = LayoutInflater.from(context);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        leftPicLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        glideManager = Glide.with(context);
        // Labels are read here, not per row, so getView only concatenates strings.
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        COMMISSION_PRIX =  context.getResources().getString(R.string.commission);
        // A cached label under the "mall"/"commission" keys wins; if it is empty, text_commission
        // is used. Either way the value read from R.string.commission on the line above is
        // replaced.
        String commissionStr = LocalCacheUtils.getLanguageKVSName("mall", "commission");
        COMMISSION_PRIX = TextUtils.isEmpty(commissionStr)  ? context.getString(R.string.text_commission) : commissionStr;

        red_color = context.getResources().getColor(R.color.red_4);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return null == datas ? 0 : datas.size();
    }

    @Override
    public RecommendProductBean getItem(int position) {
        // Returns null only for a null list, a case getCount already turns into zero rows. An
        // out-of-range position throws from List.get.
        return null == datas ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder pattern: child views are looked up once per inflated row and reused when the list
        // recycles convertView.
        ProductRecommendViewHolder productRecommendViewHolder = null;
        if (null == convertView) {
            productRecommendViewHolder = new ProductRecommendViewHolder();
            // Inflated with a null parent, so the layout root gets no layout params from the list
            // at this point.
            convertView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_left_pic_right_desc, null);
            productRecommendViewHolder.imgv_lprd_left_pic = convertView.findViewById(R.id.imgv_lprd_left_pic);
            productRecommendViewHolder.tv_lprd_desc1 = convertView.findViewById(R.id.tv_lprd_desc1);
            productRecommendViewHolder.tv_lprd_desc2 = convertView.findViewById(R.id.tv_lprd_desc2);

            productRecommendViewHolder.tv_lprd_text1 = convertView.findViewById(R.id.tv_lprd_text1);
            productRecommendViewHolder.tv_lprd_text2 = convertView.findViewById(R.id.tv_lprd_text2);
            productRecommendViewHolder.tv_lprd_text3 = convertView.findViewById(R.id.tv_lprd_text3);
            productRecommendViewHolder.tv_lprd_text4 = convertView.findViewById(R.id.tv_lprd_text4);
            productRecommendViewHolder.ll_lprd_bottom_desc_container = convertView.findViewById(R.id.ll_lprd_bottom_desc_container);
            productRecommendViewHolder.ll_lprd_container = convertView.findViewById(R.id.ll_lprd_container);
            productRecommendViewHolder.ll_lprd_right_container = convertView.findViewById(R.id.ll_lprd_right_container);
            productRecommendViewHolder.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);
            productRecommendViewHolder.tv_lprd_text3_1 = convertView.findViewById(R.id.tv_lprd_text3_1);
            productRecommendViewHolder.ll_lprd_text3_container = convertView.findViewById(R.id.ll_lprd_text3_container);
            productRecommendViewHolder.promote_container = convertView.findViewById(R.id.promote_container);
            productRecommendViewHolder.tv_promote_type = convertView.findViewById(R.id.tv_promote_type);
            productRecommendViewHolder.tv_promote_title = convertView.findViewById(R.id.tv_promote_title);
            // Storing the holder in the tag lets the else branch skip every findViewById on
            // recycled rows.
            convertView.setTag(productRecommendViewHolder);
        } else {
            productRecommendViewHolder = (ProductRecommendViewHolder) convertView.getTag();
        }
        // The item is used without a null check, so a null element in the list throws at the
        // promotions access below.
        final RecommendProductBean data = getItem(position);

        /**
         * 促销信息
         */
        if (data.promotions != null && data.promotions.size() > 0) {
            productRecommendViewHolder.promote_container.setVisibility(View.VISIBLE);
            productRecommendViewHolder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if (!TextUtils.isEmpty( data.promotions.get(0).groupTitle)) {
                productRecommendViewHolder.tv_promote_title.setVisibility(View.VISIBLE);
                productRecommendViewHolder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            } else {
                // Hidden explicitly so a recycled row does not keep the previous product's title.
                productRecommendViewHolder.tv_promote_title.setVisibility(View.GONE);
            }
        } else {
            productRecommendViewHolder.promote_container.setVisibility(View.GONE);
        }

        // Glide cancels any earlier load on the same ImageView, so a recycled row does not get the
        // old row's image late.
        glideManager.load(data.getPic()).into(productRecommendViewHolder.imgv_lprd_left_pic);
        // Reset on each bind; neither branch sets this padding again.
        productRecommendViewHolder.ll_lprd_right_container.setPadding(0, 0, 0, 0);
        // 67dp is the default left-picture height; only the horizontal branch uses it, since
        // vertical sets a fixed 120dp.
        int itemHeightDp = 67;
        // Calling equalsIgnoreCase on the constant keeps a null orientation from throwing.
        if (VERTICAL_LAYOUT.equalsIgnoreCase(oritation)) {
            /**
             * 垂直布局
             */
            if (View.GONE != productRecommendViewHolder.v_bottom_divider.getVisibility()) {
                productRecommendViewHolder.v_bottom_divider.setVisibility(View.GONE);
            }
            productRecommendViewHolder.ll_lprd_container.setPadding(DensityUtil.dip2px(context, 6f),
                    DensityUtil.dip2px(context, 12f), DensityUtil.dip2px(context, 6f), DensityUtil.dip2px(context, 6f));
            productRecommendViewHolder.ll_lprd_container.setOrientation(LinearLayout.VERTICAL);
            // Mutates the shared params: every vertical row's picture gets the same 120dp height
            // and the MATCH_PARENT width set in the constructor.
            leftPicLayoutParams.height = DensityUtil.dip2px(context, 120f);
            productRecommendViewHolder.imgv_lprd_left_pic.setLayoutParams(leftPicLayoutParams);
            // Raw pixel padding, not converted from dp.
            productRecommendViewHolder.imgv_lprd_left_pic.setPadding(2,12,2,12);
            productRecommendViewHolder.ll_lprd_bottom_desc_container.setOrientation(LinearLayout.VERTICAL);
            // Zero margins on the shared params; the height is not set in this branch.
            layoutParams.setMargins(0, 0, 0, 0);
            productRecommendViewHolder.ll_lprd_right_container.setLayoutParams(layoutParams);
            if (View.GONE != productRecommendViewHolder.tv_lprd_desc2.getVisibility()) {
                productRecommendViewHolder.tv_lprd_desc2.setVisibility(View.GONE);
            }

        } else if (HORIZION_LAYOUT.equalsIgnoreCase(oritation)) {
            /**
             * 水平布局
             */
            if (View.VISIBLE != productRecommendViewHolder.v_bottom_divider.getVisibility()) {
                productRecommendViewHolder.v_bottom_divider.setVisibility(View.VISIBLE);
            }
            productRecommendViewHolder.ll_lprd_container.setOrientation(LinearLayout.HORIZONTAL);

            // Picture height in dp, worked out: member admin 67+43+10 = 120, member only 110,
            // non-member staff or non-member with a voucher amount 83, plain non-member 70. A
            // non-member admin adds 13, so a staff admin gets 96 and a plain admin 83.
            if (data.isMember()) {
                /****************************************************************************************
                 * 这是会员
                 * *********************************************************
                 */
                if(data.isAdministrators())
                {
                    //                    管理员
                    itemHeightDp = 67 + 43 + 10;

                }else {
                    itemHeightDp = 67 + 43;
                }


            } else {
                /***************************************************************************************
                 * 非会员运算规则
                 * ---------------------------------------
                 */
                if (data.isStaff()) {
                    /**
                     * 要显示员工折扣
                     */
                    itemHeightDp = 67 + 13 + 3;
                } else {
//                    如果优惠券有
                    if( !TextUtils.isEmpty(data.getMaxVchAmt())){
                        itemHeightDp = 67 + 13 + 3;
                    }else{
                        itemHeightDp = 70;
                    }

                }
                if (data.isAdministrators()) {
//                    显示佣金信息
                    itemHeightDp = itemHeightDp + 10 + 3;
                }
            }
            // A copy per row, since the height below depends on this row's flags; one shared
            // instance would leave every picture the height of the last bound row.
            leftPicLayoutParams = new LinearLayout.LayoutParams(leftPicLayoutParams);
            leftPicLayoutParams.width = DensityUtil.dip2px(context, 85f);
            leftPicLayoutParams.height = DensityUtil.dip2px(context, itemHeightDp);
            // 6dp above and below the picture inside the row.
            leftPicLayoutParams.setMargins(0, DensityUtil.dip2px(context, 6f), 0, DensityUtil.dip2px(context, 6f));

            productRecommendViewHolder.imgv_lprd_left_pic.setPadding(2,2,2,2);

            productRecommendViewHolder.imgv_lprd_left_pic.setLayoutParams(leftPicLayoutParams);

            // Set on every horizontal bind; the vertical branch never sets this background.
            productRecommendViewHolder.imgv_lprd_left_pic.setBackground(context.getResources().getDrawable(R.drawable.shape_white_bg_grey_border_2));

            productRecommendViewHolder.ll_lprd_bottom_desc_container.setOrientation(LinearLayout.VERTICAL);
            // Shared params again: 7dp left margin and a 120dp height for the right container of
            // every row.
            layoutParams.setMargins(DensityUtil.dip2px(context, 7f), DensityUtil.dip2px(context, 3f), 0, DensityUtil.dip2px(context, 2f));
            layoutParams.height = DensityUtil.dip2px(context, 120f);
            productRecommendViewHolder.ll_lprd_right_container.setLayoutParams(layoutParams);
            if (View.VISIBLE != productRecommendViewHolder.tv_lprd_desc2.getVisibility()) {
                productRecommendViewHolder.tv_lprd_desc2.setVisibility(View.VISIBLE);
            }
            // The efficacy text appears only in horizontal mode; vertical hides tv_lprd_desc2.
            productRecommendViewHolder.tv_lprd_desc2.setText(data.getEfficacy());
        }
        // The name is parsed as HTML, so markup in it is rendered and not shown literally.
        productRecommendViewHolder.tv_lprd_desc1.setText(Html.fromHtml(data.getName()));

        boolean isManager = data.isAdministrators();
        boolean isStaff = data.isStaff();
        //设置零售价文本
        SpannableString spanString = new SpannableString(SALES_PRIX + data.getUnityPrice());
        if (data.getIsMember() == true) {
            // The strike starts one character before the end of the prefix, so in "Price99" it
            // covers "e99" (index 4 to 7). The test reads getIsMember, while the branch below
            // reads isMember.
            spanString.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //设置普通文本字体样式
        productRecommendViewHolder.tv_lprd_text1.setTextColor(context.getResources().getColor(R.color.black_4));
        productRecommendViewHolder.tv_lprd_text1.setTextSize(COMMON_TEXT_SIZE);
        productRecommendViewHolder.tv_lprd_text1.setText(spanString);
        // AutofitHelper shrinks the retail price text so it fits on a single line.
        AutofitHelper.create( productRecommendViewHolder.tv_lprd_text1).setMaxLines(1);

        // Members see the member price in tv_lprd_text2 and not the retail price; the text3
        // container is always shown in this branch.
        if (data.isMember()) {
            productRecommendViewHolder.tv_lprd_text1.setVisibility(View.GONE);
            productRecommendViewHolder.tv_lprd_text2.setVisibility(View.VISIBLE);
            productRecommendViewHolder.tv_lprd_text2.setTextColor(red_color);
            productRecommendViewHolder.tv_lprd_text2.setTextSize(COMMON_TEXT_SIZE);
            productRecommendViewHolder.tv_lprd_text2.setText(MEMBER_PRIX + data.getPrice());
            productRecommendViewHolder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
            productRecommendViewHolder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
            productRecommendViewHolder.tv_lprd_text3_1.setTextColor(red_color);

            String title;
            String counponOrSecPrice;
//           员工折扣有数据则优先使用员工折扣
            if (isStaff) {
                title = EMPLOYEE_PRIX;
                counponOrSecPrice = data.getDomesticPurchasePrice();
            } else {
               // A non-empty special price mark replaces the default voucher label.
               title = TextUtils.isEmpty(data.getSpecialPriceMark()) ?  COUPE_PRIX  :data.getSpecialPriceMark();
               counponOrSecPrice = data.getMaxVchAmt() ;
            }
            // An empty amount hides the label and the amount, but their container stays visible.
            if(TextUtils.isEmpty(counponOrSecPrice)){
                productRecommendViewHolder.tv_lprd_text3_1.setVisibility(View.GONE);
                productRecommendViewHolder.tv_lprd_text3.setVisibility(View.GONE);
            }
            else {
                productRecommendViewHolder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                productRecommendViewHolder.tv_lprd_text3.setVisibility(View.VISIBLE);
                productRecommendViewHolder.tv_lprd_text3_1.setText(title);

                productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);
                productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);
                productRecommendViewHolder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                productRecommendViewHolder.tv_lprd_text3.setText(counponOrSecPrice);
            }

            // 判断是否有佣金
            if (isManager) {
                setCommission(productRecommendViewHolder.tv_lprd_text4, data);
            } else {
                productRecommendViewHolder.tv_lprd_text4.setVisibility(View.GONE);
            }
        } else {
            /*************************************************************************************************************/
            /*普通会员价格显示*/
            /************************************************************************************************************/
            productRecommendViewHolder.tv_lprd_text1.setVisibility(View.VISIBLE);
            productRecommendViewHolder.tv_lprd_text2.setVisibility(View.GONE);
            // A non-member staff user always gets the employee row, even when the purchase price
            // is empty.
            if (isStaff) {
                productRecommendViewHolder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
                //普通用户显示员工价格
                productRecommendViewHolder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
                productRecommendViewHolder.tv_lprd_text3_1.setTextColor(red_color);
                String secondPrice;
                secondPrice = data.getDomesticPurchasePrice();
                productRecommendViewHolder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                productRecommendViewHolder.tv_lprd_text3.setVisibility(View.VISIBLE);
                productRecommendViewHolder.tv_lprd_text3_1.setText(EMPLOYEE_PRIX);
                productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);
                // Null or empty becomes "", so the label shows with a blank amount.
                secondPrice = TextUtils.isEmpty(secondPrice) ? "" : secondPrice;

                productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);
                productRecommendViewHolder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                productRecommendViewHolder.tv_lprd_text3.setText(secondPrice);
            } else {
                String secondPrice = data.getMaxVchAmt();
                // With no voucher amount, the retail price turns red to act as the main price and
                // the secondary row is hidden.
                if (TextUtils.isEmpty(secondPrice)) {
                    /**
                     * 普通用户没有二次定价就用本字体颜色
                     */
                    productRecommendViewHolder.tv_lprd_text1.setTextColor(red_color);
                    productRecommendViewHolder.ll_lprd_text3_container.setVisibility(View.GONE);
                } else {
                    String title2;
                    // Same label rule as the member branch: the special price mark if set,
                    // otherwise the voucher label.
                    title2 = TextUtils.isEmpty(data.getSpecialPriceMark()) ?  COUPE_PRIX  : data.getSpecialPriceMark();
                    productRecommendViewHolder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
                    productRecommendViewHolder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    productRecommendViewHolder.tv_lprd_text3_1.setTextColor(red_color);
                    productRecommendViewHolder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                    productRecommendViewHolder.tv_lprd_text3.setVisibility(View.VISIBLE);
                    productRecommendViewHolder.tv_lprd_text3_1.setText(title2);
                    productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                    productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);

                    productRecommendViewHolder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                    productRecommendViewHolder.tv_lprd_text3.setTextColor(red_color);
                    productRecommendViewHolder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    productRecommendViewHolder.tv_lprd_text3.setText(secondPrice);
                }
            }
            // 判断是否有佣金
            if (isManager) {
                setCommission(productRecommendViewHolder.tv_lprd_text4, data);
            } else {
                productRecommendViewHolder.tv_lprd_text4.setVisibility(View.GONE);
            }
        }

        // A new listener per bind captures this row's final data, so a recycled row opens its
        // current product.
        productRecommendViewHolder.ll_lprd_container.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler's body sits between the MethodInfo enter and end calls.
                MethodInfo.onClickEventEnter(v, ProductRecommendLinearAdapter.class);
                // Passes the picture URL and uuid; nothing else about the product reaches the
                // detail screen.
                ProductDetailActivity.startProductDetailActivity(context, data.getPic(), data.getUuid());
                MethodInfo.onClickEventEnd();
            }
        });
        return convertView;
    }


    /**
     * Builds the commission text from the min and max amounts. Both set: min, separator (or "-"
     * when empty), max, as in "5-20", or "5~20" with separator "~". Only one set: that amount
     * alone. Neither: the view is hidden.
     */
    private void setCommission(TextView tv_lprd_text4, RecommendProductBean recommendsBean) {
        StringBuilder comissionPrix = new StringBuilder();
        if (!TextUtils.isEmpty(recommendsBean.getCommissionMinIncomeAmt())
                && !TextUtils.isEmpty(recommendsBean.getCommissionMaxIncomeAmt())) {
            comissionPrix.append(recommendsBean.getCommissionMinIncomeAmt());
            if (TextUtils.isEmpty(recommendsBean.getSeparator())) {
                comissionPrix.append("-");
            } else {
                comissionPrix.append(recommendsBean.getSeparator());
            }
            comissionPrix.append(recommendsBean.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(recommendsBean.getCommissionMinIncomeAmt())) {
            comissionPrix.append(recommendsBean.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(recommendsBean.getCommissionMaxIncomeAmt())) {
            comissionPrix.append(recommendsBean.getCommissionMaxIncomeAmt());
        }

        // An empty builder here means both amounts were empty.
        if (TextUtils.isEmpty(comissionPrix.toString())) {
            tv_lprd_text4.setVisibility(View.GONE);
        } else {
            tv_lprd_text4.setVisibility(View.VISIBLE);
            setManagerCommissionText(tv_lprd_text4, COMMISSION_PRIX, comissionPrix.toString(), red_color);
        }
    }

    /**
     * Commission text is 8sp: label and amount joined with no space, in the given color.
     */
    private void setManagerCommissionText(TextView view, String label, String amount, int color) {
        view.setTextSize(8f);
        view.setText(label + amount);
        view.setTextColor(color);
        // Makes the view visible even though setCommission already did, so the method works alone.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Inner class holding a row's child views; its fields are set once at inflation and reused on
     * recycled rows.
     */
    class ProductRecommendViewHolder {
        ImageView imgv_lprd_left_pic;
        TextView tv_lprd_desc1;
        TextView tv_lprd_desc2;
        TextView tv_lprd_text1;
        TextView tv_lprd_text2;
        TextView tv_lprd_text3;
        TextView tv_lprd_text3_1;
        TextView tv_lprd_text4;
        LinearLayout ll_lprd_bottom_desc_container;
        LinearLayout ll_lprd_container;
        LinearLayout ll_lprd_right_container;
        LinearLayout ll_lprd_text3_container;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
        /**
         * The divider is shown only in horizontal mode and hidden in vertical mode.
         */
        View v_bottom_divider;
    }
}
