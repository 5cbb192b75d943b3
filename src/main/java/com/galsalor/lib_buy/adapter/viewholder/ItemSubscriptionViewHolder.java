/*
 * Binds one subscription price card. The four-argument init takes the adapter's selected position
 * and marks the root selected on a match. It gives unmatched cards 8dp side margins. It then fills
 * the price, the optional period count, the struck-through original price, a duration title and a
 * recommend badge from an ElectroniceBean. The three-argument init inherited from BaseViewHolder
 * does nothing, so rows bind only through the four-argument form.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ItemSubscriptionViewHolder extends BaseViewHolder<ItemSubscriptionBinding> {

    public ItemSubscriptionViewHolder(ItemSubscriptionBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
    }

    public void init(Context context, ItemBean data, int position, int mCurrentPosition) {
        if (position != mCurrentPosition) {
            RecyclerView.LayoutParams marginLayoutParams =
                    (RecyclerView.LayoutParams) dataBinding.getRoot().getLayoutParams();
            marginLayoutParams.leftMargin = DensityUtil.dip2px(context, 8);
            marginLayoutParams.rightMargin = DensityUtil.dip2px(context, 8);
            dataBinding.getRoot().setLayoutParams(marginLayoutParams);
        }

        if (position==mCurrentPosition){
            dataBinding.getRoot().setSelected(true);
        }else {
            dataBinding.getRoot().setSelected(false);
        }
        ElectroniceBean electroniceBean = (ElectroniceBean) data.getObject();
        // The selection and margins are applied before this check, so even a row with no bean
        // reflects the selection.
        if (electroniceBean == null) {
            return;
        }
        dataBinding.tvPrice.setText(electroniceBean.getNewPrice());
        // Hidden when the total is empty or "0". Otherwise label, total and unit join inside
        // parentheses; total "12" gives "(" + order_ttl + "12" + paper_num2 + ")".
        if (!TextUtils.isEmpty(electroniceBean.getTotal()) && !electroniceBean.getTotal().equals("0")) {
            String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
            String order_ttl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");
            dataBinding.tvPeriodicals.setText("("+(TextUtils.isEmpty(order_ttl)?context.getString(R.string.text_order_ttl):order_ttl) + electroniceBean.getTotal() + (TextUtils.isEmpty(paper_num2)? context.getString(R.string.text_paper_num2):paper_num2)+")");
            dataBinding.tvPeriodicals.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPeriodicals.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(electroniceBean.getOldPrice())) {
            dataBinding.tvOriginalPrice.setVisibility(View.VISIBLE);
            dataBinding.tvOriginalPrice.setText("¥"+electroniceBean.getOldPrice());
            // setFlags replaces all paint flags with the strike-through flag rather than adding
            // it.
            dataBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间画横线
        } else {
            dataBinding.tvOriginalPrice.setVisibility(View.GONE);
        }
        // String.valueOf turns a null name into "null", so contains never throws. The checks run
        // in the order 月, 季, 年, so a name holding both 月 and 年 becomes 包月, and a name with none is
        // shown unchanged.
        String dateTypeName = String.valueOf(electroniceBean.getDateTypeName());
        if (dateTypeName.contains("月")){
            dateTypeName = "包月";
        }else if (dateTypeName.contains("季")){
            dateTypeName = "包季";
        }else if (dateTypeName.contains("年")){
            dateTypeName = "包年";
        }
        dataBinding.tvTitle.setText(dateTypeName);
        if (!TextUtils.isEmpty(electroniceBean.getPayType())){
            // For payType "16" the title becomes the storage size and the effective time name
            // joined by a space. A non-empty per-GB price also overwrites the period text set
            // above.
            if (electroniceBean.getPayType().equals("16")){
                if (!TextUtils.isEmpty(electroniceBean.getPriceForGB())){
                    dataBinding.tvPeriodicals.setText(electroniceBean.getPriceForGB());
                    dataBinding.tvPeriodicals.setVisibility(View.VISIBLE);//存储空间单价
                }
                String title = electroniceBean.getStorageSize() +" "+electroniceBean.getEffectiveTimeName();
                dataBinding.tvTitle.setText(title);
            }
        }
        // Any non-zero recommend value shows the badge, using the cached videoLive label or the
        // string resource when that label is empty.
        if (electroniceBean.getRecommend() == 0) {
            dataBinding.tvRecommended.setVisibility(View.GONE);//推荐
        } else {
            String recommend = LocalCacheUtils.getLanguageKVSName("videoLive", "recommend");//推荐
            dataBinding.tvRecommended.setText(TextUtils.isEmpty(recommend)?context.getString(R.string.text_recommend):recommend);
            dataBinding.tvRecommended.setVisibility(View.VISIBLE);//推荐
        }
    }
}
