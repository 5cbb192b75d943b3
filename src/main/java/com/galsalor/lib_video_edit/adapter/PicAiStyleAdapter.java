/*
 * Displays a row of named style options and highlights at most one of them with a selected
 * background and the primary text color. The selection is kept as an index. setList resets it to
 * the first item, the two-argument setList moves it to the item with a matching id, and a click
 * moves it before telling the listener. Clicking the row that is already selected does nothing and
 * sends no callback. Selection changes rebind only the old and new rows instead of the whole list.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.PicAiOptions;
import com.galsalor.lib_video_edit.databinding.ItemPicAiStyleBinding;

import java.util.ArrayList;
import java.util.List;

public class PicAiStyleAdapter extends RecyclerView.Adapter<PicAiStyleAdapter.ViewHolder> {

    private final Context mContext;
    private final List<PicAiOptions.OptionItem> mList = new ArrayList<>();
    private OnStyleClickListener mListener;
    /**
     * This is an index into mList, not an id. It stays 0 even when the list is empty, which is why
     * getSelectedItem checks the bounds before reading.
     */
    private int mSelectedPosition = 0; // 默认选中第一个

    public interface OnStyleClickListener {
        void onStyleClick(int position, PicAiOptions.OptionItem item);
    }

    public PicAiStyleAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<PicAiOptions.OptionItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // The old index is dropped because an index from the previous list does not point to the
        // same item in the new one.
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setList(List<PicAiOptions.OptionItem> list, String selectedId) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSelectedPosition = 0;
        // Falls back to index 0 when selectedId is null or no id matches, and the first match wins
        // if ids repeat. For example, ids [a, b, c] with "b" give 1, and with "z" give 0.
        if (selectedId != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (selectedId.equals(mList.get(i).getId())) {
                    mSelectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored and the current selection is kept. For valid
        // positions only the old and new rows are rebound; if the two are equal, the same row is
        // notified twice.
        if (position >= 0 && position < mList.size()) {
            int oldPosition = mSelectedPosition;
            mSelectedPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(mSelectedPosition);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Returns null when the list is empty, so callers must handle null.
     */
    public PicAiOptions.OptionItem getSelectedItem() {
        if (mSelectedPosition >= 0 && mSelectedPosition < mList.size()) {
            return mList.get(mSelectedPosition);
        }
        return null;
    }

    public void setOnStyleClickListener(OnStyleClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPicAiStyleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_pic_ai_style,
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
        private final ItemPicAiStyleBinding binding;

        ViewHolder(ItemPicAiStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PicAiOptions.OptionItem item, int position) {
            binding.tvName.setText(item.getName());
            // A row's look depends only on comparing its bound position with the stored index.
            boolean selected = mSelectedPosition == position;

            binding.tvName.setBackgroundResource(selected
                    ? R.drawable.bg_pic_ai_style_selected
                    : R.drawable.bg_pic_ai_style_unselected);
            binding.tvName.setTextColor(ContextCompat.getColor(mContext,
                    selected ? R.color.colorPrimary : R.color.night_33));

            binding.getRoot().setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ViewHolder.class);
                // Clicking the selected row returns early but still calls onClickEventEnd, so
                // every enter call stays paired with an end call.
                if (mSelectedPosition == position) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The selection is updated before the listener runs, so getSelectedPosition
                // already returns the new index inside onStyleClick.
                setSelectedPosition(position);
                if (mListener != null) {
                    mListener.onStyleClick(position, item);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
}
