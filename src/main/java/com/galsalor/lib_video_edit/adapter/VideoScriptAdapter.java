/*
 * Shows a vertical list of script lines, one row per line, where each row holds an editable text
 * field, a duration, a horizontal list of materials and, for every row but the last, a transition
 * header with a horizontal transition list. The host sets data through setList and
 * setTransitionList, toggles setEditMode and registers one OnItemActionListener, and each of these
 * setters rebinds every row. Each row owns two inner VideoScriptItemAdapter instances whose
 * callbacks are turned into outer callbacks that carry the row position. Edited text reaches the
 * data either through onTextChanged when a field loses focus or through syncTextToData.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.bean.VideoScriptAiListBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptLineBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

import java.util.ArrayList;
import java.util.List;

public class VideoScriptAdapter extends RecyclerView.Adapter<VideoScriptAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so getList and syncTextToData work on the same
     * instance the host passed in.
     */
    private List<AiVideoScriptBean.LineBean> mList = new ArrayList<>();
    /**
     * Every non-last row shows this same transition list; it is rewrapped on each bind.
     */
    private List<VideoBgBean> mTransitionList = new ArrayList<>();
    private Context mContext;
    /**
     * Drives the outer binding, the text field state and both inner adapters; changing it rebinds
     * all rows.
     */
    private boolean isEditMode = false;
    private OnItemActionListener mListener;

    // 定义回调接口
    public interface OnItemActionListener {
        /**
         * Position is read from the holder when the event fires, so it is the row's current
         * adapter position.
         */
        void onTextChanged(int position, String text);

        /**
         * materialIndex has the edit-mode header entry already subtracted, so it indexes the
         * line's own resource list.
         */
        void onMaterialClick(int position, int materialIndex, AiVideoScriptBean.LineResourceBean data);

        void onMaterialSelectClick(int position, int materialIndex, AiVideoScriptBean.LineResourceBean data);

        void onMaterialAddClick(int position);

        /**
         * transitionIndex is the raw inner position, since the transition list has no header
         * entry.
         */
        void onTransitionClick(int position, int transitionIndex, VideoBgBean data);

        void onTransitionHeaderClick(int position);
    }

    public VideoScriptAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<AiVideoScriptBean.LineBean> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<AiVideoScriptBean.LineBean> getList() {
        return mList;
    }

    /**
     * Copies the text of each row that currently has a holder into its item's old text; rows with
     * no holder at that moment keep their previous value. It writes to the data only and does not
     * call any notify method.
     */
    public void syncTextToData(RecyclerView rv) {
        for (int i = 0; i < mList.size(); i++) {
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh instanceof ViewHolder) {
                String text = ((ViewHolder) vh).binding.etText.getText().toString();
                mList.get(i).setOldText(text);
            }
        }
    }

    public void setTransitionList(List<VideoBgBean> list) {
        this.mTransitionList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * One pool shared by the transition lists of all rows, so transition item views can be reused
     * between rows; the material lists do not share it.
     */
    private final RecyclerView.RecycledViewPool mTransitionPool = new RecyclerView.RecycledViewPool();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoScriptLineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_video_script_line,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AiVideoScriptBean.LineBean item = mList.get(position);

        // 设置标签
        String label = (position == 0) ? "钩子：" : "字幕" + position + "：";
        holder.binding.setLabel(label);
        holder.binding.setIsEditMode(isEditMode);
        // Applies the bound label and edit mode now, before the direct view changes that follow in
        // this same bind.
        holder.binding.executePendingBindings();

        // 1. 初始化并清除焦点监听器（防止复用导致的状态错乱）
        holder.binding.etText.setOnFocusChangeListener(null);
        holder.binding.etText.setText(item.getOldText());

        // 2. 设置输入框样式和焦点监听
        if (isEditMode) {
            holder.binding.etText.setBackgroundResource(R.drawable.bg_edit_gray);
            holder.binding.etText.setEnabled(true);
            // Only the start padding changes, 8dp in edit mode and 0 otherwise; top and bottom are
            // kept.
            holder.binding.etText.setPadding(DensityUtil.dip2px(mContext, 8), holder.binding.etText.getPaddingTop(), holder.binding.etText.getPaddingEnd(), holder.binding.etText.getPaddingBottom());

            holder.binding.etText.setOnFocusChangeListener((v, hasFocus) -> {
                // 当失去焦点（且处于编辑模式）时，同步数据
                if (!hasFocus && mListener != null) {
                    // Reads the position when focus leaves, not the one captured at bind, and
                    // drops the event if the holder is no longer in the adapter.
                    int currentPos = holder.getBindingAdapterPosition();
                    if (currentPos != RecyclerView.NO_POSITION) {
                        mListener.onTextChanged(currentPos, holder.binding.etText.getText().toString());
                    }
                }
            });
        } else {
            holder.binding.etText.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            holder.binding.etText.setEnabled(false);
            holder.binding.etText.setPadding(0, holder.binding.etText.getPaddingTop(), holder.binding.etText.getPaddingEnd(), holder.binding.etText.getPaddingBottom());
            holder.binding.etText.setOnFocusChangeListener(null);
        }

        // Example: a length of 3.0 shows as "3s" and 2.5 shows as "2.5s".
        String displayLen = formatDuration(String.valueOf(item.getTimeLength()));
        holder.binding.tvTimeLength.setText(displayLen + "s");

        // 配置内部 RecyclerView
        holder.materialAdapter.setEditMode(isEditMode);
        // Images win whenever they are non-null, even if empty; resources are used only when
        // images is null.
        List<AiVideoScriptBean.LineResourceBean> items = item.getImages();
        if (items == null) items = item.getResources();
        
        List<ItemBean> displayList = new ArrayList<>();
        if (isEditMode) {
            // The leading entry with null data is the edit-mode header, which shifts every
            // material's inner index up by one.
            displayList.add(new ItemBean(7002, null));
        }
        if (items != null) {
            for (AiVideoScriptBean.LineResourceBean res : items) {
                displayList.add(new ItemBean(7002, res));
            }
        }
        holder.materialAdapter.setList(displayList);

        // 3. 配置转场信息
        boolean isLast = (position == mList.size() - 1);

        if (isLast) {
            // 最后一条不显示转场 Header 也不显示转场列表
            holder.binding.llTransitionInfo.setVisibility(View.GONE);
            holder.binding.rvTransition.setVisibility(View.GONE);
            // Clears the inner adapter so a recycled holder does not keep a previous row's
            // transitions.
            holder.transitionAdapter.setList(new ArrayList<>());
        } else {
            // 显示转场 Header 和 转场列表
            holder.binding.llTransitionInfo.setVisibility(View.VISIBLE);
            holder.binding.rvTransition.setVisibility(View.VISIBLE);

            // Name and duration appear only when the row has a non-empty transition id.
            boolean hasTransition = !TextUtils.isEmpty(item.getTransitionId());

            // 1. Header 显示与作用
            holder.binding.tvTransitionName.setVisibility(hasTransition ? View.VISIBLE : View.GONE);
            holder.binding.tvTransitionDuration.setVisibility(hasTransition ? View.VISIBLE : View.GONE);
            if (hasTransition) {
                holder.binding.tvTransitionName.setText(item.getTransitionName());
                // An empty duration shows as an empty string with no "s" suffix.
                holder.binding.tvTransitionDuration.setText(TextUtils.isEmpty(item.getTransitionDuration()) ? "" : formatDuration(item.getTransitionDuration()) + "s");
            }
            // 箭头仅在编辑模式下显示
            holder.binding.ivArrow.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

            // 点击事件仅在编辑模式生效
            if (isEditMode) {
                // The header click is bracketed by the MethodInfo enter and end calls, and the
                // position is read at click time.
                holder.binding.llTransitionInfo.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, VideoScriptAdapter.class);
                    if (mListener != null) {
                        int currentPos = holder.getBindingAdapterPosition();
                        if (currentPos != RecyclerView.NO_POSITION) {
                            mListener.onTransitionHeaderClick(currentPos);
                        }
                    }
                    MethodInfo.onClickEventEnd();
                });
            } else {
                // Removes a listener left on a recycled holder by an earlier edit-mode bind.
                holder.binding.llTransitionInfo.setOnClickListener(null);
            }

            // 2. 转场列表配置
            holder.transitionAdapter.setEditMode(isEditMode); // 启用转场项的编辑模式
            // Passes the row's transition id to the inner adapter as its selected uuid.
            holder.transitionAdapter.setSelectedUuid(item.getTransitionId());

            // 使用视频转场列表数据
            List<ItemBean> transitions = new ArrayList<>(mTransitionList.size());
            for(VideoBgBean bg : mTransitionList) {
                transitions.add(new ItemBean(7003, bg));
            }
            holder.transitionAdapter.setList(transitions);
        }

        // 分割线仅在第一条显示
        holder.binding.viewDividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Both dividers follow the same rule, so they are visible together only on row 0.
        holder.binding.viewDividerBottom.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each holder builds its two inner lists and their adapters once; binds only replace their
     * data and edit mode.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoScriptLineBinding binding;
        VideoScriptItemAdapter materialAdapter;
        VideoScriptItemAdapter transitionAdapter;

        ViewHolder(ItemVideoScriptLineBinding b) {
            super(b.getRoot());
            this.binding = b;

            // 配置素材 RecyclerView
            LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            b.rvMaterial.setLayoutManager(lm);
            // No item animator, so list swaps on each rebind show at once without change
            // animations.
            b.rvMaterial.setItemAnimator(null);
            b.rvMaterial.setHasFixedSize(true);
            materialAdapter = new VideoScriptItemAdapter(mContext);
            b.rvMaterial.setAdapter(materialAdapter);

            materialAdapter.setOnItemActionListener(new VideoScriptItemAdapter.OnItemActionListener() {
                @Override
                public void onMaterialClick(int position, AiVideoScriptBean.LineResourceBean data) {
                    // Callbacks are dropped when no outer listener is set or the row has left the
                    // adapter.
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // 修正回调位置：如果是编辑模式，内部 adapter 包含一个 header，所以 position 需要减 1
                        int realPos = position;
                        // Example: in edit mode, tapping inner position 3 reports material index
                        // 2, because position 0 is the header.
                        if (materialAdapter.isEditMode()) {
                            realPos = position - 1;
                        }
                        mListener.onMaterialClick(getAdapterPosition(), realPos, data);
                    }
                }

                @Override
                public void onMaterialSelectClick(int position, AiVideoScriptBean.LineResourceBean data) {
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // 同上，修正点击选择时的索引
                        int realPos = position;
                        if (materialAdapter.isEditMode()) {
                            realPos = position - 1;
                        }
                        mListener.onMaterialSelectClick(getAdapterPosition(), realPos, data);
                    }
                }

                @Override
                public void onMaterialAddClick() {
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onMaterialAddClick(getAdapterPosition());
                    }
                }

                // Material rows never forward transition or AI tab events; these are left empty.
                @Override
                public void onTransitionClick(int position, VideoBgBean data) {
                }

                @Override
                public void onAiTabClick(int position, VideoScriptAiListBean data) {
                }
            });

            // 配置转场列表
            LinearLayoutManager transLm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            b.rvTransition.setLayoutManager(transLm);
            b.rvTransition.setItemAnimator(null);
            b.rvTransition.setHasFixedSize(true);
            // Must be set before the adapter so all rows draw from the shared pool.
            b.rvTransition.setRecycledViewPool(mTransitionPool);
            transitionAdapter = new VideoScriptItemAdapter(mContext);
            b.rvTransition.setAdapter(transitionAdapter);

            transitionAdapter.setOnItemActionListener(new VideoScriptItemAdapter.OnItemActionListener() {
                @Override
                public void onTransitionClick(int position, VideoBgBean data) {
                    // Forwards the inner position unchanged, since this list has no header offset.
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onTransitionClick(getAdapterPosition(), position, data);
                    }
                }

                // The transition list forwards only transition clicks; the other callbacks are
                // ignored.
                @Override
                public void onMaterialClick(int position, AiVideoScriptBean.LineResourceBean data) {
                }

                @Override
                public void onMaterialSelectClick(int position, AiVideoScriptBean.LineResourceBean data) {
                }

                @Override
                public void onMaterialAddClick() {
                }

                @Override
                public void onAiTabClick(int position, VideoScriptAiListBean data) {
                }
            });
        }
    }

    /**
     * Drops a zero fraction from a numeric string: "3.0" becomes "3" and "2.5" stays "2.5". Null
     * or empty input is returned as is, and text that does not parse as a double is returned
     * unchanged.
     */
    private String formatDuration(String duration) {
        if (TextUtils.isEmpty(duration)) return duration;
        try {
            double d = Double.parseDouble(duration);
            // True only when the value has no fractional part, so the long form loses nothing.
            if (d == (long) d) {
                return String.valueOf((long) d);
            } else {
                return String.valueOf(d);
            }
        } catch (NumberFormatException e) {
            return duration;
        }
    }

    /**
     * May be set or replaced at any time, since every callback reads this field when the event
     * fires; while it is null, events are dropped.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mListener = listener;
    }
}
