/*
 * Lays out one work report as a single RecyclerView list: a header row with the report date and an
 * edit/save toggle, then one row per work point in the report's details, then an optional add row.
 * getItemCount and getItemViewType both derive the layout from the same model and showEdit values,
 * so position 0 is always the header, positions 1 to the detail count are points, and anything
 * after is the add row. The editable flag is shared by the header, which flips it, and the point
 * rows, whose clicks only reach the listener while it is set. Until setModel supplies data, only
 * the header and, with showEdit, the add row appear.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

public class WorkAllPointAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_ADD = 2;
    private Context context;
    /**
     * Fixed at construction; when false the header hides its toggle, point rows keep their
     * connector lines hidden and the add row is left out of the count.
     */
    private final boolean showEdit;
    /**
     * Toggled by the header click; while true the header shows the save label and point-row clicks
     * are forwarded to the listener.
     */
    private boolean editable = false;
    private WorkReportModel model;
    private OnItemClickListener listener;

    /**
     * @param showEdit 是否展示编辑按钮
     */
    public WorkAllPointAdapter(boolean showEdit) {
        this.showEdit = showEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the first parent so onBindViewHolder can load fallback strings from resources;
        // binding always follows creation, so it is set by then.
        if (context == null) {
            context = parent.getContext();
        }
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_child_header, parent, false));
            case TYPE_CONTENT:
                return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_child_content, parent, false));
            case TYPE_ADD:
                return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_child_add, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvDate.setText(model == null ? "" : model.date);
                headerViewHolder.tvStatus.setVisibility(showEdit ? View.VISIBLE : View.GONE);
                // Labels come from the language cache first; an empty result falls back to the
                // bundled string resource, so a missing translation still shows text.
                String edit = LocalCacheUtils.getLanguageKVSName("mall", "edit");
                String save = LocalCacheUtils.getLanguageKVSName("common", "common_save");
                headerViewHolder.tvStatus.setText(editable ? (TextUtils.isEmpty(save) ? context.getString(R.string.text_common_save) : save)
                        : (TextUtils.isEmpty(edit) ? context.getString(R.string.text_edit) : edit));
                break;
            case TYPE_CONTENT:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Content rows only exist when model and details are non-null, and positions 1..n
                // map to details index 0..n-1 because the header takes position 0.
                WorkReportModel.WorkPointModel item = model.details.get(position - 1);
                // The first point draws the top connector and later points the middle one, only
                // when showEdit is on; with three points, position 1 shows topLine and positions 2
                // and 3 show middleLine.
                contentViewHolder.topLine.setVisibility(position == 1 && showEdit ? View.VISIBLE : View.INVISIBLE);
                contentViewHolder.middleLine.setVisibility(position > 1 && showEdit ? View.VISIBLE : View.INVISIBLE);
                contentViewHolder.bottomLine.setVisibility(View.INVISIBLE);
                contentViewHolder.tvDate.setText(item.time);
                contentViewHolder.tvTitle.setText(item.areaName);
                contentViewHolder.tvContent.setText(item.workLog);
                break;
            case TYPE_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                // Position 1 means no point rows sit above the add row, so its connector line is
                // hidden.
                addViewHolder.line.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        int size = 2;
        if (model != null && model.details != null) {
            //数据 >= 10条，不显示添加按钮
            size = model.details.size() >= 10 ? 11 : (showEdit ? model.details.size() + 2 : model.details.size() + 1);
        } else {
            // Without details the list is the header alone, plus the add row when showEdit is on.
            size = showEdit ? 2 : 1;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ADD;
        if (model != null && model.details != null) {
            if (position == 0) {
                type = TYPE_HEADER;
            } else {
                // With 3 details, positions 1 to 3 are points and position 4 is the add row.
                if (position < model.details.size() + 1) {
                    type = TYPE_CONTENT;
                } else {
                    type = TYPE_ADD;
                }
            }
        } else {
            if (position == 0) {
                type = TYPE_HEADER;
            } else {
                // position is at least 1 here, so this test never holds and every row after the
                // header is the add row.
                if (position < 1) {
                    type = TYPE_CONTENT;
                } else {
                    type = TYPE_ADD;
                }
            }
        }
        return type;
    }

    /**
     * Only stores the flag without refreshing rows, so the header label changes on the next bind,
     * while point-row clicks read the flag at click time.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemEditPoint(WorkReportModel.WorkPointModel model);

        void itemAddPoint();
    }

    /**
     * Replaces the report and rebinds every row, since the row count and row types all derive from
     * it.
     */
    public void setModel(WorkReportModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvStatus;

        HeaderViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_work_child_date);
            tvStatus = view.findViewById(R.id.tv_work_child_status);
            // Flipping the flag and refreshing every row rebinds the header label between edit and
            // save.
            tvStatus.setOnClickListener(v -> {
                editable = !editable;
                notifyDataSetChanged();
            });
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final View topLine;
        private final View middleLine;
        private final View bottomLine;

        ContentViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_work_child_date);
            tvTitle = view.findViewById(R.id.tv_work_child_title);
            tvContent = view.findViewById(R.id.tv_work_child_content);
            topLine = view.findViewById(R.id.line_dot_top);
            middleLine = view.findViewById(R.id.line_dot_center);
            bottomLine = view.findViewById(R.id.line_dot_bottom);

            view.setOnClickListener(v -> {
                // Clicks are ignored outside edit mode; getLayoutPosition() - 1 undoes the header
                // offset to find the clicked detail.
                if (editable) {
                    if (listener != null) {
                        listener.itemEditPoint(model.details.get(getLayoutPosition() - 1));
                    }

                }
            });
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        private final View line;

        AddViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.line_dot_bottom);
            view.setOnClickListener(v -> {
                // Unlike point rows, the add row reports clicks whether or not edit mode is on.
                if (listener != null) {
                    listener.itemAddPoint();
                }
            });
        }
    }
}
