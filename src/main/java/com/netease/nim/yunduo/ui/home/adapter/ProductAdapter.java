/*
 * Binds HomeGoodsBean products to rows showing the name, efficacy, image and a block of prices.
 * Three flags on each product decide that block: isMember chooses between the original price and
 * the member price, isStaff chooses the employee price over the coupon amount, and
 * isAdministrators adds a commission line. The constructor reads the price prefixes and spans
 * once, and every row reuses them. The two private helpers format the bold employee or coupon
 * amount and the commission text. Row taps are reported by position through ItemClickListener.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.CategoryItemViewHolder> {
    private final Context mContext;
    /**
     * Sizes in scaled pixels (sp), because setTextSize(float) takes sp. The commission line uses
     * COMMON_TEXT_SIZE - 3, which is 8.
     */
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;
    private List<HomeGoodsBean> productModelList;
    private ItemClickListener mItemClickListener;
    /**
     * These span objects are created once and attached to the price text of every row.
     */
    private StrikethroughSpan strikethroughSpan;
    private int red_color;
    private StyleSpan styleSpanBold;
    /**
     * Price label prefixes, read from string resources once in the constructor and prepended to
     * amounts, for example SALES_PRIX + "99.00".
     */
    private String MEMBER_PRIX;
    private String SALES_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_GAP_PRIX;

    /**
     * The height of each item in dip
     */
    private int itemHeightPx;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ProductAdapter(Context context, List<HomeGoodsBean> productModelList) {
        this.mContext = context;
        this.productModelList = productModelList;
        strikethroughSpan = new StrikethroughSpan();
        red_color = mContext.getResources().getColor(R.color.red_b);
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        MEMBER_PRIX = mContext.getResources().getString(R.string.memberPrice);
        SALES_PRIX = mContext.getResources().getString(R.string.unityPrice);
        EMPLOYEE_PRIX = mContext.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = mContext.getResources().getString(R.string.useableCounpe);
        // Commission label from the cached "mall" language table, falling back to
        // R.string.text_commission when the entry is empty.
        String commissionText = LocalCacheUtils.getLanguageKVSName("mall", "commission");
        COMMISSION_GAP_PRIX = TextUtils.isEmpty(commissionText) ? mContext.getString(R.string.text_commission) : commissionText;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.employee_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, final int position) {
        // The list must be non-null and position must be within its size.
        HomeGoodsBean productModel = productModelList.get(position);

        // With an empty name the text is cleared, so a recycled row does not keep the previous
        // product's name. The same applies to the efficacy text below.
        if (!TextUtils.isEmpty(productModel.getName())) {
            holder.tv_idt_desc.setTextColor(mContext.getResources().getColor(R.color.black_4));
            holder.tv_idt_desc.setTextSize(14);

            // This later color replaces the black_4 color set above, so names are drawn in
            // #41403E.
            holder.tv_idt_desc.setTextColor(Color.parseColor("#41403E"));
            holder.tv_idt_desc.setText(productModel.getName());
        } else {
            holder.tv_idt_desc.setText("");
        }
        // Shown on every bind, even when the efficacy is empty and the text is blank.
        holder.tv_idt_desc2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(productModel.getEfficacy())) {
            holder.tv_idt_desc2.setTextSize(12);
            holder.tv_idt_desc2.setTextColor(mContext.getResources().getColor(R.color.grey_8));
            holder.tv_idt_desc2.setText(productModel.getEfficacy());
        } else {
            holder.tv_idt_desc2.setText("");
        }

        // Forces a vertical text stack on every row.
        if (holder.ll_idt_text_container.getOrientation() != LinearLayout.VERTICAL) {
            holder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
        }

        //hide text3 and text4 until they are set below
        holder.tv_idt_text3.setVisibility(View.GONE);
        holder.tv_idt_text4.setVisibility(View.GONE);

        boolean isAdmin = productModel.isAdministrators();
        boolean isEmployee = productModel.isStaff();
        // Built for every row, but it stays visible only in the non-member branch, because member
        // rows hide tv_idt_text1.
        SpannableString unityPriceSpannable = new SpannableString(SALES_PRIX + productModel.getUnityPrice());
        //会员时原价加删除线
        if (productModel.isMember()) {
            unityPriceSpannable.setSpan(strikethroughSpan, (SALES_PRIX.length() - 1), unityPriceSpannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //原价
        holder.tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        holder.tv_idt_text1.setTextColor(mContext.getResources().getColor(R.color.black_4));
        holder.tv_idt_text1.setText(unityPriceSpannable);
        //如果是会员价格
        if (productModel.isMember()) {
            holder.tv_idt_text1.setVisibility(View.GONE);
            holder.tv_idt_text2.setVisibility(View.VISIBLE);

            //有会员价格 添加样式
            holder.tv_idt_text2.setTextColor(red_color);
            holder.tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text2.setText(MEMBER_PRIX + productModel.getPrice());

            //优惠券和内购 也是公用一个模块的
            holder.ll_idt_text3_container.setVisibility(View.VISIBLE);
            holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text3_1.setTextColor(red_color);
            String priceValue;
            String priceAmount;
            if (isEmployee) {
                //员工 内购价
                priceValue = EMPLOYEE_PRIX;
                priceAmount = productModel.getDomesticPurchasePrice();
            } else {
                //优惠券可用的最大面额
                priceValue = TextUtils.isEmpty(productModel.getSpecialPriceMark()) ? COUPE_PRIX : productModel.getSpecialPriceMark();
                priceAmount = productModel.getMaxVchAmt();
            }
            // An empty amount hides the label and the value, but ll_idt_text3_container stays
            // visible.
            if (TextUtils.isEmpty(priceAmount)) {
                holder.tv_idt_text3_1.setVisibility(View.GONE);
                holder.tv_idt_text3.setVisibility(View.GONE);
            } else {

                holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                holder.tv_idt_text3.setVisibility(View.VISIBLE);
                holder.tv_idt_text3_1.setText(priceValue);
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_idt_text3.setTextColor(red_color);

                // With an empty gap string, the whole amount is bolded by setCoupOrEmployeeText.
                setCoupOrEmployeeText(holder.tv_idt_text3, "", priceAmount, red_color);
            }

            //经理 佣金
            if (isAdmin) {
                //计算佣金
                setCommission(holder.tv_idt_text4, productModel);
            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }

        } else {
            //普通价格
            holder.tv_idt_text1.setVisibility(View.VISIBLE);
            holder.tv_idt_text2.setVisibility(View.GONE);
            //员工显示内购价，否则显示优惠券
            if (isEmployee) {
                holder.ll_idt_text3_container.setVisibility(View.VISIBLE);
                holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                holder.tv_idt_text3_1.setTextColor(red_color);
                String priceValue;
                //内购价
                priceValue = EMPLOYEE_PRIX;
                String domesticPurchasePrice = productModel.getDomesticPurchasePrice();

                holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                holder.tv_idt_text3_1.setText(priceValue);
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_idt_text3.setTextColor(red_color);
                String priceAmount = TextUtils.isEmpty(domesticPurchasePrice) ? "" : domesticPurchasePrice;
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                setCoupOrEmployeeText(holder.tv_idt_text3, "", priceAmount, red_color);
            } else {
                // With no coupon amount, the original price is drawn in red and the whole text3
                // row is hidden.
                String maxVchAmt = productModel.getMaxVchAmt();
                if (TextUtils.isEmpty(maxVchAmt)) {
                    //设置原价的颜色
                    holder.tv_idt_text1.setTextColor(red_color);
                    //都没有则隐藏
                    holder.ll_idt_text3_container.setVisibility(View.GONE);
                } else {

                    String priceValue;
                    //优惠券可用的最大面额
                    priceValue = TextUtils.isEmpty(productModel.getSpecialPriceMark()) ? COUPE_PRIX : productModel.getSpecialPriceMark();
                    holder.ll_idt_text3_container.setVisibility(View.VISIBLE);
                    holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    holder.tv_idt_text3_1.setTextColor(red_color);
                    holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                    holder.tv_idt_text3_1.setText(priceValue);

                    holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    holder.tv_idt_text3.setTextColor(red_color);
                    holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    setCoupOrEmployeeText(holder.tv_idt_text3, "", maxVchAmt, red_color);
                }
            }

            //经理 佣金
            if (isAdmin) {
                setCommission(holder.tv_idt_text4, productModel);

            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }
        }
        // With no picture URL the previous image is cleared from a recycled row.
        if (!TextUtils.isEmpty(productModel.getPic())) {
            ImageUtils.setNormalImage(mContext, productModel.getPic(), holder.rl_idt_pic);
        } else {
            holder.rl_idt_pic.setImageDrawable(null);
        }
        //Record the item height in dip once
        if (itemHeightPx <= 0) {
            itemHeightPx = DensityUtil.px2dip(mContext, holder.rl_idt_container.getMeasuredHeight());
        }

        if (mItemClickListener != null)
            holder.itemView.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, ProductAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
    }

    //经理 佣金
    private void setCommission(TextView tv_idt_text4, HomeGoodsBean productModel) {
        StringBuilder commissionStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(productModel.getCommissionMinIncomeAmt()) && !TextUtils.isEmpty(productModel.getCommissionMaxIncomeAmt())) {
            commissionStringBuilder.append(productModel.getCommissionMinIncomeAmt()).append(TextUtils.isEmpty(productModel.getSeparator()) ? "-" : productModel.getSeparator()).append(productModel.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(productModel.getCommissionMinIncomeAmt())) {
            commissionStringBuilder.append(productModel.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(productModel.getCommissionMaxIncomeAmt())) {
            commissionStringBuilder.append(productModel.getCommissionMaxIncomeAmt());
        }
        if (TextUtils.isEmpty(commissionStringBuilder.toString())) {
            tv_idt_text4.setVisibility(View.GONE);
        } else {
            tv_idt_text4.setVisibility(View.VISIBLE);
            // Prefixes the range with COMMISSION_GAP_PRIX.
            setManagerCommissionText(tv_idt_text4, COMMISSION_GAP_PRIX, commissionStringBuilder.toString(), red_color);
        }
    }

    /**
     * Set Manager's commission
     */
    private void setManagerCommissionText(TextView managerCommissionTextView, String gapString, String commisionString, int resColor) {
        // 11 - 3 = 8 sp, smaller than the other price texts.
        managerCommissionTextView.setTextSize(COMMON_TEXT_SIZE - 3);
        managerCommissionTextView.setText(gapString + commisionString);
        managerCommissionTextView.setTextColor(resColor);
        managerCommissionTextView.setVisibility(View.VISIBLE);
    }

    /**
     * 内购价 Or 优惠券
     */
    private void setCoupOrEmployeeText(TextView interpurchaseTextView, String gapString, String interPurchaseString, int resColor) {
        SpannableString interpurchaseSpannable = new SpannableString(gapString + interPurchaseString);
        // Bolds from the end of gapString to the end of the text. With the "" used by every caller
        // in this class, the whole amount is bold, for example "30" bold from 0 to 2.
        interpurchaseSpannable.setSpan(styleSpanBold, gapString.length(), interpurchaseSpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        interpurchaseTextView.setText(interpurchaseSpannable);
        interpurchaseTextView.setTextColor(resColor);
        interpurchaseTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return productModelList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_idt_container;
        ImageView rl_idt_pic;
        TextView tv_idt_desc;
        TextView tv_idt_desc2;
        TextView tv_idt_text1;
        TextView tv_idt_text2;
        TextView tv_idt_text3;
        TextView tv_idt_text3_1;
        TextView tv_idt_text4;
        LinearLayout ll_idt_text_container;
        LinearLayout ll_idt_text3_container;

        /**
         * Looks up every view by id in the employee_item layout. Binding relies on each id being
         * present there.
         */
        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            rl_idt_container = itemView.findViewById(R.id.rl_idt_container);
            rl_idt_pic = itemView.findViewById(R.id.rl_idt_pic);
            tv_idt_desc = itemView.findViewById(R.id.tv_idt_desc);
            tv_idt_text1 = itemView.findViewById(R.id.tv_idt_text1);
            tv_idt_text2 = itemView.findViewById(R.id.tv_idt_text2);
            tv_idt_text3 = itemView.findViewById(R.id.tv_idt_text3);
            tv_idt_text4 = itemView.findViewById(R.id.tv_idt_text4);
            ll_idt_text_container = itemView.findViewById(R.id.ll_idt_text_container);
            tv_idt_desc2 = itemView.findViewById(R.id.tv_idt_desc2);

            ll_idt_text3_container = itemView.findViewById(R.id.ll_idt_text3_container);

            tv_idt_text3_1 = itemView.findViewById(R.id.tv_idt_text3_1);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
