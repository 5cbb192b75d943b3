/*
 * Adapter for a row of agenda place titles where exactly one position counts as selected: that row
 * gets red text and a red-tinted rounded background through ActionColorUtil, the others white
 * ones. The selected index lives in the adapter and is read by every holder while binding. After
 * each bind a holder posts a short delayed task that measures the title and reports its width,
 * plus spacing, to the item-view click listener.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AgendaPlaceBean;
import com.galsalor.lib_action.databinding.ItemActionAgendaPlaceTwoBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.SystemUtil;

public class ActionAgendaPlaceTwoAdapter extends BaseRecyclerAdapter<AgendaPlaceBean> {

    /**
     * Index of the selected row, shared by all holders; starts at the first row.
     */
    private int selectPosition = 0;

    public ActionAgendaPlaceTwoAdapter(Context mContext) {
        super(mContext);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        int oldSelectPosition = this.selectPosition;
        // Only the old and the new row are rebound, e.g. moving from 0 to 3 refreshes rows 0 and
        // 3; setting the current value does nothing.
        if (selectPosition != oldSelectPosition) {
            this.selectPosition = selectPosition;
            notifyItemChanged(oldSelectPosition);
            notifyItemChanged(selectPosition);
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, AgendaPlaceBean bean, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.init(bean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_action_agenda_place_two, parent, false);
        return new ItemViewHolder(viewDataBinding);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {

        ItemActionAgendaPlaceTwoBinding mBinding;
        /**
         * Pending width report for this holder, kept so that a rebind can cancel it.
         */
        private Runnable mWidthTask;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemActionAgendaPlaceTwoBinding) binding;
        }

        public void init(AgendaPlaceBean bean, int position) {
            // Cancels the report queued by the previous bind, so a recycled holder does not report
            // a width for the position it showed before.
            mBinding.title.removeCallbacks(mWidthTask);
            // With a null bean the row keeps its earlier text and colours and no width task is
            // queued.
            if (bean != null) {
                //设置区域位置信息
                mBinding.title.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());

                if (selectPosition == position) {//选中
                    ActionColorUtil.getInstance().setRedColor(mContext, mBinding.title, "agenda");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_corners_0f000000_5);
                    ActionColorUtil.getInstance().setRedBackground(mContext, mBinding.title, "agenda", drawable, "3a");
                } else {//未选
                    ActionColorUtil.getInstance().setWhiteColor(mContext, mBinding.title, "agenda");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_corners_0f000000_5);
                    ActionColorUtil.getInstance().setWhiteBackground(mContext, mBinding.title, "agenda", drawable, "19");
                }

                // Reads the width when the task runs, not at bind time, so the new title text is
                // already in place; e.g. a 120 px title with 10 dp as 30 px gives 150.
                mWidthTask = new Runnable() {
                    @Override
                    public void run() {
                        //增加间距的宽度
                        int itemWidth = mBinding.title.getWidth() + SystemUtil.dp2px(mContext, 10);
                        if (mOnItemViewClickListener != null) {
                            // The position is the one captured at bind time; 1 and the width go
                            // out as the listener's extra arguments.
                            mOnItemViewClickListener.onItemViewClick(ItemViewHolder.this, position, 1, itemWidth);
                        }
                        Log.d("ftx", "Item " + position + " width: " + itemWidth);
                    }
                };
                // The 50 ms delay gives the title view time to be laid out before getWidth is
                // read.
                mBinding.title.postDelayed(mWidthTask, 50);
            }

        }


    }


}
