/*
 * Binds every item into one card layout showing a cover with top and bottom overlay images, an
 * avatar, a nickname and a title taken from a VideoInfoBean. The view type still comes from
 * item_type, but onCreateViewHolder ignores it.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemTopAdvListBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

public class TopAdvListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public TopAdvListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, int position) {
        ((ViewHolder) viewHolder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so item_type here only separates holders into
        // recycling pools.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_adv_list, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private final ItemTopAdvListBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void initView(ItemBean item, int position) {
            // Items whose object is not a VideoInfoBean leave the recycled views unchanged.
            if (item.getObject() instanceof VideoInfoBean) {
                final VideoInfoBean model = (VideoInfoBean) item.getObject();
                // The two overlay images are local resources drawn over the cover on every bind.
                ImageUtils.setNewRoundCornerImage(mContext, R.mipmap.adv_top_mantle, dataBinding.ivTopMantle);
                ImageUtils.setNewRoundCornerImage(mContext, R.mipmap.adv_bottom_mantle, dataBinding.ivBottomMantle);
                ImageUtils.setRoundCornerImage(mContext, model.getCoverUrl(), dataBinding.ivCover);
                ImageUtils.setHeadImage(mContext, model.getHeadPortrait(), dataBinding.ivHeader);
                dataBinding.tvName.setText(model.getNickName());
                dataBinding.tvTitle.setText(model.getTitle());
            }
        }
    }
}
