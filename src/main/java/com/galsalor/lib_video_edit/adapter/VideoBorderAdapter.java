/*
 * Shows a grid of border and transition choices, all of item_type 1, each bound from a
 * VideoBgBean. onCreateViewHolder inflates the single border layout, and onInitView passes each
 * row to that holder's init. The adapter-wide setSelector index drives which tile shows its red
 * frame, and setSetSelector refreshes only the rows whose highlight changes. The holder picks what
 * to draw from the bean's url, and an obsType of "Transition" adds a name label.
 */
package com.galsalor.lib_video_edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemVideoBorderBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

public class VideoBorderAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Position of the selected tile; starts at 0, and a negative value matches no row, so nothing
     * is highlighted.
     */
    private int setSelector = 0;

    /**
     * Refreshes the previously selected row, and the new one only if it is zero or more, so
     * passing -1 clears the highlight without touching any position below zero.
     */
    public void setSetSelector(int setSelector) {
        if (setSelector == this.setSelector) return;
        int bad = this.setSelector;
        this.setSelector = setSelector;
        this.notifyItemChanged(bad);
        if(setSelector>=0) {
            this.notifyItemChanged(setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    public VideoBorderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Only type 1 is bound; rows of other types keep whatever their holder last showed.
        if (getItemViewType(position) == 1) {
            ItemBorderViewHolder borderViewHolder = (ItemBorderViewHolder) holder;
            borderViewHolder.init(itemBean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch handles type 1 only, so every row's item_type must be 1.
        ItemBorderViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 1:
                ItemVideoBorderBinding borderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_border, parent, false);
                holder = new ItemBorderViewHolder(borderBinding);
                break;
        }
        return holder;
    }

    //对应的自定义viewholder
    class ItemBorderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoBorderBinding> {

        public ItemBorderViewHolder(ItemVideoBorderBinding binding) {
            super(binding);
        }

        /**
         * Sets the frame from the selection, sizes the square tile, resets the default icon and
         * name label, then picks content from the url: "clear", "def", then any url containing
         * "http".
         */
        public void init(ItemBean itemBean, int viewPosition) {
            VideoBgBean videoSubTitleBean = (VideoBgBean) itemBean.getObject();

            if (viewPosition == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
            } else {
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            // Five squares per row after 24dp: with a 1080px screen and dp2px(24) of 72, each side
            // is (1080-72)/5 = 201px. The context must be an Activity.
            int topPrivew = (SystemUtil.getWidthPixels((Activity) mContext) - SystemUtil.dp2px(mContext, 24)) / 5;
            ViewGroup.LayoutParams layoutParams = dataBinding.bgRl.getLayoutParams();
            layoutParams.width = topPrivew;
            layoutParams.height = topPrivew;
            // The red frame is restored on each bind because the "clear" branch may have swapped
            // in the dashed drawable on a recycled row.
            dataBinding.line.setBackgroundResource(R.drawable.btn_rect_tr_1_ff3000_4);
            dataBinding.def.setVisibility(View.GONE);
            dataBinding.name.setVisibility(View.GONE);
            // "clear" shows the default marker on a dark fill; a transition shows its file name
            // and keeps the selection-driven frame, while any other obsType forces a dashed
            // outline visible.
            if (videoSubTitleBean.getUrl().equals("clear")) {
                dataBinding.def.setVisibility(View.VISIBLE);
                dataBinding.img.setImageResource(0);
                dataBinding.img.setBackgroundColor(Color.parseColor("#1E1E1E"));
                if(!TextUtils.isEmpty(videoSubTitleBean.getObsType())&&videoSubTitleBean.getObsType().equals("Transition")){
                    //转场要显示名字
                    dataBinding.name.setVisibility(View.VISIBLE);
                    dataBinding.name.setText(videoSubTitleBean.getFileName());
                }else{
                    dataBinding.line.setVisibility(View.VISIBLE);
                    dataBinding.line.setBackgroundResource(R.drawable.btn_rect_tr_1_ffffff_line_dash);
                }
            } else if (videoSubTitleBean.getUrl().equals("def")) {
                dataBinding.img.setImageResource(0);
                dataBinding.img.setBackgroundResource(R.mipmap.ic_video_bg_import);
                dataBinding.line.setVisibility(View.INVISIBLE);
            } else if (videoSubTitleBean.getUrl().contains("http")) {
                // The background is cleared because the "clear" or "def" branch may have left a
                // fill or icon behind on this recycled view; transitions load through the gif
                // loader and show their name.
                dataBinding.img.setBackgroundResource(0);
                if(!TextUtils.isEmpty(videoSubTitleBean.getObsType())&&videoSubTitleBean.getObsType().equals("Transition")){
                    //转场要显示名字 并且图片是gif
                    ImageUtils.setRoundCorner2ImageGif(mContext, videoSubTitleBean.getUrl(), dataBinding.img);
                    dataBinding.name.setVisibility(View.VISIBLE);
                    dataBinding.name.setText(videoSubTitleBean.getFileName());
                }else{
                    ImageUtils.setImage(mContext, videoSubTitleBean.getUrl(), dataBinding.img);
                }
            }
        }
    }

}
