/*
 * Binds an award title row: it shows the award name in the "awards" color and fills a vertical
 * nested list with one row per entry in the award's detail list. Each entry is wrapped as an
 * ItemBean of type 0. A payload that is not an AwardsCompanyBean leaves the holder unchanged.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionDetailsCompanyTitleAdapter;
import com.galsalor.lib_action.bean.AwardsCompanyBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsTitleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class DetailsAwardsTitleViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsTitleBinding> {

    public DetailsAwardsTitleViewHolder(ItemActionDeatilsAwardsTitleBinding mBinding) {
        super(mBinding);
    }

    @Override
    public void init(final Context context, final ItemBean data, final int position) {
        AwardsCompanyBean company = null;
        if (data.getObject() instanceof AwardsCompanyBean) {
            company = (AwardsCompanyBean) data.getObject();
        }
        if (company == null) {
            return;
        }
        dataBinding.tvTitle.setText(company.getAwardsName());
        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "awards");

        // A new adapter is made on every bind, so rows from an earlier bind are replaced rather
        // than added to.
        final ActionDetailsCompanyTitleAdapter mAdapter = new ActionDetailsCompanyTitleAdapter(context);
        dataBinding.companyRv.setVisibility(View.VISIBLE);
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.companyRv.setLayoutManager(mManager);
        dataBinding.companyRv.setAdapter(mAdapter);
        // A null detail list throws NullPointerException in this loop; an empty one leaves the
        // nested list visible but empty.
        for (AwardsCompanyBean awardsDetail : company.getAwardsDetailList()) {
            mAdapter.add(new ItemBean(0, awardsDetail));
        }
    }

}
