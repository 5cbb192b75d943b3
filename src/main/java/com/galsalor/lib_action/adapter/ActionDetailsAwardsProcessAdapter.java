/*
 * Binds award-process steps into timeline nodes, each showing a step's course and time between two
 * connector lines. onCreateViewHolder inflates the item layout and stores the binding as the root
 * view's tag, and onInitView reads it back to fill the views. Colours come from the shared
 * ActionColorUtil under the AWARD_PROCESS module. Until that object's skin is set, the colours
 * come from its preference fallbacks.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AwardsProcessBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsProcessBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionDetailsAwardsProcessAdapter extends BaseRecyclerAdapter<ItemBean> {

    private int mOtherColor;

    public ActionDetailsAwardsProcessAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // The binding was stored in the tag by onCreateViewHolder; a root holding any other tag
        // would fail this cast.
        ItemActionDetailsAwardsProcessBinding binding = (ItemActionDetailsAwardsProcessBinding) holder.itemView.getTag();

        // Items whose object is not an AwardsProcessBean leave the recycled views as they were.
        if (item.getObject() instanceof AwardsProcessBean) {
            AwardsProcessBean awardsProcessBean = (AwardsProcessBean) item.getObject();
            binding.titleTv.setText(awardsProcessBean.getCourse());
            binding.dateTv.setText(awardsProcessBean.getTime());

            // The first node hides its left line and the last node hides its right line. With 3
            // items, position 0 shows only the right line, position 1 shows both, and position 2
            // shows only the left. A single item takes the first branch, so only its right line
            // shows.
            if (position == 0) {
                binding.lineLeftV.setVisibility(View.INVISIBLE);
                binding.lineRightV.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                binding.lineLeftV.setVisibility(View.VISIBLE);
                binding.lineRightV.setVisibility(View.INVISIBLE);
            } else {
                binding.lineLeftV.setVisibility(View.VISIBLE);
                binding.lineRightV.setVisibility(View.VISIBLE);
            }

            // The connector lines always use the NORMAL colour, whatever the step's status.
            ActionColorUtil.getInstance().setWhiteBackground(mContext, binding.lineLeftV, ActionColorUtil.AWARD_PROCESS);
            ActionColorUtil.getInstance().setWhiteBackground(mContext, binding.lineRightV, ActionColorUtil.AWARD_PROCESS);
            // Status 1 gets the selected icon and the HIGH colour on the icon, title and date.
            // Every other status gets the unselected icon and the NORMAL colour.
            if (awardsProcessBean.getStatus() == 1) {
                binding.nodeStatusImg.setImageResource(R.mipmap.ic_action_select);
                ActionColorUtil.getInstance().setRedColor(mContext, binding.nodeStatusImg, ActionColorUtil.AWARD_PROCESS);

                ActionColorUtil.getInstance().setRedColor(mContext, binding.titleTv, ActionColorUtil.AWARD_PROCESS);
                ActionColorUtil.getInstance().setRedColor(mContext, binding.dateTv, ActionColorUtil.AWARD_PROCESS);
            } else {
                binding.nodeStatusImg.setImageResource(R.mipmap.ic_action_unselect);
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.nodeStatusImg, ActionColorUtil.AWARD_PROCESS);

                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.titleTv, ActionColorUtil.AWARD_PROCESS);
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.dateTv, ActionColorUtil.AWARD_PROCESS);
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsAwardsProcessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_awards_process, parent, false);
        // Stored here so that onInitView can fetch the binding from holder.itemView.
        binding.getRoot().setTag(binding);
        return new BaseRecyclerViewHolder<>(binding);
    }

    public void setDefaultColor(int mDefaultColor) {
        this.mOtherColor = mDefaultColor;
    }

}
