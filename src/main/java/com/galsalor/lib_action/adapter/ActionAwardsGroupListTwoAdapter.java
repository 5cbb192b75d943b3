/*
 * Binds selectable title chips. The selected position gets red text on a red-tinted rounded
 * background, and every other row gets white text on a white-tinted one, both under the "activity"
 * colour key. setSelectPosition notifies only the old and the new position, so the highlight moves
 * without rebinding the whole list.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListTwoBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;

public class ActionAwardsGroupListTwoAdapter extends BaseRecyclerAdapter<CommonBean> {
    private int selectPosition = 0;

    public ActionAwardsGroupListTwoAdapter(Context context) {
        super(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Setting the current position again does nothing; otherwise the rows at both the old and
        // the new index rebind.
        if (selectPosition != this.selectPosition) {
            int oldSelectPosition = this.selectPosition;
            this.selectPosition = selectPosition;
            notifyItemChanged(oldSelectPosition);
            notifyItemChanged(this.selectPosition);
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, CommonBean itemBean, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        itemViewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_awards_group_list_two, parent, false);
        return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        ItemActionAwardsGroupListTwoBinding mBinding;

        public ItemViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            mBinding = (ItemActionAwardsGroupListTwoBinding) itemBinding;
        }

        public void init(CommonBean itemBean, int position) {
            if (itemBean != null) {
                // A null or empty title is shown as empty text.
                mBinding.title.setText(TextUtils.isEmpty(itemBean.getTitle()) ? "" : itemBean.getTitle());
                // Both branches set the text colour and the background, so a recycled holder never
                // keeps the other state. The drawable is loaded fresh each time, and the last
                // argument is "3a" when selected and "19" otherwise.
                if (selectPosition == position) {
                    ActionColorUtil.getInstance().setRedColor(mContext, mBinding.title, "activity");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_corners_0f000000_5);
                    ActionColorUtil.getInstance().setRedBackground(mContext, mBinding.title, "activity", drawable, "3a");
                } else {
                    ActionColorUtil.getInstance().setWhiteColor(mContext, mBinding.title, "activity");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_corners_0f000000_5);
                    ActionColorUtil.getInstance().setWhiteBackground(mContext, mBinding.title, "activity", drawable, "19");
                }
            }
        }


    }
}
