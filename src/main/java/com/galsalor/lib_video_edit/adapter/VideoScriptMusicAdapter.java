/*
 * Shows background music entries in a RecyclerView, backed by the adapter's own list that setList
 * refills. In edit mode each row shows move up, move down, edit and delete controls. Their clicks
 * only go to an OnMusicActionListener; the adapter never reorders or removes items itself, so the
 * listener's owner has to change the data, for example through setList, for rows to update.
 * formatDuration shows durations as minutes and zero-padded seconds.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptMusicBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoScriptMusicAdapter extends RecyclerView.Adapter<VideoScriptMusicAdapter.ViewHolder> {

    /**
     * setList clears and refills this list, and getList hands out the same list, so edits made
     * through it reach the adapter but still need a notify call.
     */
    private final List<AiVideoScriptBean.BgMusicBean> mList = new ArrayList<>();
    private final Context mContext;
    private boolean isEditMode = false;
    private OnMusicActionListener mListener;

    public interface OnMusicActionListener {
        void onMoveUp(int position);
        void onMoveDown(int position);
        void onEdit(int position, AiVideoScriptBean.BgMusicBean item);
        void onDelete(int position);
    }

    public VideoScriptMusicAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list just empties the adapter.
     */
    public void setList(List<AiVideoScriptBean.BgMusicBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<AiVideoScriptBean.BgMusicBean> getList() {
        return mList;
    }

    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        // Rebinds every row so the action controls appear or hide.
        notifyDataSetChanged();
    }

    public void setOnMusicActionListener(OnMusicActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemVideoScriptMusicBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_video_script_music, parent, false);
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
        private final ItemVideoScriptMusicBinding binding;

        ViewHolder(ItemVideoScriptMusicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AiVideoScriptBean.BgMusicBean item, int position) {
            // Title
            binding.tvMusicTitle.setText(item.getTitle());

            // Duration
            String durationText = formatDuration(item.getDuration());
            binding.tvMusicDuration.setText(durationText);

            // Edit mode controls
            boolean canOperate = isEditMode;
            // Outside edit mode the whole action row is hidden and no listeners are set here.
            binding.llMusicActions.setVisibility(canOperate ? View.VISIBLE : View.GONE);

            if (canOperate) {
                int musicCount = mList.size();
                // Move buttons appear only when there are two or more tracks; at the ends they are
                // dimmed to 0.4 alpha, e.g. with 3 tracks row 0 dims up and row 2 dims down.
                boolean showMoveBtns = musicCount > 1;

                binding.tvMoveUp.setVisibility(showMoveBtns ? View.VISIBLE : View.GONE);
                binding.tvMoveDown.setVisibility(showMoveBtns ? View.VISIBLE : View.GONE);
                binding.tvMoveUp.setAlpha(position == 0 ? 0.4f : 1f);
                binding.tvMoveDown.setAlpha(position == musicCount - 1 ? 0.4f : 1f);

                binding.tvMoveUp.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ViewHolder.class);
                    // The same end checks guard the clicks, so a dimmed button does nothing.
                    if (position > 0 && mListener != null) mListener.onMoveUp(position);
                    MethodInfo.onClickEventEnd();
                });
                binding.tvMoveDown.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ViewHolder.class);
                    // The list size is read at click time, not taken from the bind.
                    if (position < mList.size() - 1 && mListener != null) mListener.onMoveDown(position);
                    MethodInfo.onClickEventEnd();
                });
                binding.tvMusicEdit.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ViewHolder.class);
                    if (mListener != null) mListener.onEdit(position, item);
                    MethodInfo.onClickEventEnd();
                });
                binding.tvMusicDelete.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ViewHolder.class);
                    if (mListener != null) mListener.onDelete(position);
                    MethodInfo.onClickEventEnd();
                });
            }
        }
    }

    /**
     * Example: 125 gives 2 minutes and 5 seconds, printed "2:05"; 600 prints "10:00". Minutes are
     * neither padded nor rolled into hours.
     */
    public static String formatDuration(int seconds) {
        int mins = seconds / 60;
        int secs = seconds % 60;
        return mins + ":" + (secs < 10 ? "0" + secs : String.valueOf(secs));
    }
}
