/*
 * Draws a strip of transition markers for a timeline, one per ItemBean whose object is a
 * VideoFrameBean. Each marker shows one of four icons, chosen by whether the frame carries a
 * transition of type "transition" and whether its position equals the selected index. A left
 * margin equal to the frame's start value places the marker. It is hidden on the last item or when
 * the frame's lang is "gone". Clicks go to the listener inherited from BaseRecyclerAdapter, and
 * the selected index changes only through setSetSelector.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemVideoTrBinding;
import com.cyleto.video.timeline.bean.VideoFrameBean;

public class TransitionTopAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * This is the position of the highlighted marker; -1 is the starting value and matches no row.
     */
    private int setSelector=-1;
    public TransitionTopAdapter(Context context) {
        super(context);
    }


    public void setSetSelector(int setSelector) {
        // When the index is unchanged nothing happens. Otherwise the old and new rows are rebound
        // so only their icons switch; for example, going from 2 to 5 notifies rows 2 and 5.
        if(setSelector!=this.setSelector) {
            int oldSelector = this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(oldSelector);
            notifyItemChanged(this.setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean bean, int position) {
            // Only view type 1 is bound, and rows of any other type are left as created.
            switch (getItemViewType(position)) {
                case 1:
                    ItemBorderViewHolder itemBorderViewHolder = (ItemBorderViewHolder) baseRecyclerViewHolder;
                    itemBorderViewHolder.init(bean, position);

                    break;
                default:
                    break;
            }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own item_type picks its view type, so items must use 1 to get a marker
        // holder from onCreateViewHolder.
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // For any type other than 1 this stays null and is returned as is.
        BaseRecyclerViewHolder baseRecyclerViewHolder = null;
            switch (viewType) {
                case 1:
                    ItemVideoTrBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_tr, parent, false);
                    baseRecyclerViewHolder = new ItemBorderViewHolder(binding);
                    break;

                default:
                    break;

        }
        return baseRecyclerViewHolder;
    }

    class ItemBorderViewHolder extends BaseRecyclerViewHolder<ItemVideoTrBinding> {

        public ItemBorderViewHolder(ItemVideoTrBinding binding) {
            super(binding);
        }

        public void init(ItemBean bean, final int position) {
           final VideoFrameBean videoFrameBean = (VideoFrameBean) bean.getObject();
            // A frame counts as having a transition only if its transition text is non-empty and
            // its type equals "transition". A null frame or any other type gets the empty-marker
            // icons, in selected or unselected form.
            if (videoFrameBean != null && !TextUtils.isEmpty(videoFrameBean.getTransition()) && !TextUtils.isEmpty(videoFrameBean.getType()) && videoFrameBean.getType().equals("transition")) {
                if(position==setSelector){
                    dataBinding.img.setImageResource(R.mipmap.ic_video_tr_have);
                }else{
                    dataBinding.img.setImageResource(R.mipmap.ic_video_tr_have_unselect);
                }
            } else {
                if (position == setSelector) {
                    dataBinding.img.setImageResource(R.mipmap.ic_video_tr_select);
                } else {
                    dataBinding.img.setImageResource(R.mipmap.ic_video_tr_unselect);
                }
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dataBinding.item.getLayoutParams();
            // The frame's start value, cast to int, becomes the margin in pixels. For example, a
            // start of 120 places the marker 120 px from the row's left edge.
            layoutParams.leftMargin = (int) videoFrameBean.getStartMs();
            dataBinding.item.setLayoutParams(layoutParams);
            // The last item never shows a marker, whatever its lang is; with 5 items, position 4
            // is hidden. The final branch sets VISIBLE explicitly so that a recycled view that was
            // hidden shows again.
            if(position== (getItemCount()-1)){
                dataBinding.item.setVisibility(View.GONE);
            }else if(!TextUtils.isEmpty(videoFrameBean.getLang()) && videoFrameBean.getLang().equals("gone")){
                dataBinding.item.setVisibility(View.GONE);
            }else {
                dataBinding.item.setVisibility(View.VISIBLE);
            }

            // Passes a null view, the position captured at bind time, 0 and the frame bean to the
            // shared listener, and leaves setSelector unchanged.
            dataBinding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, TransitionTopAdapter.class);
                    Log.w("ftx", "position = " + position);
                    if (mOnItemViewClickListener != null) {

                        mOnItemViewClickListener.onItemViewClick(null, position, 0, videoFrameBean);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
