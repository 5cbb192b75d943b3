/*
 * Binds a row of group titles in which only the selected position shows its indicator line. After
 * each bind it reports the title's rendered width plus 20 dp to the item listener. The width is
 * measured by a runnable posted 50 ms later on the title view, giving layout time to run. Each
 * holder keeps its pending runnable so the next bind can cancel it, and setSelectPosition
 * refreshes the old and new rows so the indicator moves.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListOneBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.SystemUtil;

public class ActionAwardsGroupListOneAdapter extends BaseRecyclerAdapter<CommonBean> {
    private int selectPosition = 0;

    public ActionAwardsGroupListOneAdapter(Context context) {
        super(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * A repeat of the current position is ignored; otherwise the old and the new row both rebind,
     * so only one line is visible.
     */
    public void setSelectPosition(int selectPosition) {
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
        itemViewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_awards_group_list_one, parent, false);
        return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        ItemActionAwardsGroupListOneBinding mBinding;
        /**
         * The width report pending for this holder, kept so the next bind can cancel it; null
         * before the first bind.
         */
        Runnable mWidthRunnable;

        public ItemViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            mBinding = (ItemActionAwardsGroupListOneBinding) itemBinding;
        }

        public void init(CommonBean itemBean, int position) {
            // Runs before the null check, so a pending report for the row this holder showed
            // before is dropped even when the new bean is null.
            mBinding.title.removeCallbacks(mWidthRunnable);
            if (itemBean != null) {
                mBinding.title.setText(TextUtils.isEmpty(itemBean.getTitle()) ? "" : itemBean.getTitle());
                // INVISIBLE rather than GONE keeps the line's space, so rows keep their size when
                // the selection moves.
                if (selectPosition == position) {
                    mBinding.line.setVisibility(View.VISIBLE);
                } else {
                    mBinding.line.setVisibility(View.INVISIBLE);
                }

                // A resource drawable is tinted red under the "activity" key, and the result
                // becomes the line's background.
                GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.bg_corners_f25802_2);
                GradientDrawable color = ActionColorUtil.getInstance().setRedGradientDrawable(mContext, drawable, "activity");
                mBinding.line.setBackground(color);

                ActionColorUtil.getInstance().setWhiteColor(mContext, mBinding.title, "activity");

                mWidthRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // For example, a 120 px title where 20 dp converts to 40 px reports 140.
                        int width = mBinding.title.getWidth() + SystemUtil.dp2px(mContext, 20);
                        // 发送数据通知 Activity 或其他视图组件使用 width 变量
                        if (mOnItemViewClickListener != null) {
                            // Type 1 marks a width report rather than a tap. The position is the
                            // one captured at bind time; a rebind cancels the pending report.
                            mOnItemViewClickListener.onItemViewClick(ItemViewHolder.this, position, 1, width);
                        }

                        Log.d("ftx", "Item " + position + " width: " + width);
                    }
                };
                // The view runs this on the UI thread after the delay, by which time the title has
                // normally been measured.
                mBinding.title.postDelayed(mWidthRunnable, 50);

            }
        }


    }
}
