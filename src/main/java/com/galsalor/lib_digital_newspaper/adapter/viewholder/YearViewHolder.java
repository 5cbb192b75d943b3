/*
 * Binds one year cell of the newspaper year grid from a SubCategoryListBean: the category name is
 * the label, and isCheck selects the style. A checked year gets red text and the selected
 * background; an unchecked one gets the default text color and background. Both branches set both
 * the color and the background, so a recycled cell never keeps the previous item's highlight. A
 * null payload or one of another type leaves the cell unchanged.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearBinding;

/**
 * 报纸年份布局类
 */
public class YearViewHolder extends BaseViewHolder<ItemYearBinding> {


    public YearViewHolder(ItemYearBinding binding) {
        super(binding);
    }

    @Override
    public void init(final Context context, final ItemBean itemBean, int postion) {
        if (itemBean.getObject() == null) {
            return;
        }
        if (itemBean.getObject() instanceof SubCategoryListBean) {
            SubCategoryListBean subCategoryListBean = (SubCategoryListBean) itemBean.getObject();
            dataBinding.tvYearName.setText(subCategoryListBean.getCategoryName());
            if (subCategoryListBean.isCheck()) {
                dataBinding.tvYearName.setTextColor(context.getResources().getColor(R.color.red_d6));
                dataBinding.itemLl.setBackgroundResource(R.drawable.bg_year_selected);
            } else {
                dataBinding.tvYearName.setTextColor(context.getResources().getColor(R.color.night_33));
                dataBinding.itemLl.setBackgroundResource(R.drawable.bg_item_year);
            }
        }
    }
}
