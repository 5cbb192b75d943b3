/*
 * Binds a list of ItemBean rows to item_voice views, each showing a name and a selected or
 * unselected checkbox image taken from a VoiceBean payload. onCreateViewHolder inflates the data
 * binding and wraps it in a VoiceViewHolder, and onInitView casts the base holder back and hands
 * it the context, item and position.
 */
package com.netease.nim.yunduo.ui.digital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemVoiceBinding;

public class VoiceListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public VoiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, int position) {
        // The cast holds because onCreateViewHolder returns a VoiceViewHolder for every view type.
        VoiceViewHolder voiceViewHolder = (VoiceViewHolder) viewHolder;
        voiceViewHolder.init(mContext, itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemVoiceBinding itemVoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_voice, viewGroup, false);
        return new VoiceViewHolder(itemVoiceBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's item_type becomes the view type, but every type inflates the same layout.
        return getItem(position).getItem_type();
    }

    class VoiceViewHolder extends BaseViewHolder<ItemVoiceBinding>{

        private VoiceBean voiceBean;

        public VoiceViewHolder(ItemVoiceBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context,ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof VoiceBean) {
                // The field is only replaced when the payload is a VoiceBean; otherwise this
                // holder redraws the bean from its last bind, and the return below only fires if
                // none has ever been bound.
                this.voiceBean = (VoiceBean) itemBean.getObject();
            }

            if (voiceBean == null) {
                return;
            }


            if (voiceBean.isSelect()) {
                dataBinding.ivCheckbox.setImageResource(R.mipmap.voice_selected);
            } else {
                dataBinding.ivCheckbox.setImageResource(R.mipmap.voice_not_selected);
            }
            dataBinding.tvName.setText(voiceBean.getName());
        }
    }
}
