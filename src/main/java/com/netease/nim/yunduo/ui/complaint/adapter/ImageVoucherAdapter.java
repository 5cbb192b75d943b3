/*
 * Shows voucher images in a RecyclerView. Each ItemBean wraps an ImageRelList, and the holder
 * inflates item_image_voucher through data binding. init loads the entry's file URL into the cover
 * image with ImageUtils.homeCategory5Image, using the adapter's context. View types come from each
 * ItemBean's item_type, though every type gets the same layout.
 */
package com.netease.nim.yunduo.ui.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.mine.ImageRelList;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemImageVoucherBinding;
import com.netease.nim.yunduo.utils.ImageUtils;

public class ImageVoucherAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ImageVoucherAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder diyViewHolder, ItemBean itemBean, int position) {
        // The cast matches the holder that onCreateViewHolder builds for every view type.
        ViewHolder holder = (ViewHolder) diyViewHolder;
        holder.init(mContext, itemBean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemImageVoucherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.item_image_voucher, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return this.getItem(position).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemImageVoucherBinding> {
        private ImageRelList imageRelList;

        public ViewHolder(ItemImageVoucherBinding viewDataBinding) {
            super(viewDataBinding);
        }

        /**
         * Keeps the ImageRelList only when the wrapped object is of that type, and loads no image
         * while none has been stored.
         */
        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof ImageRelList) {
                imageRelList = (ImageRelList) itemBean.getObject();
            }
            if (imageRelList == null) {
                return;
            }
            // The image call uses the outer adapter's mContext, which is the same context
            // onInitView passes in as the argument.
            ImageUtils.homeCategory5Image(ImageVoucherAdapter.this.mContext, imageRelList.getFileUrl(),dataBinding.ivCover);
        }
    }
}
