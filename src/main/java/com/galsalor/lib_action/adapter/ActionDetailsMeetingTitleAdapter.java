/*
 * Shows a row of equal-width title cells, one per item, with the item object's text in each cell,
 * and styles the cell at currentPosition as selected. The cell width is worked out again on every
 * bind: screen width minus 164dp, divided by the number of items. When flag is 1, the selected
 * cell gets bold dark text and no cell has a drawable. For any other flag, red and white styling
 * comes from ActionColorUtil under the "agenda" key, and each cell gets a bottom GradientDrawable
 * sized to the cell width; mOtherColor overrides this for unselected cells.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;

public class ActionDetailsMeetingTitleAdapter extends BaseRecyclerAdapter<ItemBean> implements Cloneable {
    /**
     * Index of the selected cell, compared against each bind position. Its setter does not refresh
     * the list, so the caller must notify the adapter after changing it.
     */
    private int currentPosition;
    private int flag = 0;
    private int width;
    /**
     * A color resource id, not a color value, because it is passed to getResources().getColor; 0
     * means unset, and unselected cells then fall back to the white "agenda" styling.
     */
    private int mOtherColor;

    public ActionDetailsMeetingTitleAdapter(Context context) {
        super(context);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setmOtherColor(int mOtherColor) {
        this.mOtherColor = mOtherColor;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        // The refresh is needed because the flag decides which of the two styling branches every
        // visible row takes.
        notifyDataSetChanged();
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Example: on a 1080px-wide screen at density 3, 164dp is 492px, so with 4 items each cell
        // is (1080 - 492) / 4 = 147px. Integer division drops any remainder.
        width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40 + 62 + 62)) / (getList().size());
        // The binding was stored as the root view's tag in onCreateViewHolder.
        ItemActionDetailsMeetingTitleBinding itemActionDetailsMeetingTitleBinding = (ItemActionDetailsMeetingTitleBinding) holder.itemView.getTag();
        itemActionDetailsMeetingTitleBinding.tvTitle.setText(itemBean.getObject().toString());
        ViewGroup.LayoutParams layoutParams = itemActionDetailsMeetingTitleBinding.tvTitle.getLayoutParams();
        layoutParams.width = width;
        itemActionDetailsMeetingTitleBinding.tvTitle.setLayoutParams(layoutParams);

        if (flag == 1) {
            // Fake bold is set on the TextPaint, so it has to be set explicitly both ways, or a
            // recycled view would keep its old weight.
            TextPaint tp = itemActionDetailsMeetingTitleBinding.tvTitle.getPaint();
            if (position == currentPosition) {
                tp.setFakeBoldText(true);
                itemActionDetailsMeetingTitleBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
            } else {
                tp.setFakeBoldText(false);
                itemActionDetailsMeetingTitleBinding.tvTitle.setTextColor(Color.parseColor("#666666"));
            }
            // Clears any underline drawable that a recycled view kept from the non-flag branch.
            itemActionDetailsMeetingTitleBinding.tvTitle.setCompoundDrawables(null, null, null, null);

        } else {
            // Resets bold that a recycled view may still carry from the flag 1 branch.
            itemActionDetailsMeetingTitleBinding.tvTitle.getPaint().setFakeBoldText(false);
            if (currentPosition == position) {
                ActionColorUtil.getInstance().setRedColor(mContext, itemActionDetailsMeetingTitleBinding.tvTitle, "agenda");
                GradientDrawable shape = (GradientDrawable)
                        mContext.getResources().getDrawable(R.drawable.meeting_selected);
                shape = ActionColorUtil.getInstance().setRedGradientDrawable(mContext, shape, "agenda");
                // setCompoundDrawables uses the drawable's bounds exactly as set, so the bounds
                // are set here to make the underline span the full cell width.
                shape.setBounds(0, 0, width, shape.getMinimumHeight());
                itemActionDetailsMeetingTitleBinding.tvTitle.setCompoundDrawables(null, null, null, shape);
            } else {
                if (mOtherColor != 0) {
                    // The drawable is cleared so a recycled view that was selected loses its
                    // underline.
                    itemActionDetailsMeetingTitleBinding.tvTitle.setTextColor(mContext.getResources().getColor(mOtherColor));
                    itemActionDetailsMeetingTitleBinding.tvTitle.setCompoundDrawables(null, null, null, null);
                } else {
                    ActionColorUtil.getInstance().setWhiteColor(mContext, itemActionDetailsMeetingTitleBinding.tvTitle, "agenda");
                    GradientDrawable shape = (GradientDrawable)
                            mContext.getResources().getDrawable(R.drawable.meeting_normal);
                    shape = ActionColorUtil.getInstance().setWhiteGradientDrawable(mContext, shape, "agenda");
                    shape.setBounds(0, 0, width, shape.getMinimumHeight());
                    itemActionDetailsMeetingTitleBinding.tvTitle.setCompoundDrawables(null, null, null, shape);
                }
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsMeetingTitleBinding itemActionDetailsMeetingTitleBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_action_details_meeting_title, parent, false);
        itemActionDetailsMeetingTitleBinding.getRoot().setTag(itemActionDetailsMeetingTitleBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsMeetingTitleBinding);
    }

    @Override
    public ActionDetailsMeetingTitleAdapter clone() throws CloneNotSupportedException {
        ActionDetailsMeetingTitleAdapter adapter = null;
        try {
            adapter = (ActionDetailsMeetingTitleAdapter) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return adapter;
    }
}
