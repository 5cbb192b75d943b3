/*
 * Binds a list of HomeGoodsBean goods into grid cells inflated from item_img_desc_text, filling in
 * the name, the efficacy line, a promotion badge, a price block and an optional commission line,
 * and opening the product detail screen when a cell is tapped. The constructor resolves the price
 * labels, the red colour and the spans once, from resources and the local language cache. getView
 * reuses cells through a ViewHolder kept in the view tag and resets the recycled views' visibility
 * before choosing a price branch. setCommission builds the commission range and hands it to
 * setManagerCommissionText, while setCoupOrEmployeeText renders an employee or coupon amount in
 * bold red.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Filled on a bind where it is still zero or below, from the container's measured height
     * passed through DensityUtil.px2dip. A freshly inflated cell measures 0 before layout, so the
     * value can stay 0 and is tried again on later binds until it becomes positive.
     */
    private int itemHeightPx;
    /**
     * One span instance is created here and attached to each row's sales-price string, so no span
     * is allocated per bind.
     */
    private StrikethroughSpan strikethroughSpan;
    private int red_color;
    private StyleSpan styleSpanBold;
    /**
     * These label prefixes are resolved once in the constructor and prepended directly to the
     * amounts shown in each cell.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_GAP_PRIX;
    /**
     * Passed to TextView.setTextSize, so both sizes are in scaled pixels.
     */
    private final int COMMON_TEXT_SIZE=11;
    private final int LARGE_TEXT_SIZE=13;

    public int getItemHeightPx() {
        return itemHeightPx;
    }

    public MyGridViewAdapter(Context context, List<HomeGoodsBean> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
        strikethroughSpan = new StrikethroughSpan();
        red_color = context.getResources().getColor(R.color.red_b);
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        EMPLOYEE_PRIX=context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX=context.getResources().getString(R.string.useableCounpe);
        // Uses the cached "mall"/"commission" label when it has text. TextUtils.isEmpty also
        // treats null as empty, so a missing cache entry falls back to R.string.text_commission.
        String commission = LocalCacheUtils.getLanguageKVSName("mall", "commission");
        COMMISSION_GAP_PRIX= TextUtils.isEmpty(commission)?context.getString(R.string.text_commission):commission;
    }

    /**
     * May be null: getCount then reports 0 rows and getItem returns null.
     */
    private List<HomeGoodsBean> datas;

    /**
     * Replaces the list reference rather than copying it, then notifies the grid so the visible
     * cells rebind.
     */
    public void setDatas(List<HomeGoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so a position outside the list raises the list's own index
        // exception.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they do not follow an item when setDatas reorders or replaces
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // Inflation and the findViewById lookups happen only for a new cell. The holder is stored
        // with setTag so that a recycled convertView can be read back without further lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            if (!(layoutInflater instanceof LayoutInflater)) {
                // Inflating with a null parent means layout params declared on the XML root are
                // not resolved against the grid.
                view = layoutInflater.inflate(R.layout.item_img_desc_text, null);
            } else {
                view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_img_desc_text, null);
            }

            holder.rl_idt_container = view.findViewById(R.id.rl_idt_container);
            holder.rl_idt_pic = view.findViewById(R.id.rl_idt_pic);
            holder.tv_idt_desc = view.findViewById(R.id.tv_idt_desc);
            holder.tv_idt_text1 = view.findViewById(R.id.tv_idt_text1);
            holder.tv_idt_text2 = view.findViewById(R.id.tv_idt_text2);
            holder.tv_idt_text3 = view.findViewById(R.id.tv_idt_text3);
            holder.tv_idt_text4 = view.findViewById(R.id.tv_idt_text4);
            holder.ll_idt_text_container = view.findViewById(R.id.ll_idt_text_container);
            holder.tv_idt_desc2 = view.findViewById(R.id.tv_idt_desc2);
            holder.ll_idt_text3_container = view.findViewById(R.id.ll_idt_text3_container);
            holder.tv_idt_text3_1 = view.findViewById(R.id.tv_idt_text3_1);
            holder.promote_container=view.findViewById(R.id.promote_container);
            holder.tv_promote_type=view.findViewById(R.id.tv_promote_type);
            holder.tv_promote_title=view.findViewById(R.id.tv_promote_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // The grid only asks for positions below getCount, so datas is non-null at this point.
        final HomeGoodsBean data = datas.get(position);
        // Only the first promotion is shown. Its group title is hidden when it is empty, so a
        // recycled cell does not keep an earlier title.
        if(data.promotions!=null&&data.promotions.size()>0){
            holder.promote_container.setVisibility(View.VISIBLE);
            holder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if(!TextUtils.isEmpty(data.promotions.get(0).groupTitle)){
                holder.tv_promote_title.setVisibility(View.VISIBLE);
                holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            }else {
                holder.tv_promote_title.setVisibility(View.GONE);
            }
        }else {
            holder.promote_container.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getName())) {
            // The top padding is 12dp. The colour is set twice, and the parsed hex colour applied
            // second is the one that takes effect.
            holder.tv_idt_desc.setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 12), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            holder.tv_idt_desc.setTextColor(context.getResources().getColor(R.color.black_4));
            holder.tv_idt_desc.setTextSize(14f);
            holder.tv_idt_desc.setTextColor(Color.parseColor("#41403E"));
            holder.tv_idt_desc.setText(data.getName());
        } else {
            holder.tv_idt_desc.setText("");
        }

        // The efficacy line stays visible even when empty, where its text is cleared, so the cell
        // keeps the same layout.
        holder.tv_idt_desc2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getEfficacy())) {
            holder.tv_idt_desc2.setTextSize(12f);
            holder.tv_idt_desc2.setTextColor(context.getResources().getColor(R.color.grey_8));
            holder.tv_idt_desc2.setText(data.getEfficacy());
        } else {
            holder.tv_idt_desc2.setText("");
        }

        if (holder.ll_idt_text_container.getOrientation() != LinearLayout.VERTICAL)
            holder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
        // Both lines start hidden on every bind, and only the branches below make them visible
        // again, so a recycled cell cannot show a previous item's coupon or commission.
        holder.tv_idt_text3.setVisibility(View.GONE);
        holder.tv_idt_text4.setVisibility(View.GONE);

        // The administrator flag decides the commission line in both the member and the non-member
        // branch.
        boolean showZhComm = data.isAdministrators();
        boolean isStaff = data.isStaff();

        // The sales price is the label followed by the unit price. For members the strike runs
        // from the label's last character to the end: with a 3-character label and the price "99"
        // the string has 5 characters, and indices 2 to 5 are struck.
        SpannableString spannableString = new SpannableString(SALES_PRIX + data.getUnityPrice());
        if (data.isMember()) {
            spannableString.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Size and colour are reset on each bind because the non-member path without a coupon
        // turns this text red.
        holder.tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        holder.tv_idt_text1.setTextColor(context.getResources().getColor(R.color.black_4));
        holder.tv_idt_text1.setText(spannableString);

        if (data.isMember()) {
            /**
             * 价格优先级 1.会员价 2.职工价 3.优惠券金额 4.均为空不显示
             */
            holder.tv_idt_text1.setVisibility(View.GONE);
            // Members see the member price on the second line in place of the sales price.
            holder.tv_idt_text2.setVisibility(View.VISIBLE);
            holder.tv_idt_text2.setTextColor(red_color);
            holder.tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text2.setText(MEMBER_PRIX + data.getPrice());
            holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

            holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text3_1.setTextColor(red_color);
            String priceOrMaxDisc;
            String priceOrMaxDisc_describe;
            // For staff the third line shows the employee label with the internal purchase price.
            // Otherwise it shows the special price mark, or the coupon label when there is no
            // mark, with the largest voucher amount.
            if (isStaff) {
                priceOrMaxDisc_describe = EMPLOYEE_PRIX;
                priceOrMaxDisc = data.getDomesticPurchasePrice();
            } else {
                priceOrMaxDisc_describe = TextUtils.isEmpty(data.getSpecialPriceMark()) ? COUPE_PRIX : data.getSpecialPriceMark();
                priceOrMaxDisc = data.getMaxVchAmt();
            }
            // When the chosen amount is empty, both parts of the third line are hidden, though
            // their container stays visible.
            if (!TextUtils.isEmpty(priceOrMaxDisc)) {

                holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                holder.tv_idt_text3.setVisibility(View.VISIBLE);
                holder.tv_idt_text3_1.setText(priceOrMaxDisc_describe);
                holder.tv_idt_text3.setTextSize(13);
                holder.tv_idt_text3.setTextColor(red_color);
                // An empty prefix makes the bold span cover the whole amount.
                setCoupOrEmployeeText(holder.tv_idt_text3, "", priceOrMaxDisc, red_color);
            } else {
                holder.tv_idt_text3_1.setVisibility(View.GONE);
                holder.tv_idt_text3.setVisibility(View.GONE);
            }

            if (showZhComm) {
                setCommission(holder.tv_idt_text4,data);
            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }
        } else {
            /**
             * 属于免费会员
             */
            holder.tv_idt_text2.setVisibility(View.GONE);
            holder.tv_idt_text1.setVisibility(View.VISIBLE);
            // Non-member staff always see the employee label and line. An empty purchase price
            // becomes "", so the line shows only the label.
            if (isStaff) {
                /**
                 * 属于免费职工,直接显示职工价格
                 */
               holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

               holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                holder.tv_idt_text3_1.setTextColor(red_color);

               String commonStaff = data.getDomesticPurchasePrice();
               if(TextUtils.isEmpty(commonStaff)){
                   commonStaff="";
               }
               holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
               holder.tv_idt_text3_1.setText(EMPLOYEE_PRIX);
               holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
               holder.tv_idt_text3.setTextColor(red_color);
               holder.tv_idt_text3.setTextSize(13);
               setCoupOrEmployeeText(holder.tv_idt_text3,"", commonStaff,red_color);


            } else {
                // A non-member who is not staff gets a coupon line only when a voucher amount
                // exists. Without one, the sales price itself turns red and the third-line
                // container is hidden.
                String maxVchAmt = data.getMaxVchAmt();
                if (!TextUtils.isEmpty(maxVchAmt)) {
                    String mark = data.getSpecialPriceMark();
                    if(TextUtils.isEmpty(mark)){
                        mark=COUPE_PRIX;
                    }
                    holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

                    holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    holder.tv_idt_text3_1.setTextColor(red_color);
                    holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                    holder.tv_idt_text3_1.setText(mark);
                    holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    holder.tv_idt_text3.setTextColor(red_color);
                    holder.tv_idt_text3.setTextSize(13);
                    setCoupOrEmployeeText(holder.tv_idt_text3,"",maxVchAmt,red_color);

                } else {
                    holder.tv_idt_text1.setTextColor(red_color);
                    holder.ll_idt_text3_container.setVisibility(View.GONE);
                }
            }
            if (showZhComm) {
                setCommission(holder.tv_idt_text4,data);

            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }
        }
        // Padding is 8dp horizontally and 3dp vertically, and the bordered white background is
        // reapplied on each bind.
        holder.rl_idt_container.setPadding(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 3));
        holder.rl_idt_container.setBackground(context.getResources().getDrawable(R.drawable.shape_white_bg_grey_border_2));
        // With no picture URL the image view is cleared, so a recycled view does not show the
        // earlier image.
        if (!TextUtils.isEmpty(data.getPic())) {
            ImageUtils.setNormalImage(context, data.getPic(), holder.rl_idt_pic);
        } else {
            holder.rl_idt_pic.setImageDrawable(null);
        }
        if (itemHeightPx <= 0) {
            itemHeightPx = DensityUtil.px2dip(context, holder.rl_idt_container.getMeasuredHeight());
        }
        // A new listener is attached on each bind and captures this row's final data, so a
        // recycled cell opens the product it currently shows, using its picture and uuid. The
        // MethodInfo enter and end calls bracket the click handling.
        holder.rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MyGridViewAdapter.class);
                ProductDetailActivity.startProductDetailActivity(context,data.getPic(),data.getUuid());
                MethodInfo.onClickEventEnd();
            }
        });

        return view;
    }


    /**
     * Builds the amount text from the commission bounds. With min "5", max "20" and no separator
     * it gives "5-20", and a non-empty separator replaces the dash. With only one bound it gives
     * that bound alone. With neither bound the text is empty and the view is hidden.
     */
    private void setCommission(TextView commissionView, HomeGoodsBean data) {
        StringBuilder stringBuilder=new StringBuilder();

        if(!TextUtils.isEmpty(data.getCommissionMinIncomeAmt())&&!TextUtils.isEmpty(data.getCommissionMaxIncomeAmt())){
            stringBuilder.append(data.getCommissionMinIncomeAmt());
            if(TextUtils.isEmpty(data.getSeparator())){
                stringBuilder.append("-");
            }else {
                stringBuilder.append(data.getSeparator());
            }
            stringBuilder.append(data.getCommissionMaxIncomeAmt());
        }else if(!TextUtils.isEmpty(data.getCommissionMinIncomeAmt())){
            stringBuilder.append(data.getCommissionMinIncomeAmt());
        }else if(!TextUtils.isEmpty(data.getCommissionMaxIncomeAmt())){
            stringBuilder.append(data.getCommissionMaxIncomeAmt());
        }

        if(TextUtils.isEmpty(stringBuilder.toString())){
            commissionView.setVisibility(View.GONE);
        }else {
            commissionView.setVisibility(View.VISIBLE);
            setManagerCommissionText(commissionView, COMMISSION_GAP_PRIX,stringBuilder.toString() , red_color);
        }

    }

    /**
     * Shows the label plus the amount at 8 scaled pixels in the given colour. The caller passes
     * COMMISSION_GAP_PRIX as the label.
     */
    private void setManagerCommissionText(TextView tv_manager_commission, String commission_money, String money, int red_color) {
        tv_manager_commission.setTextSize(8);
        tv_manager_commission.setText(commission_money + money);
        tv_manager_commission.setTextColor(red_color);
        tv_manager_commission.setVisibility(View.VISIBLE);
    }

    /**
     * Bolds the text from the end of the prefix to the end of the string, using the shared bold
     * span. With the prefix "" and the amount "30", both characters are bold. The view is made
     * visible here, so callers need not do it.
     */
    private void setCoupOrEmployeeText(TextView view, String prefix,String coupOrEmployeeMoney, int red_color) {

        SpannableString spannableString = new SpannableString(prefix + coupOrEmployeeMoney);
        spannableString.setSpan(styleSpanBold, prefix.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(spannableString);
        view.setTextColor(red_color);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the child views found once at inflation. It is static so that it keeps no reference to
     * the adapter.
     */
    static
    public class ViewHolder {
        RelativeLayout rl_idt_container;
        LinearLayout promote_container;
        ImageView rl_idt_pic;
        TextView tv_idt_desc, tv_idt_desc2, tv_idt_text1, tv_idt_text2, tv_idt_text3, tv_idt_text4,tv_promote_type,tv_promote_title;
        LinearLayout ll_idt_text_container;
        LinearLayout ll_idt_text3_container;
        TextView tv_idt_text3_1;
    }
}
