/*
 * Lists transition choices, each with a name and a thumbnail, and puts a check icon on the entry
 * whose uuid equals the stored selected uuid. Because the mark is keyed by uuid rather than by
 * position, it stays on the right entry after setList reorders the items, as long as that uuid is
 * still in the list. The selection changes only through setSelectedUuid, which redraws every row.
 * A click just forwards the bound position and bean to the listener, which decides whether to call
 * setSelectedUuid.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemTransitionSelectBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

import java.util.ArrayList;
import java.util.List;

public class TransitionSelectAdapter extends RecyclerView.Adapter<TransitionSelectAdapter.ViewHolder> {

    private final Context mContext;
    private final List<VideoBgBean> mList = new ArrayList<>();
    /**
     * An empty string means nothing is selected; setSelectedUuid maps null to "" so the equals
     * call in bind is never made on null.
     */
    private String mSelectedUuid = "";
    private OnTransitionClickListener mListener;

    public interface OnTransitionClickListener {
        void onTransitionClick(int position, VideoBgBean bean);
    }

    public TransitionSelectAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<VideoBgBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedUuid(String uuid) {
        mSelectedUuid = uuid != null ? uuid : "";
        notifyDataSetChanged();
    }

    public void setOnTransitionClickListener(OnTransitionClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransitionSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_transition_select,
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTransitionSelectBinding binding;

        ViewHolder(ItemTransitionSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VideoBgBean bean, int position) {
            binding.tvName.setText(bean.getFileName());

            // The thumbnail comes from url first and from imageUrl only when url is null or empty.
            // If both are empty, the image is cleared so a recycled row shows no stale picture.
            String imageUrl = bean.getUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = bean.getImageUrl();
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageUtils.setRoundCorner6Image(mContext, imageUrl, binding.ivImage);
            } else {
                binding.ivImage.setImageDrawable(null);
            }

            // A bean whose uuid is null or empty is never marked, because the selection must be
            // non-empty and String.equals returns false for null. Duplicate uuids would mark every
            // matching row.
            boolean selected = !TextUtils.isEmpty(mSelectedUuid) && mSelectedUuid.equals(bean.getUuid());
            binding.ivSelect.setVisibility(selected ? View.VISIBLE : View.GONE);

            // The listener receives the position captured at bind time, and no selection state
            // changes here.
            binding.getRoot().setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ViewHolder.class);
                if (mListener != null) {
                    mListener.onTransitionClick(position, bean);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
}
