/*
 * Shows a row of author avatars with short names, and a tap on a row opens that author's videos
 * through the main service looked up from JGServiceFactory. Only view type 0 gets a holder and a
 * binding.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemSpecialColumnBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

public class SpecialColumnListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public SpecialColumnListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, int position) {
        if (getItemViewType(position) == 0) {
            ((SpecialColumnViewHolder) viewHolder).initView(itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new SpecialColumnViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_special_column, parent, false));
                break;
        }
        return holder;
    }

    /**
     * View type is the item's item_type; only 0 is inflated and bound above.
     */
    @Override public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot and not the data item when the list
        // changes.
        return position;
    }
    class SpecialColumnViewHolder extends BaseRecyclerViewHolder {
        private final ItemSpecialColumnBinding dataBinding;

        public SpecialColumnViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void initView(final ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof VideoRecommendBean) {
                final VideoRecommendBean model = (VideoRecommendBean) itemBean.getObject();
                ImageUtils.setHeadImage(mContext, model.getImageUrl(), dataBinding.icHead);
                StringBuffer name = new StringBuffer();
                // Names longer than three UTF-16 chars are cut to three plus "...", so "Abcdef"
                // shows as "Abc..."; getName must not be null.
                if(model.getName().length()>3){
                    name.append(model.getName().substring(0, 3));
                    name.append("...");
                }else{
                    name.append(model.getName());
                }
                dataBinding.tvName.setText(name.toString());
                // The listener is set again on every bind, so a recycled row always opens the
                // author it currently shows.
                dataBinding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The author id is passed with the fixed arguments "video" and "1" to the
                        // main service's author-video screen.
                        JGServiceFactory.getInstance().getService(IMainService.class).startAuthorPlayVideo(mContext, model.getAuthorId(), "video", "1");
                    }
                });
            }
        }
    }
}
