/*
 * Displays image results in a list and marks every entry whose url equals the selected url with a
 * check icon and a border. Items and selection are set from outside through setList and
 * setSelectedUrl, and each call redraws all rows. A row click does not move the mark itself; it
 * hands the bound position and bean to the listener, which has to call setSelectedUrl to change
 * what is marked.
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
import com.galsalor.lib_video_edit.databinding.ItemTuchongAiSelectBinding;
import com.frank.ffmpeg.bean.SelectAudioBean;

import java.util.ArrayList;
import java.util.List;

public class TuchongAiSelectAdapter extends RecyclerView.Adapter<TuchongAiSelectAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter keeps its own copy of the items; changing the list that was passed to setList
     * has no effect until setList is called again.
     */
    private final List<SelectAudioBean> mList = new ArrayList<>();
    /**
     * An empty string means no selection, and the field is never null since setSelectedUrl
     * replaces null with "".
     */
    private String mSelectedUrl = "";
    private OnPicClickListener mListener;

    public interface OnPicClickListener {
        void onPicClick(int position, SelectAudioBean bean);
    }

    public TuchongAiSelectAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<SelectAudioBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置选中的图片URL，外部传null或空表示取消选中
     */
    public void setSelectedUrl(String url) {
        mSelectedUrl = url != null ? url : "";
        // Every row is rebound because the row holding the previous mark is not tracked.
        notifyDataSetChanged();
    }

    public String getSelectedUrl() {
        return mSelectedUrl;
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTuchongAiSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_tuchong_ai_select,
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
        private final ItemTuchongAiSelectBinding binding;

        ViewHolder(ItemTuchongAiSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(SelectAudioBean bean, int position) {
            String url = bean.getUrl();

            if (!TextUtils.isEmpty(url)) {
                ImageUtils.setRoundCorner6Image(mContext, url, binding.ivImage);
            } else {
                // Clears the image when the url is empty so a reused view does not keep the
                // previous row's picture.
                binding.ivImage.setImageDrawable(null);
            }

            // Requiring a non-empty selection keeps beans with an empty url from appearing
            // selected when the selection is "".
            boolean selected = !TextUtils.isEmpty(mSelectedUrl) && mSelectedUrl.equals(url);

            binding.ivSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
            binding.vSelectBorder.setVisibility(selected ? View.VISIBLE : View.GONE);


            // The position passed on is the one this row was bound with; the handler does not
            // touch mSelectedUrl.
            binding.getRoot().setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ViewHolder.class);
                if (mListener != null) {
                    mListener.onPicClick(position, bean);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
}
