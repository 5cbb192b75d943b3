/*
 * A RecyclerView adapter showing VideoBgBean frames as rounded images in a list it owns. It marks
 * the one frame whose uuid equals the stored selection. Selection is kept by uuid rather than
 * position, so it stays correct when addAndSelect inserts a new frame at the top and shifts the
 * others down. Taps are passed to an OnFrameClickListener with the position and bean, while
 * changing the highlight is left to the caller through setSelectedUuid.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemLogoFrameSelectBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

import java.util.ArrayList;
import java.util.List;

public class LogoFrameSelectAdapter extends RecyclerView.Adapter<LogoFrameSelectAdapter.ViewHolder> {

    /**
     * setList copies the given references into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private final List<VideoBgBean> mList = new ArrayList<>();
    /**
     * An empty string means nothing is selected; null uuids are stored as "".
     */
    private String mSelectedUuid = "";
    private OnFrameClickListener mListener;
    private final Context mContext;

    public LogoFrameSelectAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<VideoBgBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Prepends the frame and selects it. Every existing position shifts by one, so the whole list
     * is refreshed.
     */
    public void addAndSelect(VideoBgBean item) {
        if (item == null) {
            return;
        }
        mList.add(0, item);
        mSelectedUuid = item.getUuid() != null ? item.getUuid() : "";
        notifyDataSetChanged();
    }

    public void setSelectedUuid(String uuid) {
        mSelectedUuid = uuid != null ? uuid : "";
        notifyDataSetChanged();
    }

    public String getSelectedUuid() {
        return mSelectedUuid;
    }

    public void setOnFrameClickListener(OnFrameClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLogoFrameSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_logo_frame_select, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLogoFrameSelectBinding binding;

        ViewHolder(ItemLogoFrameSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VideoBgBean bean, int position) {
            // The url field is used first, with imageUrl as the fallback; when both are empty the
            // image is cleared so a reused row does not show another frame.
            String url = bean.getUrl();
            if (TextUtils.isEmpty(url)) {
                url = bean.getImageUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                ImageUtils.setRoundCorner6Image(mContext, url, binding.ivImage);
            } else {
                binding.ivImage.setImageDrawable(null);
            }
            // An empty selection never matches, so a frame whose uuid is "" is not highlighted
            // when nothing is selected.
            boolean isSelected = !TextUtils.isEmpty(mSelectedUuid) && mSelectedUuid.equals(bean.getUuid());
            binding.ivSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            binding.vSelectBorder.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // The click reports the position captured when the row was bound.
            binding.getRoot().setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onFrameClick(position, bean);
                }
            });
        }
    }

    public interface OnFrameClickListener {
        void onFrameClick(int position, VideoBgBean bean);
    }
}
