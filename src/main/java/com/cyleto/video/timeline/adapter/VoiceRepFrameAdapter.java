/*
 * Shows a list of voice names, one VoiceRepBean per row, as text inside each item view. Rows of
 * item type 0 are inflated from item_voice_rep_frame and bound through the inner holder. Before
 * display, names longer than two characters with an even length are split in half over two lines.
 * The adapter also tracks a selection index and redraws the old and new rows when it changes.
 */
package com.cyleto.video.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.cyleto.video.R;
import com.cyleto.video.databinding.ItemVoiceRepFrameBinding;
import com.cyleto.video.timeline.bean.VoiceRepBean;

public class VoiceRepFrameAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * -1 means no row is selected; the binding code below does not read this value.
     */
    private int selectPosition = -1;
    public VoiceRepFrameAdapter(Context context) {
        super(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Moving the selection from 1 to 4 refreshes rows 1 and 4; setting the same index again
     * triggers no refresh.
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
        // The row's own item_type chooses the path; only type 0 is bound.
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
                // Inflated without attaching to the parent, leaving that to RecyclerView.
                ItemVoiceRepFrameBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_voice_rep_frame, viewGroup, false);
                viewHolder = new ColorViewHolder(bind);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int i) {
        return getItem(i).getItem_type();
    }

    /**
     * Binds one VoiceRepBean into the rectV text view of the row.
     */
    class ColorViewHolder extends BaseViewHolder<ItemVoiceRepFrameBinding> {

        public ColorViewHolder(ItemVoiceRepFrameBinding colorFileBinding) {
            super(colorFileBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int i) {
            // Rows with a null item or another payload type are left as they were.
            if (itemBean == null || !(itemBean.getObject() instanceof VoiceRepBean)) {
                return;
            }
            VoiceRepBean voiceRepBean = (VoiceRepBean) itemBean.getObject();
            // split even-length names over two lines
            String content = voiceRepBean.getName();
            // Example: "ABCD" becomes "AB\nCD". "ABC" and two-character names stay unchanged. The
            // split result is written back into the bean, and its length is now odd (5), so later
            // rebinds of the same bean do not split it again.
            if (content.length() > 2){
                if (content.length() % 2 == 0) {
                    String s1 = content.substring(0,content.length()/2);
                    String s2 = content.substring(content.length()/2);
                    voiceRepBean.setName(s1+"\n"+s2);
                }
            }
            dataBinding.rectV.setText(voiceRepBean.getName());
        }
    }


}
