/*
 * Shows a list of colour swatches and highlights the selected one. Each ItemBean whose item type
 * is 0 and whose payload is a SubtitleColorBean becomes a rectangle filled with that bean's
 * colour. A single selection index, held in the adapter, is read by each inner holder while it
 * binds. Changing the selection redraws only the old and the new rows, which then pick a
 * red-orange border, a thin dark-grey border for pure black, or no border.
 */
package com.cyleto.video.timeline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.SystemUtil;
import com.cyleto.video.R;
import com.cyleto.video.databinding.ItemColorFrameBinding;
import com.cyleto.video.timeline.bean.SubtitleColorBean;

public class ColorFrameAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Index of the highlighted row; -1 means nothing is selected, which is also the start state.
     */
    private int selectPosition = -1;
    public ColorFrameAdapter(Context context) {
        super(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only the rows that change are redrawn: moving from 2 to 5 calls notifyItemChanged(2) then
     * notifyItemChanged(5). Passing the current value does nothing, and -1 on either side skips
     * that call.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition != this.selectPosition) {
            int from = this.selectPosition;
            this.selectPosition = selectPosition;
            if (from != -1) {
                notifyItemChanged(from);
            }
            if (this.selectPosition != -1) {
                notifyItemChanged(this.selectPosition);
            }
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int i) {
        // The view type comes from the item itself, so only items of type 0 reach
        // ColorViewHolder.init; other types are left unbound here.
        int type = getItemViewType(i);
        switch (type) {
            case 0:
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                colorViewHolder.init(mContext, itemBean, i);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        BaseViewHolder viewHolder = null;
        switch (type) {
            case 0:
                ItemColorFrameBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_color_frame, viewGroup, false);
                viewHolder = new ColorViewHolder(bind);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int i) {
        // Reads item_type straight from the bound ItemBean, which ties each row's layout to its
        // data rather than to its position.
        return getItem(i).getItem_type();
    }

    class ColorViewHolder extends BaseViewHolder<ItemColorFrameBinding> {

        public ColorViewHolder(ItemColorFrameBinding colorFileBinding) {
            super(colorFileBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int i) {
            // Rows whose payload is missing or is not a SubtitleColorBean keep whatever background
            // they showed before.
            if (itemBean == null || !(itemBean.getObject() instanceof SubtitleColorBean)) {
                return;
            }
            SubtitleColorBean colorBean = (SubtitleColorBean) itemBean.getObject();
            Drawable background = ContextCompat.getDrawable(mContext, R.drawable.btn_rect_f_0_2);
            if (background instanceof GradientDrawable){
                // mutate so each item gets its own color instead of sharing the cached drawable state
                GradientDrawable rectBg=(GradientDrawable)background.mutate();
                // getColorValue must be a string that Color.parseColor accepts, such as "#RRGGBB".
                rectBg.setColor(Color.parseColor(colorBean.getColorValue()));
                // Selection wins over the black case: a selected black swatch gets the 1dp
                // red-orange border. An unselected "#000000" gets a 1px grey border so it stays
                // visible. All other colours get stroke width 0, so the BLUE colour never shows.
                if (selectPosition == i){
                    rectBg.setStroke(SystemUtil.dp2px(ColorFrameAdapter.this.mContext,1),Color.parseColor("#FF3000"));
                }else {
                    if (colorBean.getColorValue().equals("#000000")){
                        rectBg.setStroke(1,Color.parseColor("#282828"));
                    }else {
                        rectBg.setStroke(0,Color.BLUE);
                    }
                }
                // The background is set on every bind because recycled views still carry the
                // previous row's drawable.
                dataBinding.rectV.setBackground(rectBg);
            }


        }
    }
}
