/*
 * Banner adapter that mixes video items (type 2) and image items (type 17). Both types are
 * inflated from the same item_details_video layout. The DynamicHeightRecyclerView passed to the
 * constructor is handed to every video holder, and the flag to every image holder. Binding uses
 * the FragmentActivity as the context for both holder kinds. Other types are created by the base
 * adapter and get no binding here.
 */
package com.galsalor.lib_details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.DetailsVideoViewHolder;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.view.listview.DynamicHeightRecyclerView;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.view_holder.DetailsImageViewHolder;

import java.lang.ref.WeakReference;

/**
 * 图片和视频banner adapter
 */
public class DetailsVideoImageBannerAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * The list given to the constructor, passed on to each DetailsVideoViewHolder.
     */
    private DynamicHeightRecyclerView recyclerView;
    /**
     * The RecyclerView this adapter is attached to, set in onAttachedToRecyclerView.
     */
    private WeakReference<RecyclerView> recyclerViewRef;
    private FragmentActivity activity;
    /**
     * Passed unchanged to each DetailsImageViewHolder.
     */
    int flag;

    public DetailsVideoImageBannerAdapter(FragmentActivity activity, int flag, DynamicHeightRecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.flag = flag;
        this.recyclerView = recyclerView;
    }

    /**
     * The cast for each type must match the holder created in onCreateViewHolder.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder baseViewHolder, ItemBean item, int position) {
        if (getItemViewType(position) == 2) {//视频数据
            ((DetailsVideoViewHolder) baseViewHolder).init(activity, item, position);
        } else if (getItemViewType(position) == 17) {//图片数据
            ((DetailsImageViewHolder) baseViewHolder).init(activity, item, position);
        }
    }



    /**
     * Only types 2 and 17 are created here; any other type falls back to the base adapter.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 2://视频
                ItemDetailsVideoBinding dataBinding = DataBindingUtil.inflate(inflate, R.layout.item_details_video, parent, false);
                viewHolder = new DetailsVideoViewHolder(dataBinding,recyclerView);
                break;
            case 17://图片
                ItemDetailsVideoBinding dataBinding1 = DataBindingUtil.inflate(inflate, R.layout.item_details_video, parent, false);
                viewHolder = new DetailsImageViewHolder(dataBinding1,flag);

                break;
        }

        if (viewHolder == null) {
            return super.onCreateViewHolder(parent, viewType);
        } else return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }


    /**
     * The RecyclerView is held through a WeakReference, so this adapter does not keep it
     * reachable.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
