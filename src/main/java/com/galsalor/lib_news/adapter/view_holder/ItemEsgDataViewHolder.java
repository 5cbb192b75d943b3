/*
 * Binds one EsgListBean into a table row: each of the ten string fields goes straight into its own
 * TextView without formatting, so a null value shows as blank.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.databinding.ItemEsgDataBinding;

/**
 * ESG 评级表的一行：公司名称、代码、总分、评级与六项分项得分，列序与表头相同。
 */
public class ItemEsgDataViewHolder extends BaseViewHolder<ItemEsgDataBinding> {

    public ItemEsgDataViewHolder(ItemEsgDataBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // A null object returns early without touching the views, so a recycled row keeps its
        // previous texts.
        EsgListBean bean = (EsgListBean) itemBean.getObject();
        if (bean == null) {
            return;
        }
        dataBinding.tvEsgName.setText(bean.getCompanyName());
        dataBinding.tvEsgCode.setText(bean.getCompanyCode());
        dataBinding.tvEsgZf.setText(bean.getTotalScore());
        dataBinding.tvEsgPj.setText(bean.getRating());
        // The six sub-scores follow in the same order as the bean's fields.
        dataBinding.tvEsgFxgl.setText(bean.getRiskManagement());
        dataBinding.tvEsgSydd.setText(bean.getBusinessEthics());
        dataBinding.tvEsgCpzr.setText(bean.getProductResponsibility());
        dataBinding.tvEsgLggl.setText(bean.getLaborManagement());
        dataBinding.tvEsgNyxh.setText(bean.getEnergyConsumption());
        dataBinding.tvEsgHjgl.setText(bean.getEnvironmentalManagement());
    }
}
