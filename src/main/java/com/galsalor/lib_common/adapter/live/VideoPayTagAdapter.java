/*
 * Shows paid-video tag names, one per row, using the item_video_pay_tag layout for every row.
 * onCreateViewHolder ignores the view type and always builds a VideoPayTagViewHolder, which lets
 * onInitView cast every holder to that type. The holder writes the tag name taken from the
 * VideoPlayInfoTagBean wrapped in each ItemBean.
 */
package com.galsalor.lib_common.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean;
import com.galsalor.lib_common.databinding.ItemVideoPayTagBinding;

public class VideoPayTagAdapter extends BaseRecyclerAdapter<ItemBean> {

    private Context mContext;

    public VideoPayTagAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The layout is the same for every view type, so no switch on viewType is needed.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_pay_tag, parent, false);
        holder = new VideoPayTagViewHolder(binding);
        return holder;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ((VideoPayTagViewHolder) holder).initView(bean, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is passed through from the item, but since every type gets the same layout it
        // only splits RecyclerView's recycled-view pools.
        return getItem(position).getItem_type();
    }

    class VideoPayTagViewHolder extends BaseRecyclerViewHolder {

        ItemVideoPayTagBinding mBinding;

        public VideoPayTagViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemVideoPayTagBinding) itemView;
        }

        private void initView(ItemBean itemBean, int position) {
            // A null bean, another payload type or an empty tag name leaves the text view as it
            // was.
            if (itemBean != null && itemBean.getObject() instanceof VideoPlayInfoTagBean) {
                VideoPlayInfoTagBean videoPlayInfoTagBean = (VideoPlayInfoTagBean) itemBean.getObject();
                if (!TextUtils.isEmpty(videoPlayInfoTagBean.getTagName())) {
                    mBinding.videoTagTx.setText(videoPlayInfoTagBean.getTagName());
                }
            }
        }
    }
}
