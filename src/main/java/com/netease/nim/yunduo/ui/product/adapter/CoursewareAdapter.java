/*
 * Lists courseware, with each item's own item_type choosing among three layouts: 0 for a
 * courseware row, -1 for an empty placeholder and -2 for a no-data placeholder. onCreateViewHolder
 * builds the holder class for a type, and onInitView reads the same type again to cast back to
 * that class and bind it. A courseware row unwraps the CoursewareListInfo stored in the item,
 * shows its thumbnail, title and time, and hides the divider on the last row. A tap hands the info
 * and its position to the registered listener.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemCoursewareBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.product.bean.CoursewareListInfo;

public class CoursewareAdapter extends BaseRecyclerAdapter<ItemBean> {
    protected OnViewClickListener mOnViewClickListener;

    public CoursewareAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The casts are safe because each branch checks the same type that onCreateViewHolder used
        // to choose the holder class.
        if (getItemViewType(position) == 0) {
            ((ViewHolder) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0://默认视图
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_courseware, parent, false));
            case -1://默认无数据时候的视图
                return new EmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false));
            case -2://默认无数据时候的视图
                // The no-data holder is also given the context, which the other two holders do not
                // receive.
                return new NoDataViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lesson_period_no_data, parent, false),mContext);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // The view type comes from each item, so the caller sets which layout a row gets by
        // setting the item's item_type when it builds the list.
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private final ItemCoursewareBinding dataBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void initView(@NonNull ItemBean itemBean, int position) {
            CoursewareListInfo coursewareListInfo = (CoursewareListInfo) itemBean.getObject();
            // When the item carries no info, the row keeps whatever views and click listener its
            // previous bind set.
            if(coursewareListInfo == null)return;
            ImageUtils.setRoundCorner6Image(mContext, coursewareListInfo.getThumbnailUrl(), dataBinding.icon);
            dataBinding.tvName.setText(coursewareListInfo.getTitle());
            dataBinding.tvTime.setText(coursewareListInfo.getOpeTime());
            // Example: with 5 items, position 4 gives 5 == 4 + 1, so the last row's divider is
            // hidden and all earlier rows show it.
            if (getList().size() == position + 1) {
                dataBinding.view.setVisibility(View.GONE);
            } else {
                dataBinding.view.setVisibility(View.VISIBLE);
            }

            dataBinding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so setOnViewClickListener must
                    // have been called before any row is tapped.
                    mOnViewClickListener.onViewClick(coursewareListInfo,position);

                }
            });

        }
    }

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(CoursewareListInfo coursewareListInfo, int position);
    }
}
