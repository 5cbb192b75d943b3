/*
 * Lays out image tiles in a block two thirds as tall as it is wide. Each tile's share comes from a
 * span on a 6-unit grid, returned by DetailsAwardsShowViewHolder.getSpanSize for the position and
 * total count. With 3 items, tiles are half the width; with 7, a third of the width; in both cases
 * the height scales by the span. For any other count, the width scales by the span and the height
 * is split evenly into getCount rows. The container and the image get identical sizes, so the
 * image fills its tile.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsShowViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsShowHeadBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class ActionDetailsShowHeadAdapter extends BaseRecyclerAdapter<ItemBean> {

    private int width;
    private int height;

    public ActionDetailsShowHeadAdapter(Context context, int width) {
        super(context);
        this.width = width;
        // Example: width 900 gives height 600; onInitView works out the same two-thirds value
        // inline.
        height = (width * 2 / 3);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ItemActionDetailsShowHeadBinding binding = (ItemActionDetailsShowHeadBinding) holder.itemView.getTag();
        if (itemBean.getObject() instanceof String) {
            String data = (String) itemBean.getObject();
            int spanSize = DetailsAwardsShowViewHolder.getSpanSize(position, getItemCount());
            // Example for 3 items, width 900: each tile is 900 / 2 + 1 = 451 wide, and a span of 3
            // gives 600 * 3 / 6 + 1 = 301 high.
            if (getItemCount() == 3) {
                ViewGroup.LayoutParams layoutParams = binding.headLl.getLayoutParams();
                layoutParams.height = (width * 2 / 3) * spanSize / 6 + 1;
                layoutParams.width = (width / 2) + 1;
                binding.headLl.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.headImg.getLayoutParams();
                params.height = (width * 2 / 3) * spanSize / 6 + 1;
                params.width = (width / 2) + 1;
                binding.headImg.setLayoutParams(params);
            } else if (getItemCount() == 7) {
                ViewGroup.LayoutParams layoutParams = binding.headLl.getLayoutParams();
                layoutParams.height = (width * 2 / 3) * spanSize / 6 + 1;
                layoutParams.width = (width / 3) + 1;
                binding.headLl.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.headImg.getLayoutParams();
                params.height = (width * 2 / 3) * spanSize / 6 + 1;
                params.width = (width / 3) + 1;
                binding.headImg.setLayoutParams(params);
            } else {
                // Example for 5 items, width 900, span 2: width 900 * 2 / 6 + 1 = 301; getCount
                // returns 2, so height is 600 / 2 + 1 = 301.
                ViewGroup.LayoutParams layoutParams = binding.headLl.getLayoutParams();
                layoutParams.width = width * spanSize / 6 + 1;
                layoutParams.height = (width * 2 / 3) / getCount() + 1;
                binding.headLl.setLayoutParams(layoutParams);

                // The image gets the same sizes as its container, so it fills the tile exactly.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.headImg.getLayoutParams();
                params.width = width * spanSize / 6 + 1;
                params.height = (width * 2 / 3) / getCount() + 1;
                binding.headImg.setLayoutParams(params);
            }
            ImageUtils.setImage(mContext, data, binding.headImg);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsShowHeadBinding itemActionDetailsShowHeadBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_action_details_show_head, parent, false);
        itemActionDetailsShowHeadBinding.getRoot().setTag(itemActionDetailsShowHeadBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsShowHeadBinding);
    }

    /**
     * Row count from the item total: 1 to 3 items give 1 row, 4 to 7 give 2, and 8 or more give 3.
     * Only counts other than 3 and 7 reach this call from onInitView.
     */
    private int getCount() {
        if (getItemCount() < 4) {
            return 1;
        } else if (getItemCount() < 8) {
            return 2;
        } else {
            return 3;
        }
    }
}
