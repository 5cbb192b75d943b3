/*
 * Lays out a row of overlapping circular avatars, sizing each square cell so that five cells with
 * four 8dp overlaps fill the given width. Every cell except the last gets a -8dp left margin, so
 * it overlaps its neighbour. The image inside each cell is 2dp smaller than the cell, and it is
 * loaded from the item's String through ImageUtils.setHeadImage.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsShowCircleHeadBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;

public class ActionDetailsShowCircleHeadAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * The row width in pixels, passed in the constructor, that five cells are fitted to.
     */
    private int width;
    private int height;

    public ActionDetailsShowCircleHeadAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ItemActionDetailsShowCircleHeadBinding binding = (ItemActionDetailsShowCircleHeadBinding) holder.itemView.getTag();
        // Only String items are bound, as image sources; any other object leaves the view
        // untouched.
        if (itemBean.getObject() instanceof String) {
            String data = (String) itemBean.getObject();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.headLl.getLayoutParams();
            // Example: width 1000px at density 2 makes 8dp equal 16px, so the cell side is (1000 +
            // 64) / 5 = 212px; five cells minus four 16px overlaps gives 1060 - 64 = 996px.
            layoutParams.width = (width + SystemUtil.dp2px(mContext, 8) * 4) / 5;
            layoutParams.height = (width + SystemUtil.dp2px(mContext, 8) * 4) / 5;
            // The last position gets a zero margin, and all others get -8dp. The margins are reset
            // on every bind because holders are recycled across positions.
            if (position == getItemCount() - 1) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(SystemUtil.dp2px(mContext, -8), 0, 0, 0);
            }
            binding.headLl.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.headImg.getLayoutParams();
            // Example: a 212px cell at density 2 gives an image of 212 - 4 = 208px per side.
            params.width = layoutParams.width - SystemUtil.dp2px(mContext, 2);
            params.height = layoutParams.width - SystemUtil.dp2px(mContext, 2);
            binding.headImg.setLayoutParams(params);
            ImageUtils.setHeadImage(mContext, data, binding.headImg);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsShowCircleHeadBinding itemActionDetailsShowCircleHeadBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_action_details_show_circle_head, parent, false);
        itemActionDetailsShowCircleHeadBinding.getRoot().setTag(itemActionDetailsShowCircleHeadBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsShowCircleHeadBinding);
    }
}
