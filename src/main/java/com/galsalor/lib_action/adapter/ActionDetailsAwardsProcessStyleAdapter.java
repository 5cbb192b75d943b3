/*
 * Binds each award-process step to one node of a horizontal timeline. The step's course and time
 * fill the two text views. The connector lines on either side of the node are shown or hidden by
 * the row's position. The node and both texts take the highlight or the plain color from
 * ActionColorUtil, depending on the step's status. onCreateViewHolder stores the binding as the
 * root view's tag, so onInitView can cast it back without looking up views again.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AwardsProcessBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsProcessStyleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionDetailsAwardsProcessStyleAdapter extends BaseRecyclerAdapter<ItemBean> {

    private int mOtherColor;

    public ActionDetailsAwardsProcessStyleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ItemActionDetailsAwardsProcessStyleBinding binding = (ItemActionDetailsAwardsProcessStyleBinding) holder.itemView.getTag();
        // Rows whose payload is not an AwardsProcessBean are skipped, and nothing on them is
        // changed.
        if (bean.getObject() instanceof AwardsProcessBean) {
            AwardsProcessBean awardsProcessBean = (AwardsProcessBean) bean.getObject();
            binding.titleTv.setText(awardsProcessBean.getCourse());
            binding.dateTv.setText(awardsProcessBean.getTime());

            // The first node hides its left connector and the last hides its right one, so the
            // line begins and ends at a node. With a single item, position 0 matches the first
            // branch, so its right connector stays visible.
            if(position == 0){
                binding.lineLeftV.setVisibility(View.INVISIBLE);
                binding.lineRightV.setVisibility(View.VISIBLE);
            }else if(position == getItemCount()-1){
                binding.lineLeftV.setVisibility(View.VISIBLE);
                binding.lineRightV.setVisibility(View.INVISIBLE);
            }else{
                binding.lineLeftV.setVisibility(View.VISIBLE);
                binding.lineRightV.setVisibility(View.VISIBLE);
            }
            // Both connectors are restyled on every bind, whatever their visibility, using the
            // "AwardProcess" skin key.
            ActionColorUtil.getInstance().setWhiteBackground(mContext, binding.lineLeftV, "AwardProcess");
            ActionColorUtil.getInstance().setWhiteBackground(mContext, binding.lineRightV, "AwardProcess");

            // Status 1 marks the step in the highlight color; any other value, including 0, gets
            // the plain color. Both branches set the same drawable, so only the tint differs.
            if(awardsProcessBean.getStatus() == 1){
                binding.nodeStatusImg.setImageResource(R.drawable.circle_wh_bg);
                ActionColorUtil.getInstance().setRedColor(mContext, binding.nodeStatusImg, "AwardProcess");
                ActionColorUtil.getInstance().setRedColor(mContext, binding.titleTv, "AwardProcess");
                ActionColorUtil.getInstance().setRedColor(mContext, binding.dateTv, "AwardProcess");
            }else{
                binding.nodeStatusImg.setImageResource(R.drawable.circle_wh_bg);
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.nodeStatusImg, "AwardProcess");
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.titleTv, "AwardProcess");
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.dateTv, "AwardProcess");
            }

        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsAwardsProcessStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_awards_process_style, parent, false);
        binding.getRoot().setTag(binding);
        return new BaseRecyclerViewHolder<>(binding);
    }

    /**定义默认的颜色*/
    public void setDefaultColor(int color) {
        mOtherColor = color;
    }
}
