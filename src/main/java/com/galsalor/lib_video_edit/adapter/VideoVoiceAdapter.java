/*
 * Lists voices as two row kinds, system voices and personal voices, chosen by each ItemBean's
 * item_type. onCreateViewHolder inflates the matching layout, and onInitView casts the holder and
 * binds it. System rows show a single selection held in setSelector, changed through
 * setSetSelector, which rebinds only the affected rows. Personal rows report their delete and test
 * taps to the adapter's item-view listener and keep no selection state.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.VoiceListBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoVoicePersonalBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoVoiceSystemBinding;

public class VideoVoiceAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * -1 means no voice is selected at start, so no system row shows as chosen until
     * setSetSelector is called.
     */
    private int setSelector = -1;

    /**
     * Rebinds only the old and new selected rows, so their icons swap. Passing the current value
     * does nothing.
     */
    public void setSetSelector(int setSelector) {
        if (setSelector != this.setSelector) {
            int temp = this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(temp);
            notifyItemChanged(setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    public VideoVoiceAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean bean, int position) {
        // Type 1 maps to the system holder and type 2 to the personal holder, matching
        // onCreateViewHolder. Type -1 uses the base EmptyViewHolder, and any other type is not
        // bound here.
        if (getItemViewType(position) == 1) {
            ItemSystemViewHolder systemViewHolder = (ItemSystemViewHolder) viewHolder;
            systemViewHolder.init(bean, position);
        } else if (getItemViewType(position) == 2) {
            ItemPersonalViewHolder personalViewHolder = (ItemPersonalViewHolder) viewHolder;
            personalViewHolder.init(bean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) viewHolder).initView(bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder baseRecyclerViewHolder;
        LayoutInflater from = LayoutInflater.from(mContext);
        // Any type other than 1 or 2 falls back to the base adapter's holder.
        switch (viewType) {
            case 1:
                ItemVideoVoiceSystemBinding itemVideoVoiceSystemBinding = DataBindingUtil.inflate(from, R.layout.item_video_voice_system, parent, false);
                baseRecyclerViewHolder = new ItemSystemViewHolder(itemVideoVoiceSystemBinding);
                break;
            case 2:
                ItemVideoVoicePersonalBinding itemVideoVoicePersonalBinding = DataBindingUtil.inflate(from, R.layout.item_video_voice_personal, parent, false);
                baseRecyclerViewHolder = new ItemPersonalViewHolder(itemVideoVoicePersonalBinding);
                break;
            default:
                baseRecyclerViewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return baseRecyclerViewHolder;
    }

    class ItemSystemViewHolder extends BaseRecyclerViewHolder<ItemVideoVoiceSystemBinding> {

        public ItemSystemViewHolder(ItemVideoVoiceSystemBinding mDataBinding) {
            super(mDataBinding);
        }

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            if (object instanceof VoiceListBean) {
                VoiceListBean bean_ = (VoiceListBean) object;
                dataBinding.statusText.setText(bean_.getName());
                // The selected row shows the chosen and pause icons; all others show the unchosen
                // and play icons. Both branches set both images, so a recycled holder is always
                // reset.
                if (position == setSelector) {
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
                    dataBinding.play.setImageResource(R.mipmap.ic_video_voice_pause);
                } else {
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
                    dataBinding.play.setImageResource(R.mipmap.ic_video_voice_play);
                }
            }
        }
    }

    class ItemPersonalViewHolder extends BaseRecyclerViewHolder<ItemVideoVoicePersonalBinding> {

        public ItemPersonalViewHolder(ItemVideoVoicePersonalBinding mDataBinding) {
            super(mDataBinding);
        }

        public void init(ItemBean bean, int position) {
            Object object = bean.getObject();
            if (object instanceof VoiceListBean) {
                VoiceListBean bean_ = (VoiceListBean) object;
                dataBinding.name.setText(bean_.getName());
                dataBinding.statusText.setText(bean_.getStatusText());
                // The listeners are replaced on every bind and capture this bind's position and
                // bean. Delete reports action 0 and test reports action 1, both with a null
                // holder, so the receiver must tell them apart by the action value. The MethodInfo
                // enter and end calls bracket each click.
                dataBinding.delete.setOnClickListener((v) -> {
                    MethodInfo.onClickEventEnter(v, ItemPersonalViewHolder.class);
                    if (mOnItemViewClickListener != null)
                        mOnItemViewClickListener.onItemViewClick(null, position, 0, bean_);
                    MethodInfo.onClickEventEnd();
                });
                dataBinding.test.setOnClickListener((v) -> {
                    MethodInfo.onClickEventEnter(v, ItemPersonalViewHolder.class);
                    if (mOnItemViewClickListener != null)
                        mOnItemViewClickListener.onItemViewClick(null, position, 1, bean_);
                    MethodInfo.onClickEventEnd();
                });
            }
        }
    }

}
