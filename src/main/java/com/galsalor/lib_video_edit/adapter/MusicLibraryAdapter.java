/*
 * A RecyclerView adapter listing SelectAudioBean tracks with title, formatted duration, performer,
 * a check circle and a play or pause glyph. Selection is a set of positions into the adapter's own
 * list, and one playing position is tracked, with -1 meaning none. setList clears both, because
 * old indexes no longer point at the same tracks. Row taps and play taps only notify the
 * OnItemActionListener; the caller changes state through toggleSelect and setPlayingPosition.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemMusicLibraryBinding;
import com.frank.ffmpeg.bean.SelectAudioBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicLibraryAdapter extends RecyclerView.Adapter<MusicLibraryAdapter.ViewHolder> {

    private final List<SelectAudioBean> mList = new ArrayList<>();
    /**
     * Indexes into mList, so they are only meaningful for the current list.
     */
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private int mPlayingPosition = -1;
    private final Context mContext;
    private OnItemActionListener mListener;

    public MusicLibraryAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<SelectAudioBean> list) {
        mList.clear();
        mSelectedPositions.clear();
        mPlayingPosition = -1;
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection by matching track URLs. Items that are null or have a null URL are
     * never selected, and two tracks sharing a URL are both selected.
     */
    public void setSelectedUrls(Set<String> selectedUrls) {
        mSelectedPositions.clear();
        if (selectedUrls == null || selectedUrls.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            SelectAudioBean item = mList.get(i);
            if (item != null && item.getUrl() != null && selectedUrls.contains(item.getUrl())) {
                mSelectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal set, so changes made by the caller change the adapter's selection
     * directly.
     */
    public Set<Integer> getSelectedPositions() {
        return mSelectedPositions;
    }

    /**
     * Replaces the selection with the given positions; null leaves nothing selected.
     */
    public void setSelectedPositions(Set<Integer> selected) {
        mSelectedPositions.clear();
        if (selected != null && selected != mSelectedPositions) {
            mSelectedPositions.addAll(selected);
        }
        notifyDataSetChanged();
    }

    public void toggleSelect(int position) {
        if (mSelectedPositions.contains(position)) {
            // Set only has remove(Object), so the int is boxed and removes that position value
            // rather than an element at an index.
            mSelectedPositions.remove(position);
        } else {
            mSelectedPositions.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * The order follows HashSet iteration, not list order, and positions outside the list are
     * skipped.
     */
    public List<SelectAudioBean> getSelectedList() {
        List<SelectAudioBean> result = new ArrayList<>();
        for (int pos : mSelectedPositions) {
            if (pos >= 0 && pos < mList.size()) {
                result.add(mList.get(pos));
            }
        }
        return result;
    }

    /**
     * Only one track shows as playing; -1 clears it. The full refresh resets the glyph on the
     * previously playing row.
     */
    public void setPlayingPosition(int position) {
        mPlayingPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMusicLibraryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_music_library, parent, false);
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

        private final ItemMusicLibraryBinding binding;

        ViewHolder(ItemMusicLibraryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(SelectAudioBean bean, int position) {
            binding.tvMusicName.setText(bean.getTitle() != null ? bean.getTitle() : "");
            Integer dur = bean.getDuration();
            // A null duration is shown as 0:00.
            int seconds = dur != null ? dur : 0;
            binding.tvMusicTime.setText(formatDuration(seconds));
            // A missing performer is shown as "-".
            binding.tvMusicPerformer.setText(bean.getAuthor() != null ? bean.getAuthor() : "-");

            boolean selected = mSelectedPositions.contains(position);
            binding.vCheckCircle.setBackgroundResource(selected ? R.drawable.bg_circle_check_selected : R.drawable.bg_circle_check_normal);
            binding.tvCheckMark.setVisibility(selected ? View.VISIBLE : View.GONE);

            boolean isPlaying = mPlayingPosition == position;
            // The playing row shows a pause glyph and every other row shows a play glyph.
            binding.tvMusicPlay.setText(isPlaying ? "❚❚" : "▶");

            // Both the row and its play button report the bind-time position and bean without
            // changing the adapter's state.
            binding.getRoot().setOnClickListener(v -> {
                if (mListener != null) mListener.onToggleSelect(position, bean);
            });
            binding.tvMusicPlay.setOnClickListener(v -> {
                if (mListener != null) mListener.onPlayClick(position, bean);
            });
        }
    }

    /**
     * Whole minutes, then seconds padded to two digits. For example, 125 gives m=2, s=5, "2:05".
     * Minutes are not wrapped into hours, so 3700 gives "61:40".
     */
    public static String formatDuration(int seconds) {
        int m = seconds / 60;
        int s = seconds % 60;
        return m + ":" + (s < 10 ? "0" + s : String.valueOf(s));
    }

    /**
     * A row tap maps to onToggleSelect and a play-button tap to onPlayClick.
     */
    public interface OnItemActionListener {
        void onToggleSelect(int position, SelectAudioBean bean);
        void onPlayClick(int position, SelectAudioBean bean);
    }
}
