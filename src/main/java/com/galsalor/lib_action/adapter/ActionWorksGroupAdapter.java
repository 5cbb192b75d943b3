/*
 * Shows award report fields as key/value rows built from AwardsReportBean entries.
 * onCreateViewHolder inflates the item layout through data binding and stores the binding as the
 * root view's tag, and onInitView reads it back from that tag, so both must keep using the same
 * view. When the report type is "image", the value is loaded as a rounded-corner picture in place
 * of the value text; any other type shows it as text. Items whose object is not an
 * AwardsReportBean leave the row invisible but still taking up its space, with its click listener
 * cleared.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AwardsReportBean;
import com.galsalor.lib_action.databinding.ItemActionWorksGroupBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class ActionWorksGroupAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ActionWorksGroupAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ItemActionWorksGroupBinding itemBinding = (ItemActionWorksGroupBinding) holder.itemView.getTag();
        if (bean.getObject() instanceof AwardsReportBean) {
            AwardsReportBean reportBean = (AwardsReportBean) bean.getObject();
            if (reportBean == null) {
                itemBinding.headLl.setVisibility(View.INVISIBLE);
                itemBinding.headLl.setOnClickListener(null);
            } else {
                itemBinding.headLl.setVisibility(View.VISIBLE);
                // A null or empty key or value is shown as empty text.
                itemBinding.keyText.setText(TextUtils.isEmpty(reportBean.getKey()) ? "" : reportBean.getKey());
                // Only the exact string "image" switches to the picture. Both views' visibility is
                // set in each branch, so a recycled row never shows both.
                if (reportBean.getType().equals("image")) {
                    itemBinding.valueText.setVisibility(View.GONE);
                    itemBinding.llCover.setVisibility(View.VISIBLE);
                    ImageUtils.setRoundCornerImage(mContext, reportBean.getValue(), itemBinding.ivCover);
                } else {
                    itemBinding.valueText.setText(TextUtils.isEmpty(reportBean.getValue()) ? "" : reportBean.getValue());
                    itemBinding.valueText.setVisibility(View.VISIBLE);
                    itemBinding.llCover.setVisibility(View.GONE);
                }
            }
        } else {
            itemBinding.headLl.setVisibility(View.INVISIBLE);
            itemBinding.headLl.setOnClickListener(null);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionWorksGroupBinding itemBinding = (ItemActionWorksGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_works_group, parent, false);
        itemBinding.getRoot().setTag(itemBinding);
        return new BaseRecyclerViewHolder(itemBinding);
    }
}
